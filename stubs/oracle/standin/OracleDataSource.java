// Stand-in for the Oracle database, which can't be had here: a DataSource over H2 in Oracle mode.
// H2 runs the bean's Oracle SQL as written except the outer-join marker (+), so before a statement
// reaches H2 each "and a.x = b.y(+)" condition is turned into "left join" of b's table "on a.x = b.y".
// A new database gets the tables of schema.sql on its first connection.
package oracle.standin;

import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

public class OracleDataSource implements DataSource {
  private static final Pattern OUTER_JOIN = Pattern.compile("(?i)\\band\\s+(\\w+\\.\\w+)\\s*=\\s*(\\w+)(\\.\\w+)\\s*\\(\\+\\)");
  private static final Pattern FROM_LIST = Pattern.compile("(?is)\\bfrom\\b(.*?)\\bwhere\\b");

  private final String url;

  /** url: an H2 database URL; Oracle mode is added here. */
  public OracleDataSource(String url) {
    this.url = url + ";MODE=Oracle";
  }

  public Connection getConnection() throws SQLException {
    Connection conn = DriverManager.getConnection(url);
    try (ResultSet tables = conn.getMetaData().getTables(null, null, "BUP_ENVIO_MENSAJE", null);
         Statement st = conn.createStatement()) {
      if (!tables.next()) {
        st.execute("runscript from 'classpath:/schema.sql'");
      }
    }
    return (Connection) rewriting(conn, Connection.class);
  }

  public Connection getConnection(String user, String password) throws SQLException {
    return getConnection();
  }

  /** Rewrites the SQL that is handed to target, and to the plain statements it creates. */
  private static Object rewriting(Object target, Class<?> type) {
    InvocationHandler handler = (proxy, method, args) -> {
      if (args != null && args.length > 0 && args[0] instanceof String) {
        args[0] = rewrite((String) args[0]);
      }
      try {
        Object result = method.invoke(target, args);
        return method.getReturnType() == Statement.class ? rewriting(result, Statement.class) : result;
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    };
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
  }

  static String rewrite(String sql) {
    if (!sql.contains("(+)")) {
      return sql;
    }
    StringBuilder out = new StringBuilder();
    for (String select : sql.split("(?i)\\bunion\\b")) {
      out.append(out.length() == 0 ? "" : " union ").append(rewriteSelect(select));
    }
    return out.toString();
  }

  /** The tables of the from list become cross joins, then each outer-joined table a left join. */
  private static String rewriteSelect(String select) {
    Map<String, String> outer = new HashMap<>();
    Matcher m = OUTER_JOIN.matcher(select);
    while (m.find()) {
      outer.put(m.group(2), m.group(1) + " = " + m.group(2) + m.group(3));
    }
    select = m.replaceAll(" ");
    Matcher from = FROM_LIST.matcher(select);
    if (outer.isEmpty() || !from.find()) {
      return select;
    }
    StringBuilder tables = new StringBuilder();
    StringBuilder joins = new StringBuilder();
    for (String table : from.group(1).split(",")) {
      String[] words = table.trim().split("\\s+");
      String on = outer.get(words[words.length - 1]);
      if (on != null) {
        joins.append(" left join ").append(table.trim()).append(" on ").append(on);
      } else {
        tables.append(tables.length() == 0 ? " " : " cross join ").append(table.trim());
      }
    }
    return select.substring(0, from.start(1)) + tables + joins + " " + select.substring(from.end(1));
  }

  public PrintWriter getLogWriter() {
    return DriverManager.getLogWriter();
  }

  public void setLogWriter(PrintWriter out) {
    DriverManager.setLogWriter(out);
  }

  public void setLoginTimeout(int seconds) {
    DriverManager.setLoginTimeout(seconds);
  }

  public int getLoginTimeout() {
    return DriverManager.getLoginTimeout();
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException();
  }

  public <T> T unwrap(Class<T> iface) throws SQLException {
    throw new SQLException("Not a wrapper");
  }

  public boolean isWrapperFor(Class<?> iface) {
    return false;
  }
}
