package weblogic.rmi;

/**
 * Stand-in for the container's remote-call layer: arguments or a result could not be read, or
 * the method number is unknown.
 */
public class UnmarshalException extends RemoteException {

    public UnmarshalException(String message) {
        super(message);
    }

    public UnmarshalException(String message, Throwable cause) {
        super(message, cause);
    }
}
