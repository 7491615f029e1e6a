/*
 * Client-side proxy for AlrmSICARemote that turns each interface call into a remote invocation
 * through the RemoteReference taken from StubInfo. The first stub constructed fills the static
 * descriptor fields once, under a class lock, from the remote methods listed for the stub's
 * interfaces, and every later instance shares them. Each method packs its arguments into an Object
 * array, calls ror.invoke with its descriptor and the Method at a fixed index, and casts the
 * result back. The index each method uses must therefore match the order returned by
 * getRemoteRMIMethods. Errors and runtime, remote and declared exceptions pass through unchanged;
 * any other Throwable is wrapped in RemoteRuntimeException.
 */
package com.lormenia.alerta;

/**** Weblogic Stub Class ****/
public final class AlrmSICA_n6k25w_EOImpl_815_WLStub
  extends weblogic.rmi.extensions.server.Stub
  implements weblogic.rmi.internal.StubInfoIntf,
             com.lormenia.alerta.AlrmSICARemote, 
             javax.ejb.EJBObject, 
             weblogic.ejb20.interfaces.BaseEJBObjectIntf
{

  /**
   * Remote reference that carries every call; it is set once in the constructor.
   */
  private final weblogic.rmi.extensions.server.RemoteReference ror;
  private final weblogic.rmi.internal.StubInfo stubinfo;
  /**
   * The descriptors and the methods array are static and built by ensureInitialized; the
   * initialized flag keeps that work to one run per loaded class.
   */
  private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor generaAlertaDesc;
  private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor getEJBHomeDesc;
  private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor getHandleDesc;
  private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor getPrimaryKeyDesc;
  private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor isIdenticalDesc;
  private static weblogic.rmi.extensions.server.RuntimeMethodDescriptor removeDesc;
  private static boolean initialized = false;
  private static java.lang.reflect.Method[] methods = null;
  private static java.lang.Class alrmSICARemoteClass;

  public AlrmSICA_n6k25w_EOImpl_815_WLStub(weblogic.rmi.internal.StubInfo stubinfo) {
    super(stubinfo);
    this.stubinfo = stubinfo;
    // Runs before any call can happen so that the static descriptors exist when a method first
    // uses them.
    ensureInitialized(stubinfo);
    ror = (weblogic.rmi.extensions.server.RemoteReference) stubinfo.getRemoteRef();
  }

  public weblogic.rmi.internal.StubInfo getStubInfo() {
     return stubinfo;
  }

  /**
   * Synchronized and guarded by initialized, so concurrent first constructions build the
   * descriptors only once. Entries 0 through 5 of methods are bound to generaAlerta, getEJBHome,
   * getHandle, getPrimaryKey, isIdentical and remove, in that order.
   */
  private static synchronized void ensureInitialized(weblogic.rmi.internal.StubInfo stubinfo) {
    if (initialized)
       return;
    methods = weblogic.rmi.utils.Utilities.getRemoteRMIMethods(stubinfo.getInterfaces(stubinfo.getClassLoader()));
    // alrmSICARemoteClass is loaded on first need and reused for the remaining descriptors.
    generaAlertaDesc = new  weblogic.rmi.internal.MethodDescriptor(methods[0], (alrmSICARemoteClass != null) ? alrmSICARemoteClass : (alrmSICARemoteClass = loadClass("com.lormenia.alerta.AlrmSICARemote")), false, true, false, false,  0);
    getEJBHomeDesc = new  weblogic.rmi.internal.MethodDescriptor(methods[1], (alrmSICARemoteClass != null) ? alrmSICARemoteClass : (alrmSICARemoteClass = loadClass("com.lormenia.alerta.AlrmSICARemote")), false, true, false, false,  0);
    getHandleDesc = new  weblogic.rmi.internal.MethodDescriptor(methods[2], (alrmSICARemoteClass != null) ? alrmSICARemoteClass : (alrmSICARemoteClass = loadClass("com.lormenia.alerta.AlrmSICARemote")), false, true, false, false,  0);
    getPrimaryKeyDesc = new  weblogic.rmi.internal.MethodDescriptor(methods[3], (alrmSICARemoteClass != null) ? alrmSICARemoteClass : (alrmSICARemoteClass = loadClass("com.lormenia.alerta.AlrmSICARemote")), false, true, false, false,  0);
    isIdenticalDesc = new  weblogic.rmi.internal.MethodDescriptor(methods[4], (alrmSICARemoteClass != null) ? alrmSICARemoteClass : (alrmSICARemoteClass = loadClass("com.lormenia.alerta.AlrmSICARemote")), false, true, false, false,  0);
    removeDesc = new  weblogic.rmi.internal.MethodDescriptor(methods[5], (alrmSICARemoteClass != null) ? alrmSICARemoteClass : (alrmSICARemoteClass = loadClass("com.lormenia.alerta.AlrmSICARemote")), false, true, false, false,  0);
    initialized = true;
  }
  /**
   * Turns a missing class into NoClassDefFoundError, an Error, so callers do not have to handle a
   * checked exception.
   */
  static java.lang.Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (ClassNotFoundException exe) {
      throw new NoClassDefFoundError(exe.getMessage());
    }
  }

