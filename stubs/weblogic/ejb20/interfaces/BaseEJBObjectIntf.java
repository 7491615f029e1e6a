// Stand-in for WebLogic Server, which can't be had here: marks the client stub of an EJB object.
package weblogic.ejb20.interfaces;

public interface BaseEJBObjectIntf {
}
