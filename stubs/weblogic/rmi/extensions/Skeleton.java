package weblogic.rmi.extensions;

/**
 * Stand-in for the container's remote-call layer: base of the generated skeletons, which run a
 * call, picked by its method number, on the server object.
 */
public abstract class Skeleton {

    public abstract OutgoingResponse invoke(ServerObjectReference ref, int method_number,
                                            IncomingRequest incoming, OutgoingResponse outgoing)
        throws Throwable;

    /**
     * Names method number n in the skeleton's messages.
     */
    protected String methodInfo(int n) {
        return Integer.toString(n);
    }
}
