/*
 * Home of the stateless bean: the constructor hands the bean class to StatelessEJBHome, and each
 * create builds a new AlrmSICA_n6k25w_EOImpl that the base class joins to this home and to a fresh
 * bean instance after its ejbCreate.
 */
package com.lormenia.alerta;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import weblogic.ejb20.internal.MethodDescriptor;

/**** Weblogic EJB2.0 Home Class ****/
/***** Do not modify *****/
public final class AlrmSICA_n6k25w_HomeImpl
  extends weblogic.ejb20.internal.StatelessEJBHome
  implements com.lormenia.alerta.AlrmSICAHome
{

  public final MethodDescriptor md_eo_remove = new MethodDescriptor();
  public final MethodDescriptor md_eo_generaAlerta_SIjava_util_HashMap = new MethodDescriptor();

  public AlrmSICA_n6k25w_HomeImpl() {
    super(AlrmSICA_n6k25w_Impl.class);
  }

  public AlrmSICARemote create() throws CreateException, RemoteException {
    // Whatever the bean's constructor or ejbCreate throws comes back as a CreateException carrying
    // it as the cause.
    return super.create(new AlrmSICA_n6k25w_EOImpl());
  }

}
