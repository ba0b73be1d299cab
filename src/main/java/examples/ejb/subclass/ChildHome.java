/*
 * Home that creates Child remote objects for the subclass example.
 */
package examples.ejb.subclass;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ChildHome
    extends EJBHome
{
    public Child create()
        throws CreateException, RemoteException;
}
