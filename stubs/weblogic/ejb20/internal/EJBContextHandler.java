// Stand-in for WebLogic Server, which can't be had here: carries a call's arguments to the container.
package weblogic.ejb20.internal;

public class EJBContextHandler {
  public EJBContextHandler(MethodDescriptor md, Object[] args) {
  }
}
