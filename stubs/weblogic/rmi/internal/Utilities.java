package weblogic.rmi.internal;

/**
 * Stand-in for the container's remote-call layer: maps the call layer's exception to the one
 * the remote interfaces declare.
 */
public final class Utilities {

    private Utilities() {
    }

    /**
     * Keeps the message and hands the original on as detail, where the service stubs look for it
     * before failing over.
     */
    public static java.rmi.RemoteException theOtherException(weblogic.rmi.RemoteException e) {
        return new java.rmi.RemoteException(e.getMessage(), e);
    }
}
