// Stand-in for WebLogic Server, which can't be had here: describes a remote method to the RMI layer.
package weblogic.rmi.extensions.server;

public interface RuntimeMethodDescriptor {
}
