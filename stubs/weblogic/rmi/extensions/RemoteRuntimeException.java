// Stand-in for WebLogic Server, which can't be had here.
package weblogic.rmi.extensions;

public class RemoteRuntimeException extends RuntimeException {
  public RemoteRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }
}
