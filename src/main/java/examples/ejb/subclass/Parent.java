/*
 * Remote bean interface with two no-argument methods that return String.
 */
package examples.ejb.subclass;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface Parent extends EJBObject {

    public String sayHello() throws RemoteException;

    public String nonOverloadedMethod() throws RemoteException;
}
