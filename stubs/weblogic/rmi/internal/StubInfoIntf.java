// Stand-in for WebLogic Server, which can't be had here.
package weblogic.rmi.internal;

public interface StubInfoIntf {
  StubInfo getStubInfo();
}