// com.lormenia.alerta.AlrmSICARemote methods.

  public int generaAlerta(java.lang.String arg0,java.lang.Integer arg1,java.util.HashMap arg2) throws java.rmi.RemoteException ,Exception {
      
    try {
      Object[] callArgs = new Object[] {arg0,arg1,arg2};
      // Positional arguments must match the generaAlerta signature: alert id, person id, then the
      // context map.
      Object retObj = ror.invoke(null, generaAlertaDesc, callArgs,  methods[0]);
      // The int result arrives boxed as an Integer and is unwrapped here.
      return ((java.lang.Integer) retObj).intValue();
      
    } catch (java.lang.Error error) {
     
      throw error;
            
    } catch (java.lang.RuntimeException runtime) {
     
      throw runtime;
            
    } catch (java.rmi.RemoteException remote) {
     
      throw remote;
            
    } catch (Exception exception) {
     
      // Checked exceptions from the bean, such as its argument-validation Exception, reach the
      // caller unchanged because generaAlerta declares Exception.
      throw exception;
            
    } catch (Throwable throwable) {
      // Reached only by a Throwable that is neither an Error nor an Exception.
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", throwable);
    }
  }



// javax.ejb.EJBObject methods.

  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
      
    // getEJBHome declares no application exceptions, so only Error, runtime and remote exceptions
    // pass through before the wrapping branch.
    try {
      Object[] callArgs = new Object[] {};
      Object retObj = ror.invoke(null, getEJBHomeDesc, callArgs,  methods[1]);
      return (javax.ejb.EJBHome) retObj;
      
    } catch (java.lang.Error error) {
     
      throw error;
            
    } catch (java.lang.RuntimeException runtime) {
     
      throw runtime;
            
    } catch (java.rmi.RemoteException remote) {
     
      throw remote;
            
    } catch (Throwable throwable) {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", throwable);
    }
  }



  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
      
    try {
      Object[] callArgs = new Object[] {};
      Object retObj = ror.invoke(null, getHandleDesc, callArgs,  methods[2]);
      return (javax.ejb.Handle) retObj;
      
    } catch (java.lang.Error error) {
     
      throw error;
            
    } catch (java.lang.RuntimeException runtime) {
     
      throw runtime;
            
    } catch (java.rmi.RemoteException remote) {
     
      throw remote;
            
    } catch (Throwable throwable) {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", throwable);
    }
  }



  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
      
    try {
      Object[] callArgs = new Object[] {};
      // Returned uncast because the interface types the key as Object.
      Object retObj = ror.invoke(null, getPrimaryKeyDesc, callArgs,  methods[3]);
      return retObj;
      
    } catch (java.lang.Error error) {
     
      throw error;
            
    } catch (java.lang.RuntimeException runtime) {
     
      throw runtime;
            
    } catch (java.rmi.RemoteException remote) {
     
      throw remote;
            
    } catch (Throwable throwable) {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", throwable);
    }
  }



  public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
      
    try {
      // The other EJBObject is sent as the single argument.
      Object[] callArgs = new Object[] {arg0};
      Object retObj = ror.invoke(null, isIdenticalDesc, callArgs,  methods[4]);
      // The Boolean reply is unwrapped to a primitive.
      return ((java.lang.Boolean) retObj).booleanValue();
      
    } catch (java.lang.Error error) {
     
      throw error;
            
    } catch (java.lang.RuntimeException runtime) {
     
      throw runtime;
            
    } catch (java.rmi.RemoteException remote) {
     
      throw remote;
            
    } catch (Throwable throwable) {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", throwable);
    }
  }



  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
      
    try {
      Object[] callArgs = new Object[] {};
      // The reply is discarded because remove returns nothing.
      ror.invoke(null, removeDesc, callArgs,  methods[5]);
      return;
      
    } catch (java.lang.Error error) {
     
      throw error;
            
    } catch (java.lang.RuntimeException runtime) {
     
      throw runtime;
            
    } catch (java.rmi.RemoteException remote) {
     
      throw remote;
            
    } catch (javax.ejb.RemoveException removeex) {
     
      // remove additionally lets RemoveException through unchanged, as its signature declares.
      throw removeex;
            
    } catch (Throwable throwable) {
      throw new weblogic.rmi.extensions.RemoteRuntimeException("Unexpected Exception", throwable);
    }
  }



}
