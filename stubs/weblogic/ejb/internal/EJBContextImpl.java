package weblogic.ejb.internal;

/**
 * Stand-in for the EJB container: the context of one bean instance. It answers the bean, its EJB
 * object and its home; the rest of SessionContext is not supported by the stand-in.
 */
public class EJBContextImpl
    implements weblogic.ejb.extensions.EJBContext, javax.ejb.SessionContext, java.io.Serializable {

    private final javax.ejb.SessionBean bean;
    private final javax.ejb.EJBHome home;
    javax.ejb.EJBObject ejbObject;

    EJBContextImpl(javax.ejb.SessionBean bean, javax.ejb.EJBHome home) {
        this.bean = bean;
        this.home = home;
    }

    public Object getBean() {
        return bean;
    }

    public javax.ejb.EJBObject getEJBObject() {
        return ejbObject;
    }

    public javax.ejb.EJBHome getEJBHome() {
        return home;
    }

    private static IllegalStateException unsupported() {
        return new IllegalStateException("The stand-in container does not support this");
    }

    public javax.ejb.EJBLocalObject getEJBLocalObject() {
        throw unsupported();
    }

    public javax.xml.rpc.handler.MessageContext getMessageContext() {
        throw unsupported();
    }

    public <T> T getBusinessObject(Class<T> businessInterface) {
        throw unsupported();
    }

    public Class getInvokedBusinessInterface() {
        throw unsupported();
    }

    public boolean wasCancelCalled() {
        throw unsupported();
    }

    public javax.ejb.EJBLocalHome getEJBLocalHome() {
        throw unsupported();
    }

    public java.util.Properties getEnvironment() {
        throw unsupported();
    }

    public java.security.Identity getCallerIdentity() {
        throw unsupported();
    }

    /**
     * This stub throws IllegalStateException for caller identity and role checks, while a
     * container's session context per the EJB API answers them during a business call.
     */
    public java.security.Principal getCallerPrincipal() {
        throw unsupported();
    }

    public boolean isCallerInRole(java.security.Identity role) {
        throw unsupported();
    }

    public boolean isCallerInRole(String roleName) {
        throw unsupported();
    }

    public javax.transaction.UserTransaction getUserTransaction() {
        throw unsupported();
    }

    public void setRollbackOnly() {
        throw unsupported();
    }

    public boolean getRollbackOnly() {
        throw unsupported();
    }

    public javax.ejb.TimerService getTimerService() {
        throw unsupported();
    }

    public Object lookup(String name) {
        throw unsupported();
    }

    public java.util.Map<String, Object> getContextData() {
        throw unsupported();
    }
}
