package com.lormenia.alerta;

/**** Weblogic EJB2.0 Bean Interface ****/
/***** Do not modify *****/
public interface AlrmSICA_n6k25w_Intf
{
  public int __WL_getMethodState();

  public void __WL_setMethodState(int state);

  public int generaAlerta(java.lang.String arg0,java.lang.Integer arg1,java.util.HashMap arg2) throws Exception;
}
