package weblogic.ejb.internal;

/**
 * Stand-in for the EJB container: a serializable handle that gives its home back.
 */
public class HomeHandleImpl implements javax.ejb.HomeHandle {

    private final javax.ejb.EJBHome home;

    HomeHandleImpl(javax.ejb.EJBHome home) {
        this.home = home;
    }

    public javax.ejb.EJBHome getEJBHome() {
        return home;
    }
}
