// Stand-in for WebLogic Server, which can't be had here: the shared handler that carries no arguments.
package weblogic.ejb20.internal;

public final class DummyContextHandler extends EJBContextHandler {
  public static final DummyContextHandler THE_ONE = new DummyContextHandler();

  private DummyContextHandler() {
    super(null, null);
  }
}
