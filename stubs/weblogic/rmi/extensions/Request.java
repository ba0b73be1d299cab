package weblogic.rmi.extensions;

/**
 * Stand-in for the container's remote-call layer: one call from a client stub. The request is
 * also the WRMIOutputStream the arguments are written to.
 */
public interface Request {

    /**
     * Runs the call on the server object and returns the stream its result is read from. A
     * Throwable from the skeleton is thrown as it is.
     */
    WRMIInputStream sendReceive() throws Throwable;
}
