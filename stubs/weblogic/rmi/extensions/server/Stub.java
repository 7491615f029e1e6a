// Stand-in for WebLogic Server, which can't be had here: the base class of client stubs.
package weblogic.rmi.extensions.server;

import weblogic.rmi.internal.StubInfo;

public abstract class Stub {
  protected Stub(StubInfo info) {
  }
}
