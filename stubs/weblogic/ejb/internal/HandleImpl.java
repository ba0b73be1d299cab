package weblogic.ejb.internal;

/**
 * Stand-in for the EJB container: a serializable handle that gives its EJB object back.
 */
public class HandleImpl implements javax.ejb.Handle {

    private final javax.ejb.EJBObject ejbObject;

    HandleImpl(javax.ejb.EJBObject ejbObject) {
        this.ejbObject = ejbObject;
    }

    public javax.ejb.EJBObject getEJBObject() {
        return ejbObject;
    }
}
