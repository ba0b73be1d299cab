package examples.ejb.subclass;

import java.rmi.RemoteException;

/**
 * Remote interface of the child bean. It extends Parent, so the inherited methods are called
 * remotely through the same object; childOnlyMethod exists only here.
 */
public interface Child extends Parent {

    /**
     * Declared only here, so only a Child reference can call it.
     */
    public String childOnlyMethod() throws RemoteException;
}
