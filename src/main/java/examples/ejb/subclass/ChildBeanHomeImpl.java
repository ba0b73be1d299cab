/*
 * Home for the stateless Child bean. create gets a bean object from the StatelessEJBHome base,
 * wraps it and returns it as a Child. Three method descriptors carry the same names the stub looks
 * up by reflection.
 */
package examples.ejb.subclass;

public class ChildBeanHomeImpl extends weblogic.ejb.internal.StatelessEJBHome
    implements ChildHome
{
    public Child create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        Object theEJB = null;
        try
        {
            // A failure in allocating, wrapping or casting lands in the catch below.
            theEJB = (Child) wrapEJBObject((Child) allocateEJBObject());

        }
        catch (Exception e)
        {
            // RemoteException and CreateException pass through. Any other failure is reported as a
            // CreateException whose message carries e.toString().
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
        return (Child) theEJB;
    }
    
    final weblogic.ejb.deployment.dd.MethodDescriptor md_childOnlyMethod =
      new weblogic.ejb.deployment.dd.MethodDescriptor("childOnlyMethod"); 
    final weblogic.ejb.deployment.dd.MethodDescriptor md_sayHello =
      new weblogic.ejb.deployment.dd.MethodDescriptor("sayHello"); 
    final weblogic.ejb.deployment.dd.MethodDescriptor md_nonOverloadedMethod =
      new weblogic.ejb.deployment.dd.MethodDescriptor("nonOverloadedMethod");
}
