// Stand-in for WebLogic Server, which can't be had here: the reference a stub calls its remote object through.
package weblogic.rmi.extensions.server;

import java.lang.reflect.Method;

public interface RemoteReference {
  Object invoke(Object stub, RuntimeMethodDescriptor md, Object[] args, Method method) throws Throwable;
}
