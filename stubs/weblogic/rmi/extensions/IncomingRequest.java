package weblogic.rmi.extensions;

/**
 * Stand-in for the container's remote-call layer: the arguments of a call as the skeleton reads
 * them; the stand-in hands a WRMIInputStream.
 */
public interface IncomingRequest {
}
