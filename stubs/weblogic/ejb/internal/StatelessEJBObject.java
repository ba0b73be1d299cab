package weblogic.ejb.internal;

/**
 * Stand-in for the EJB container: base of a generated stateless EJB object. Each business call
 * runs between preInvoke, which hands out a pooled bean instance through its context, and
 * postInvoke, which puts it back.
 */
public abstract class StatelessEJBObject
    implements weblogic.ejb.extensions.EJBObject, weblogic.rmi.Remote {

    private EJBHomeImpl home;
    Object key;
    private volatile boolean removed;
    private weblogic.ejb.extensions.EJBContext context;

    public StatelessEJBObject() {
    }

    public StatelessEJBObject(EJBHomeImpl home) {
        this.home = home;
    }

    public void setup() {
    }

    public javax.ejb.EJBHome getEJBHome() {
        return (javax.ejb.EJBHome) home;
    }

    public void setEJBHome(javax.ejb.EJBHome home) {
        this.home = (EJBHomeImpl) home;
    }

    /**
     * The session key the home gave this object.
     */
    public Object getPrimaryKey() {
        return key;
    }

    public javax.ejb.Handle getHandle() {
        return new HandleImpl(this);
    }

    public boolean isIdentical(javax.ejb.EJBObject other) throws java.rmi.RemoteException {
        return other != null && key.equals(other.getPrimaryKey());
    }

    /**
     * The context last handed out or set.
     */
    public weblogic.ejb.extensions.EJBContext getEJBContext() {
        return context;
    }

    public void setEJBContext(javax.ejb.EJBContext context) {
        this.context = (weblogic.ejb.extensions.EJBContext) context;
    }

    protected MethodInfo findMethodInfo(String signature) {
        return home.findMethodInfo(signature);
    }

    protected weblogic.ejb.extensions.EJBContext preInvoke(MethodInfo info, int n)
        throws Exception {
        checkLive(info);
        EJBContextImpl ctx = home.takeContext();
        ctx.ejbObject = this;
        context = ctx;
        return ctx;
    }

    /**
     * Puts the bean instance back, then throws the failure of the call as it is.
     */
    protected void postInvoke(weblogic.ejb.extensions.EJBContext ctx,
                              javax.transaction.Transaction callerTx,
                              javax.transaction.Transaction invokeTx,
                              MethodInfo info, Throwable failure)
        throws Exception {
        // The transaction arguments are ignored here, unlike a real container, which ends a
        // container-managed transaction it started for the call at this point.
        if (ctx != null)
            home.releaseContext((EJBContextImpl) ctx);
        if (failure instanceof Error)
            throw (Error) failure;
        if (failure != null)
            throw (Exception) failure;
    }

    protected void remove(MethodInfo info)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
        checkLive(info);
        removed = true;
        home.removeObject(key);
    }

    private void checkLive(MethodInfo info) throws java.rmi.RemoteException {
        if (info == null)
            throw new java.rmi.RemoteException("The method is not deployed");
        if (removed)
            throw new java.rmi.NoSuchObjectException("The EJB object was removed");
    }
}
