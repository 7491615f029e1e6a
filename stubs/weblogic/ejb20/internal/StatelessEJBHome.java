// Stand-in for WebLogic Server, which can't be had here: the base of a stateless session bean's home.
// It creates EJB objects the way the container does.
package weblogic.ejb20.internal;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.SessionBean;

public abstract class StatelessEJBHome implements EJBHome {
  private final Class<? extends SessionBean> beanClass;

  protected StatelessEJBHome(Class<? extends SessionBean> beanClass) {
    this.beanClass = beanClass;
  }

  /** Joins a new bean instance, after its ejbCreate, to the given new EJB object and this home. */
  protected <T extends StatelessEJBObject> T create(T eo) throws CreateException {
    try {
      SessionBean bean = beanClass.getConstructor().newInstance();
      beanClass.getMethod("ejbCreate").invoke(bean);
      eo.join(this, bean);
      return eo;
    } catch (ReflectiveOperationException e) {
      Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
      CreateException failed = new CreateException(cause.toString());
      failed.initCause(cause);
      throw failed;
    }
  }

  public EJBMetaData getEJBMetaData() throws RemoteException {
    throw new RemoteException("Not supported by this stand-in");
  }

  public HomeHandle getHomeHandle() throws RemoteException {
    throw new RemoteException("Not supported by this stand-in");
  }

  public void remove(Handle handle) throws RemoteException {
    throw new RemoteException("Not supported by this stand-in");
  }

  public void remove(Object primaryKey) throws RemoteException {
    throw new RemoteException("Not supported by this stand-in");
  }
}
