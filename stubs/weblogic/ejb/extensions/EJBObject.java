package weblogic.ejb.extensions;

/**
 * Stand-in for the EJB container: the services an EJB object offers beyond javax.ejb.EJBObject.
 */
public interface EJBObject extends javax.ejb.EJBObject {

    EJBContext getEJBContext() throws java.rmi.RemoteException;

    void setEJBContext(javax.ejb.EJBContext context) throws java.rmi.RemoteException;

    void setEJBHome(javax.ejb.EJBHome home) throws java.rmi.RemoteException;
}
