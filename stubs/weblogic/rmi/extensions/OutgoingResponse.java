package weblogic.rmi.extensions;

/**
 * Stand-in for the container's remote-call layer: the result of a call as the skeleton writes
 * it; the stand-in hands a WRMIOutputStream.
 */
public interface OutgoingResponse {
}
