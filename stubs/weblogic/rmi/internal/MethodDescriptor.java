// Stand-in for WebLogic Server, which can't be had here: the RMI layer's description of a remote method.
package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;

public class MethodDescriptor implements RuntimeMethodDescriptor {
  public MethodDescriptor(Method method, Class remoteInterface, boolean oneway, boolean transactional,
                          boolean idempotent, boolean synchronous, int timeout) {
  }
}
