package weblogic.ejb.internal;

/**
 * Stand-in for the EJB container: the services of a deployed stateless session home. The
 * generated home adds create.
 */
public abstract class StatelessEJBHome extends EJBHomeImpl
    implements weblogic.ejb.extensions.EJBHome, weblogic.common.managedobject.JavaRemoteManageable {

    public String getJNDINameAsString() {
        return jndiName;
    }

    public javax.ejb.EJBMetaData getEJBMetaData() {
        return new EJBMetaDataImpl(this, homeInterface, remoteInterface);
    }

    public javax.ejb.HomeHandle getHomeHandle() {
        return new HomeHandleImpl(this);
    }

    public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject() {
        return new weblogic.common.managedobject.BaseManagedObjectDef(jndiName);
    }

    /**
     * The live EJB object with that session key.
     */
    public weblogic.ejb.extensions.EJBObject findSessionByPrimaryKey(Object key)
        throws javax.ejb.FinderException {
        StatelessEJBObject eo = objects.get(key);
        if (eo == null)
            throw new javax.ejb.ObjectNotFoundException("No session object has the key " + key);
        return eo;
    }

    /**
     * Removes the EJB object with that session key as its own remove does.
     */
    public void remove(Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        StatelessEJBObject eo = objects.get(key);
        if (eo == null)
            throw new javax.ejb.RemoveException("No session object has the key " + key);
        eo.remove();
    }

    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
        remove(handle.getEJBObject().getPrimaryKey());
    }
}
