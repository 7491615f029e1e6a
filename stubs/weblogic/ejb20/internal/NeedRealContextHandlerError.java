// Stand-in for WebLogic Server, which can't be had here: asks for a handler with the real arguments.
package weblogic.ejb20.internal;

public class NeedRealContextHandlerError extends Error {
}
