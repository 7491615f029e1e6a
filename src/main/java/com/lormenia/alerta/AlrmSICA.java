/*
 * Queues SMS and email notifications for one alert and one person as a stateless session bean.
 * generaAlerta checks its arguments, opens a connection through conecta, and reads the person's
 * delivery settings together with the alert's SMS and email templates. For each row it fills the
 * templates with mapeaMensaje and inserts one bup_envio_mensaje row per qualifying channel. The
 * naming context, connection, statement and result set live in instance fields shared by conecta,
 * generaAlerta and desconecta, so conecta must run before the query and desconecta runs in a
 * finally block to close and clear them. Failures are printed and reported through the integer
 * return code; only invalid arguments cause an exception to be thrown.
 */
package com.lormenia.alerta;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import weblogic.ejb.GenericSessionBean;

public class AlrmSICA extends GenericSessionBean implements SessionBean
{
  /**
   * Set by the container through setSessionContext before any business method is called.
   */
  SessionContext context = null;
  /**
   * Per-call database state: conecta fills ctx, ds and conn, generaAlerta fills DataRequest and
   * Results, and desconecta closes them and sets them back to null.
   */
  Context ctx = null;
  DataSource ds=null;
  Connection conn=null;
  Statement DataRequest=null;
  ResultSet Results=null;

  public void setSessionContext(SessionContext context){
    this.context=context;
  }

  public void ejbCreate(){
  }

  public void ejbActivate(){
  }

  public void ejbRemove(){
  }

  public void ejbPassivate(){
  }

  /**
   * Looks up the data source by its JNDI name and borrows a connection into conn. Returns true
   * only when both steps succeed; otherwise it prints the exception and returns false, which
   * generaAlerta turns into -1.
   */
  public boolean conecta(){
    boolean valRet=false;

    try{
      ctx = new InitialContext();
      ds=(DataSource)ctx.lookup("ODSSicaDataSource");
      conn=ds.getConnection();
      valRet=true;
    }catch(Exception ex){
      valRet=false;
      ex.printStackTrace();
    }

    return valRet;
  }
  
  /**
   * Closes each of the naming context, connection, statement and result set that is non-null and
   * then nulls it, so the next call on this bean instance starts with empty fields. Exceptions are
   * printed, never thrown, so this is harmless in a finally block.
   */
  public void desconecta(){

    try {
      if(ctx!=null)
        {
        ctx.close();
        ctx=null;
      }
      if(conn!=null) {
        conn.close();
        conn=null;
      }
      if(DataRequest!=null) {
        DataRequest.close();
        DataRequest=null;
      }
      if(Results!=null) {
        Results.close();
        Results=null;
      }
    }catch(Exception ex){
      ex.printStackTrace();
    }
  }

  /**
   * Transforma un mensaje conteniendo palabras clave en un mensaje normal.
   * El formato de la palabra clave es $variable$; se reemplaza la primera
   * aparición de cada palabra clave.
   *
   * @param mensaje correspondiente a la plantilla de notificación por correo electrónico o mensaje SMS.
   * @param hm pares palabra clave / valor a sustituir.
   * @return el mensaje transformado.
   */

  public String mapeaMensaje(String mensaje,HashMap hm){
    // Example: for the template "Saldo $monto$" with monto mapped to "100", indexOf returns 6 and
    // replace covers 6 to 6+5+2=13, which gives "Saldo 100".
    StringBuffer cr=new StringBuffer(mensaje);
    // HashMap iteration order is unspecified. If one substituted value contains another key's
    // $key$ pattern, whether that pattern is later replaced depends on this order.
    Iterator i=hm.keySet().iterator();

    while(i.hasNext()){
      String key=(String)i.next();
      int j=cr.indexOf("$"+key+"$");
      if (j!=-1) { // si se encontró entonces reemplaza
        // Values are cast to String, so every key that appears in the message must map to a
        // String. Keys not found in the message are skipped.
        String valor=(String)hm.get(key);
        // The +2 covers the two dollar signs around the key.
        cr.replace(j,j+key.length()+2,valor);
      }
    }
    return cr.toString();
  }

  /**
   *
   * @param idAlerta identificador de la alerta
   * @param idPersona identificador de la persona destinataria
   * @param Contexto donde las llaves son los nombres de las palabras clave y los valores son el valor completo a asignar a su correspondiente palabra clave
   * @return 0 si no hay datos de envío, 1 más el número de inserciones fallidas si los hay, -1 en caso de error
   */

