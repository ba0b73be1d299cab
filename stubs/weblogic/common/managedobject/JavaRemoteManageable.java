package weblogic.common.managedobject;

/**
 * Stand-in for the container's remote-call layer: an object that names its managed object.
 */
public interface JavaRemoteManageable {

    BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException;
}
