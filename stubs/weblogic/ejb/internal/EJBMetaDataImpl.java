package weblogic.ejb.internal;

/**
 * Stand-in for the EJB container: the metadata of a deployed stateless session bean.
 */
public class EJBMetaDataImpl implements javax.ejb.EJBMetaData, java.io.Serializable {

    private final javax.ejb.EJBHome home;
    private final Class homeInterface;
    private final Class remoteInterface;

    EJBMetaDataImpl(javax.ejb.EJBHome home, Class homeInterface, Class remoteInterface) {
        this.home = home;
        this.homeInterface = homeInterface;
        this.remoteInterface = remoteInterface;
    }

    public javax.ejb.EJBHome getEJBHome() {
        return home;
    }

    public Class getHomeInterfaceClass() {
        return homeInterface;
    }

    public Class getRemoteInterfaceClass() {
        return remoteInterface;
    }

    /**
     * The class of the session keys the home gives its objects.
     */
    public Class getPrimaryKeyClass() {
        return Long.class;
    }

    public boolean isSession() {
        return true;
    }

    public boolean isStatelessSession() {
        return true;
    }
}
