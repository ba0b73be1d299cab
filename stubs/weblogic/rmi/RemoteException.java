package weblogic.rmi;

/**
 * Stand-in for the container's remote-call layer: a failure of the call layer itself. It is an
 * IOException and not a java.rmi.RemoteException; the stubs turn it into one.
 */
public class RemoteException extends java.io.IOException {

    public RemoteException(String message) {
        super(message);
    }

    public RemoteException(String message, Throwable cause) {
        super(message, cause);
    }
}
