/*
 * Tests the bean along a client's path: remoto makes a new EJB object from one shared home and
 * wraps it in the client stub, whose remote reference calls the method in-process and rethrows
 * what it threw.
 */
package com.lormenia.alerta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.HashMap;

import org.junit.Test;

import weblogic.rmi.internal.StubInfo;

public class AlrmSICARemoteTest {
  private final AlrmSICA_n6k25w_HomeImpl home = new AlrmSICA_n6k25w_HomeImpl();
  private final HashMap contexto = new HashMap();

  public AlrmSICARemoteTest() {
    contexto.put("monto", "150.00");
    contexto.put("nombre", "Juan");
  }

  private AlrmSICARemote remoto() throws Exception {
    return new AlrmSICA_n6k25w_EOImpl_815_WLStub(new StubInfo(home.create()));
  }

  @Test
  public void theBeanRefusesEmptyArguments() throws Exception {
    // Each case empties one argument in turn (blank alert id, null person, empty context), and
    // each must fail with the same exception.
    Object[][] casos = {{"", 1, contexto}, {"AL1", null, contexto}, {"AL1", 1, new HashMap()}};
    for (Object[] caso : casos) {
      try {
        remoto().generaAlerta((String) caso[0], (Integer) caso[1], (HashMap) caso[2]);
        fail("accepted " + caso[0] + ", " + caso[1] + ", " + caso[2]);
      } catch (Exception e) {
        // The exact class, not a subclass, shows the bean's own Exception reached the caller
        // unwrapped by the stub.
        assertEquals(Exception.class, e.getClass());
        assertEquals("Parámetros nulos o vacios", e.getMessage());
      }
    }
  }

  @Test
  public void theEJBObjectAnswersForItsHomeUntilRemoved() throws Exception {
    AlrmSICARemote alerta = remoto();
    assertSame(home, alerta.getEJBHome());
    // isIdentical compares only homes, so a second object made by the same home counts as
    // identical.
    assertTrue(alerta.isIdentical(remoto()));
    assertSame(home, alerta.getHandle().getEJBObject().getEJBHome());
    try {
      alerta.getPrimaryKey();
      fail("a session bean has no primary key");
    } catch (RemoteException expected) {
    }
    // After remove the object holds no bean, so preInvoke refuses the next call with
    // NoSuchObjectException.
    alerta.remove();
    try {
      alerta.generaAlerta("AL1", 1, contexto);
      fail("called a removed object");
    } catch (NoSuchObjectException expected) {
    }
  }

  @Test
  public void mapeaMensajeReplacesTheFirstOccurrenceOfEachKeyword() {
    // The second $monto$ stays as written because only the first occurrence of each keyword is
    // replaced.
    assertEquals("Pago de 150.00 a Juan, $monto$", new AlrmSICA().mapeaMensaje("Pago de $monto$ a $nombre$, $monto$", contexto));
  }
}
