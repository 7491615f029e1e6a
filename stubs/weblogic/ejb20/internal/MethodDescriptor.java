// Stand-in for WebLogic Server, which can't be had here: names a bean method the container invokes.
package weblogic.ejb20.internal;

public class MethodDescriptor {
}
