/*
 * Creates Parent objects by allocating an EJB object from the container base class and wrapping
 * it, and names the two Parent business methods through descriptors.
 */
package examples.ejb.subclass;

/**
 * Home for the stateless Parent bean; create hands out a wrapped EJB object instead of building a
 * bean per call.
 */
public class ParentBeanHomeImpl extends weblogic.ejb.internal.StatelessEJBHome
    implements ParentHome
{
    public Parent create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        Object theEJB = null;
        try
        {
            // Both casts sit inside the try, so an object that does not implement Parent ends as a
            // CreateException.
            theEJB = (Parent) wrapEJBObject((Parent) allocateEJBObject());

        }
        catch (Exception e)
        {
            // RemoteException and CreateException pass unchanged; any other failure becomes a
            // CreateException with the "Error while creating bean: " prefix and the cause's
            // toString.
            if (e instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)e;
            }
            else if (e instanceof javax.ejb.CreateException)
            {
                throw(javax.ejb.CreateException) e;
            }
            else
            {
               throw new javax.ejb.CreateException("Error while creating bean: "+
                                                   e.toString());
            }
        }
        return (Parent) theEJB;
    }
    
    /**
     * These names match the signatures sayHello() and nonOverloadedMethod() that ParentBeanEOImpl
     * looks up.
     */
    final weblogic.ejb.deployment.dd.MethodDescriptor md_sayHello =
      new weblogic.ejb.deployment.dd.MethodDescriptor("sayHello"); 
    final weblogic.ejb.deployment.dd.MethodDescriptor md_nonOverloadedMethod =
      new weblogic.ejb.deployment.dd.MethodDescriptor("nonOverloadedMethod");
}
