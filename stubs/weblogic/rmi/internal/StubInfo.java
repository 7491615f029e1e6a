// Stand-in for WebLogic Server, which can't be had here. A StubInfo is made on a server-side object;
// its remote reference stands in for RMI in-process: it calls the method on that object and throws
// what the method threw.
package weblogic.rmi.internal;

import java.lang.reflect.InvocationTargetException;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.List;

import weblogic.rmi.extensions.server.RemoteReference;

public final class StubInfo {
  private final Object target;

  public StubInfo(Object target) {
    this.target = target;
  }

  public RemoteReference getRemoteRef() {
    return (stub, md, args, method) -> {
      try {
        return method.invoke(target, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    };
  }

  /** The remote interfaces of the server-side object. */
  public Class[] getInterfaces(ClassLoader loader) {
    List<Class> remote = new ArrayList<>();
    for (Class c : target.getClass().getInterfaces()) {
      if (Remote.class.isAssignableFrom(c)) {
        remote.add(c);
      }
    }
    return remote.toArray(new Class[0]);
  }

  public ClassLoader getClassLoader() {
    return target.getClass().getClassLoader();
  }
}
