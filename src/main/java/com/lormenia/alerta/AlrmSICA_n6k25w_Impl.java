/*
 * Bean class the home instantiates: AlrmSICA's behaviour plus an int method state read and set
 * through AlrmSICA_n6k25w_Intf.
 */
package com.lormenia.alerta;

/**** Weblogic EJB2.0 Bean Class ****/
/***** Do not modify *****/
public final class AlrmSICA_n6k25w_Impl
  extends com.lormenia.alerta.AlrmSICA
  implements com.lormenia.alerta.AlrmSICA_n6k25w_Intf
{

  private int __WL_methodState;

  public int __WL_getMethodState() {
    return __WL_methodState;
  }

  public void __WL_setMethodState(int state) {
    __WL_methodState = state;
  }

}
