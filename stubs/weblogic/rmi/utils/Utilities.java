// Stand-in for WebLogic Server, which can't be had here.
package weblogic.rmi.utils;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.TreeMap;

public final class Utilities {
  /** The methods of the interfaces that declare RemoteException, each once, sorted by name. */
  public static Method[] getRemoteRMIMethods(Class[] interfaces) {
    TreeMap<String, Method> remote = new TreeMap<>();
    for (Class c : interfaces) {
      for (Method m : c.getMethods()) {
        if (Arrays.asList(m.getExceptionTypes()).contains(RemoteException.class)) {
          remote.put(m.getName() + " " + Arrays.toString(m.getParameterTypes()), m);
        }
      }
    }
    return remote.values().toArray(new Method[0]);
  }
}
