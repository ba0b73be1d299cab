package weblogic.rmi;

/**
 * Stand-in for the container's remote-call layer: no server object answers the call.
 */
public class ConnectException extends RemoteException {

    public ConnectException(String message) {
        super(message);
    }
}
