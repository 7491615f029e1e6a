// Stand-in for WebLogic Server, which can't be had here: the server-side EJB object of a stateless
// session bean. It holds its home and its bean instance, and hands the bean to each call.
package weblogic.ejb20.internal;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;

public abstract class StatelessEJBObject implements EJBObject {
  private EJBHome home;
  private SessionBean bean;

  void join(EJBHome home, SessionBean bean) {
    this.home = home;
    this.bean = bean;
  }

  protected InvocationWrapper preInvoke(MethodDescriptor md, EJBContextHandler handler) throws RemoteException {
    if (bean == null) {
      throw new NoSuchObjectException("The EJB object has been removed");
    }
    return new InvocationWrapper(bean);
  }

  protected void postInvoke(InvocationWrapper wrap, Throwable ee) throws Exception {
    if (ee instanceof Error) {
      throw (Error) ee;
    }
    if (ee instanceof Exception) {
      throw (Exception) ee;
    }
    if (ee != null) {
      throw new RemoteException(ee.toString(), ee);
    }
  }

  protected void remove(MethodDescriptor md) throws RemoveException, RemoteException {
    preInvoke(md, DummyContextHandler.THE_ONE);
    bean.ejbRemove();
    bean = null;
  }

  public EJBHome getEJBHome() {
    return home;
  }

  public Handle getHandle() {
    return () -> this;
  }

  public Object getPrimaryKey() throws RemoteException {
    throw new RemoteException("A session bean has no primary key");
  }

  public boolean isIdentical(EJBObject other) throws RemoteException {
    return other != null && home == other.getEJBHome();
  }
}
