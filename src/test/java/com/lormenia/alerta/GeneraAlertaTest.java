/*
 * Runs generaAlerta end to end against a fresh in-memory H2 database per test: despliega binds the
 * data source as ODSSicaDataSource, the test takes its own connection through the same name, and
 * filas.sql loads the rows the bean reads. enviados reads back what the bean queued in
 * bup_envio_mensaje. The tests fix the return values: 1 per person served, 0 when there is no
 * delivery data, 2 when one of two inserts is refused, and -1 without a data source.
 */
package com.lormenia.alerta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GeneraAlertaTest {
  private final HashMap contexto = new HashMap();
  private AlrmSICARemote alerta;
  private Connection db;

  @Before
  public void despliega() throws Exception {
    contexto.put("monto", "150.00");
    contexto.put("nombre", "Juan");
    // System.nanoTime gives each test its own database, and DB_CLOSE_DELAY=-1 keeps it alive
    // between connections, so the bean's connections see the same rows.
    alerta = AlrmSICAMain.despliega("jdbc:h2:mem:alerta" + System.nanoTime() + ";DB_CLOSE_DELAY=-1");
    db = ((DataSource) new InitialContext().lookup("ODSSicaDataSource")).getConnection();
    // Opening the connection above already created the tables from schema.sql, so filas.sql runs
    // against them.
    db.createStatement().execute("runscript from 'classpath:/filas.sql'");
  }

  @After
  public void cierra() throws Exception {
    db.close();
  }

  /** The queued rows, each as "destinatario tipo direccion proveedor asunto: mensaje". */
  private List<String> enviados() throws Exception {
    List<String> filas = new ArrayList<>();
    try (ResultSet rs = db.createStatement().executeQuery("select * from bup_envio_mensaje order by id_envio_mensaje")) {
      while (rs.next()) {
        // Fields that must match on every queued row are asserted here instead of being put into
        // the returned string.
        assertEquals("AL1 A ALERTA", rs.getString("id_alerta") + " " + rs.getString("origen") + " " + rs.getString("usuario_que_envia"));
        assertNotNull(rs.getTimestamp("fecha_registro"));
        filas.add(rs.getInt("id_destinatario") + " " + rs.getString("tipo_medio_envio") + " " + rs.getString("direccion_envio") + " "
            + rs.getString("id_proveedor") + " " + rs.getString("asunto_email") + ": " + rs.getString("mensaje"));
      }
    }
    return filas;
  }

  @Test
  public void queuesTheSmsAndEmailOfEachPerson() throws Exception {
    assertEquals(1, alerta.generaAlerta("AL1", 1, contexto));
    assertEquals(1, alerta.generaAlerta("AL1", 2, contexto));
    // Person 1 gets an SMS and an email, person 2 only an email; the SMS row has a provider and no
    // subject, the emails the reverse.
    assertEquals(java.util.Arrays.asList(
        "1 S 5512345678 7 null: Pago de 150.00 a Juan",
        "1 E juan.perez@example.com null AL1: Estimado Juan: pago de 150.00",
        "2 E contacto@empresa.example.com null AL1: Estimado Juan: pago de 150.00"), enviados());
  }

  @Test
  public void noDeliveryDataQueuesNothing() throws Exception {
    assertEquals(0, alerta.generaAlerta("AL9", 1, contexto));
    assertEquals(0, enviados().size());
  }

  @Test
  public void aRefusedInsertIsCountedAndTheOthersGoIn() throws Exception {
    // Only email rows may go in now, so person 1's SMS insert fails while the email is queued: the
    // call returns 2 and one row remains.
    db.createStatement().execute("alter table bup_envio_mensaje add constraint solo_email check (tipo_medio_envio = 'E')");
    assertEquals(2, alerta.generaAlerta("AL1", 1, contexto));
    assertEquals(1, enviados().size());
  }

  @Test
  public void noDataSourceGivesMinusOne() throws Exception {
    // Without the binding the bean gets no data source and reports -1 instead of throwing.
    new InitialContext().unbind("ODSSicaDataSource");
    assertEquals(-1, alerta.generaAlerta("AL1", 1, contexto));
  }
}
