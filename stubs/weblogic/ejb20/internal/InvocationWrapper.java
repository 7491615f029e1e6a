// Stand-in for WebLogic Server, which can't be had here: hands the bean instance to one call.
package weblogic.ejb20.internal;

public final class InvocationWrapper {
  private final Object bean;

  InvocationWrapper(Object bean) {
    this.bean = bean;
  }

  public Object getBean() {
    return bean;
  }
}
