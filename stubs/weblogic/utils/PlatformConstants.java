// Stand-in for WebLogic Server, which can't be had here.
package weblogic.utils;

public interface PlatformConstants {
  String EOL = System.getProperty("line.separator");
}
