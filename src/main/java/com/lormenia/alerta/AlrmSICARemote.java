package com.lormenia.alerta;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.EJBObject;

public interface AlrmSICARemote extends EJBObject{
  /**
   * Callers get the bean's return codes, the bean's Exception for invalid arguments, or
   * RemoteException for call failures.
   */
  public int generaAlerta(String idAlerta,Integer idPersona,HashMap Contexto) throws RemoteException,Exception ;

}
