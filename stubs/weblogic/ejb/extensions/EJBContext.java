package weblogic.ejb.extensions;

/**
 * Stand-in for the EJB container: a bean's context, which also hands out the bean instance it
 * belongs to.
 */
public interface EJBContext extends javax.ejb.EJBContext {

    Object getBean();
}
