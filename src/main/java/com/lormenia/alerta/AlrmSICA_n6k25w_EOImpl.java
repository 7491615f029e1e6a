/*
 * Server-side EJB object that runs each remote call on the stateless alert bean inside the
 * container's invocation protocol. generaAlerta takes its method descriptor from the home
 * implementation and calls preInvoke to get a bean instance. It runs the bean method under a
 * temporary method state, restores the earlier state, and passes any thrown Throwable to
 * postInvoke, which decides what reaches the caller. remove hands its own descriptor to the
 * superclass.
 */
package com.lormenia.alerta;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.InvocationWrapper;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**** Weblogic EJB2.0 EJBObject Class ****/
/***** Do not modify *****/
public final class AlrmSICA_n6k25w_EOImpl
  extends weblogic.ejb20.internal.StatelessEJBObject
  implements com.lormenia.alerta.AlrmSICARemote, weblogic.utils.PlatformConstants
{

  public void remove() throws RemoveException, RemoteException{
    MethodDescriptor md = ((AlrmSICA_n6k25w_HomeImpl) getEJBHome() ).
                          md_eo_remove;
    super.remove(md);
  }

// EJBObject methods that delegate to the Bean.

  public int generaAlerta(java.lang.String arg0,java.lang.Integer arg1,java.util.HashMap arg2) throws RemoteException ,Exception {
    InvocationWrapper wrap=null;
    Throwable     ee = null;
    MethodDescriptor md = ((AlrmSICA_n6k25w_HomeImpl)getEJBHome()).
                          md_eo_generaAlerta_SIjava_util_HashMap;
    try {
      wrap=super.preInvoke(md,DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e){
      // If the dummy context handler is refused, preInvoke is retried with a handler that carries
      // the three call arguments.
      wrap=super.preInvoke(md,
        (new EJBContextHandler(md,new Object[]{arg0,arg1,arg2})));
    } 
    AlrmSICA_n6k25w_Intf bean = (AlrmSICA_n6k25w_Intf)wrap.getBean();
    int __WL_retVal=0;
    int oldState = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      __WL_retVal=bean.generaAlerta(arg0,arg1,arg2);
    } catch (Throwable th){
      // The Throwable is captured rather than rethrown so that postInvoke always runs with the
      // call's outcome.
      ee = th;
    } finally {
       // Restored in finally so the bean's earlier method state comes back even when the call
       // throws.
       bean.__WL_setMethodState(oldState);
    }
    try {
      super.postInvoke(wrap,ee);
    } catch (Exception e){
      // Remote and declared application exceptions reach the client unchanged; a runtime exception
      // is wrapped in UnexpectedException together with its stack trace text.
      if(e instanceof java.rmi.RemoteException){
        throw (java.rmi.RemoteException)e;
      } else if(!(e instanceof RuntimeException)){
        throw e;
      } else {
        throw new java.rmi.UnexpectedException(
          "Unexpected exception in com.lormenia.alerta.AlrmSICA.generaAlerta():" + PlatformConstants.EOL + 
          StackTraceUtils.throwable2StackTrace(e),e
        );
      }
    }
    return __WL_retVal;
  }

}
