package weblogic.ejb.extensions;

/**
 * Stand-in for the EJB container: the services a deployed home offers beyond javax.ejb.EJBHome.
 */
public interface EJBHome extends javax.ejb.EJBHome {

    String getJNDINameAsString() throws java.rmi.RemoteException;

    EJBObject findSessionByPrimaryKey(Object key)
        throws javax.ejb.FinderException, java.rmi.RemoteException;
}