  public int generaAlerta(String idAlerta,Integer idPersona,HashMap Contexto) throws Exception {
    int valRet=0;

    // Rejects a null or empty alert id, a null or non-positive person id, and a null or empty
    // context before any database work. This is the only case in which the method throws instead
    // of returning a code.
    if(idAlerta==null || (idAlerta!=null && idAlerta.length()<=0) || idPersona==null || (idPersona!=null && idPersona.intValue()<=0) || Contexto==null || (Contexto!=null && Contexto.isEmpty())){
      throw new Exception("Parámetros nulos o vacios");
    }
    try{
      // If no connection is obtained, the query is skipped and the result is -1; desconecta still
      // runs in the finally block.
      if(this.conecta()){
        // The query is a UNION of the same join run once against natural persons (nombre) and once
        // against legal persons (razon_social); UNION also drops duplicate rows. The (+) markers
        // are Oracle outer joins, so a setting with no phone or no contact medium still yields a
        // row with nulls in those columns. Each fragment starts with a tab so the appended clauses
        // stay separated. Quotes in idAlerta are doubled before it is embedded, and idPersona is
        // appended as a number.
        String comSQL="";

        // Datos de envío de la persona física o moral
        comSQL=new StringBuffer()

                 .append("select ltrim(rtrim(to_char(j.id_persona))), ltrim(rtrim(to_char(j.nombre))), ltrim(rtrim(to_char(d.notificacion_sms))), ltrim(rtrim(to_char(h.numero_local))), ltrim(rtrim(to_char(d.notificacion_email))), ltrim(rtrim(to_char(i.valor))), ltrim(rtrim(to_char(h.id_proveedor))), ltrim(rtrim(to_char(c.id_alerta))),  ltrim(rtrim(to_char(b.contenido_sms))),  ltrim(rtrim(to_char(b.contenido_email)))  from ")
                 .append("\taler_template b,")
                 .append("\taler_alerta c,")
                 .append("\taler_usuario d,")
                 .append("\taler_persona_medio_envio g,")
                 .append("\tbup_telefono h,")
                 .append("\tbup_medio_contacto i,")
                 .append("\tbup_persona_fisica j ")
                 .append("\twhere ")
                 .append("\tb.id_template = c.id_template")
                 .append("\tand c.id_alerta = d.id_alerta")
                 .append("\tand d.id_medio_envio = g.id_medio_envio")
                 .append("\tand g.id_telefono = h.id_telefono(+) ")
                 .append("\tand g.id_medio = i.id_medio(+)")
                 .append("\tand g.id_persona = j.id_persona")
                 .append("\tand c.id_alerta = '").append(idAlerta.replaceAll("'","''")).append("'")
                 .append("\tand j.id_persona = ").append(idPersona.intValue())
                 .append("\tunion")
                 .append("\tselect")
                 .append("\tltrim(rtrim(to_char(j.id_persona))),")
                 .append("\tltrim(rtrim(to_char(j.razon_social))),")
                 .append("\tltrim(rtrim(to_char(d.notificacion_sms))),")
                 .append("\tltrim(rtrim(to_char(h.numero_local))),")
                 .append("\tltrim(rtrim(to_char(d.notificacion_email))),")
                 .append("\tltrim(rtrim(to_char(i.valor))),")
                 .append("\tltrim(rtrim(to_char(h.id_proveedor))),")
                 .append("\tltrim(rtrim(to_char(c.id_alerta))), ")
                 .append("\tltrim(rtrim(to_char(b.contenido_sms))), ")
                 .append("\tltrim(rtrim(to_char(b.contenido_email))) ")
                 .append("\tfrom ")
                 .append("\taler_template b,")
                 .append("\taler_alerta c,")
                 .append("\taler_usuario d,")
                 .append("\taler_persona_medio_envio g,")
                 .append("\tbup_telefono h,")
                 .append("\tbup_medio_contacto i,")
                 .append("\tbup_persona_moral j ")
                 .append("\twhere ")
                 .append("\tb.id_template = c.id_template")
                 .append("\tand c.id_alerta = d.id_alerta")
                 .append("\tand d.id_medio_envio = g.id_medio_envio")
                 .append("\tand g.id_telefono = h.id_telefono(+) ")
                 .append("\tand g.id_medio = i.id_medio(+)")
                 .append("\tand g.id_persona = j.id_persona")
                 .append("\tand c.id_alerta = '").append(idAlerta.replaceAll("'","''")).append("'")
                 .append("\tand j.id_persona = ").append(idPersona.intValue())
                 .toString();

        // Kept in fields rather than locals so desconecta can close them.
        DataRequest=conn.createStatement();
        Results=DataRequest.executeQuery(comSQL);

        // No row means there are no delivery settings for this alert and person, so the result is
        // 0. Otherwise the count starts at 1 and each failed insert adds one, so three rows with
        // one failed email insert return 2. A row whose channels are all disabled still counts, so
        // 1 means data was found and no insert failed.
        if(!Results.next()){
          valRet=0;
        }else{ // Si se encontró información
          valRet=1;
          do{
            String id_persona=Results.getString(1);
            Results.getString(2);
            String notif_sms=Results.getString(3);
            String numero_local=Results.getString(4);
            String notif_smtp=Results.getString(5);
            String dir_email=Results.getString(6);
            String id_prov=Results.getString(7);
            String id_alerta=Results.getString(8);
            String mensaje_sms=Results.getString(9);
            String mensaje_email=Results.getString(10);
            String mensajeSMS=null;
            PreparedStatement st=null;

            // SMS is queued only when the flag is exactly "S" and the trimmed local number has at
            // least 10 characters.
            if (notif_sms.equals("S") && numero_local!=null && numero_local.trim().length()>9) {
              System.out.println("mensaje_sms=["+mensaje_sms+"], contexto=["+Contexto.toString()+"]");
              mensajeSMS=mapeaMensaje(mensaje_sms,Contexto);

              // The SMS row gets origin 'A', medium 'S', the phone's provider and no email
              // subject. Its id comes from bup_envio_mensaje_seq and its registration time from
              // sysdate, and fecha_envio is left null.
              String updateSQL=new StringBuffer().append("insert into bup_envio_mensaje(id_envio_mensaje,id_alerta,origen,id_destinatario,tipo_medio_envio,direccion_envio,id_proveedor,asunto_email,mensaje,id_handler_sms,fecha_registro,usuario_que_envia,fecha_envio) values ")
                                                 .append("(bup_envio_mensaje_seq.nextval,")
                                                 .append("?,")
                                                 .append("'A',")
                                                 .append("?,")
                                                 .append("'S',")
                                                 .append("?,")
                                                 .append("?,")
                                                 .append("null,")
                                                 .append("?,")
                                                 .append("null,")
                                                 .append("sysdate,")
                                                 .append("'ALERTA',")
                                                 .append("null")
                                                 .append(")")
                                                 .toString();

              // A failed insert is counted and printed but does not stop the email channel or the
              // remaining rows. The statement is closed in finally in either case.
              try {
                st=conn.prepareStatement(updateSQL);
                st.setString(1,id_alerta);
                st.setString(2,id_persona);
                st.setString(3,numero_local.trim());
                st.setString(4,id_prov);
                st.setString(5,mensajeSMS);
                st.executeUpdate();
              }catch(Exception ex){
                valRet++;
                ex.printStackTrace();
              } finally {
                try {
                  if(st!=null){
                    st.close();
                  }
                }catch(Exception ex){
                  ex.printStackTrace();
                }
              }
            }

            // Email needs the flag "S" and a trimmed address of at least 11 characters.
            if (notif_smtp.equals("S") && dir_email!=null && dir_email.trim().length()>10) {
              // The alert id is used as the email subject.
              String asunto=id_alerta;
              System.out.println("mensaje_email=["+mensaje_email+"], contexto=["+Contexto.toString()+"]");
              String mensajeSMTP=mapeaMensaje(mensaje_email,Contexto);

              // The email row gets medium 'E', no provider, and the subject in asunto_email.
              String updateSQL=new StringBuffer().append("insert into bup_envio_mensaje(id_envio_mensaje,id_alerta,origen,id_destinatario,tipo_medio_envio,direccion_envio,id_proveedor,asunto_email,mensaje,id_handler_sms,fecha_registro,usuario_que_envia,fecha_envio) values ")
                                                 .append("(bup_envio_mensaje_seq.nextval,")
                                                 .append("?,")
                                                 .append("'A',")
                                                 .append("?,")
                                                 .append("'E',")
                                                 .append("?,")
                                                 .append("null,")
                                                 .append("?,")
                                                 .append("?,")
                                                 .append("null,")
                                                 .append("sysdate,")
                                                 .append("'ALERTA',")
                                                 .append("null")
                                                 .append(")")
                                                 .toString();

              // Failures are handled as for the SMS insert: counted in valRet, printed, and the
              // statement closed.
              try {
                st=conn.prepareStatement(updateSQL);
                st.setString(1,id_alerta);
                st.setString(2,id_persona);
                st.setString(3,dir_email.trim());
                st.setString(4,asunto);
                st.setString(5,mensajeSMTP);
                st.executeUpdate();
              }catch(Exception ex){
                valRet++;
                ex.printStackTrace();
              } finally {
                try {
                  if(st!=null){
                    st.close();
                  }
                }catch(Exception ex){
                  ex.printStackTrace();
                }
              }
            }
          }while(Results.next()); // Mientras que encuentre registros
        } // Termina el IF - Si se encontró información
      }else{
        valRet=-1;
      }
    }catch(Exception ex){
      // An exception from the query or while reading rows replaces any count gathered so far with
      // -1.
      valRet=-1;
      ex.printStackTrace();
    } finally {
      this.desconecta();
    }

    return valRet;
  }
}
