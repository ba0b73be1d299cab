package weblogic.rmi;

/**
 * Stand-in for the container's remote-call layer: arguments or a result could not be written.
 */
public class MarshalException extends RemoteException {

    public MarshalException(String message, Throwable cause) {
        super(message, cause);
    }
}
