package com.lormenia.alerta;

import java.util.HashMap;

import javax.naming.InitialContext;

import oracle.standin.OracleDataSource;
import weblogic.rmi.internal.StubInfo;

/**
 * The start: does the host's part for one call. It binds ODSSicaDataSource to the Oracle stand-in,
 * creates the home, wraps the EJB object in the client stub as the remote layer would, and calls
 * generaAlerta with the command line: idAlerta idPersona key=value ...
 */
public class AlrmSICAMain
{
  public static AlrmSICARemote despliega(String url) throws Exception {
    new InitialContext().rebind("ODSSicaDataSource", new OracleDataSource(url));
    return new AlrmSICA_n6k25w_EOImpl_815_WLStub(new StubInfo(new AlrmSICA_n6k25w_HomeImpl().create()));
  }

  /** The database URL comes from the setting alerta.db.url; by default a file in the working folder. */
  public static void main(String[] args) throws Exception {
    HashMap contexto = new HashMap();
    for (int i = 2; i < args.length; i++) {
      String[] par = args[i].split("=", 2);
      contexto.put(par[0], par.length > 1 ? par[1] : "");
    }
    AlrmSICARemote alerta = despliega(System.getProperty("alerta.db.url", "jdbc:h2:./alerta"));
    System.out.println(alerta.generaAlerta(args[0], Integer.valueOf(args[1]), contexto));
  }
}
