package weblogic.rmi;

/**
 * Stand-in for the container's remote-call layer: marks a server object. Writing one to a
 * WRMIOutputStream exports it and puts its client stub in its place.
 */
public interface Remote {
}
