/*
 * Lets remote clients obtain an AlrmSICARemote reference through create.
 */
package com.lormenia.alerta;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AlrmSICAHome extends EJBHome
{
  AlrmSICARemote create() throws CreateException, RemoteException;
}
