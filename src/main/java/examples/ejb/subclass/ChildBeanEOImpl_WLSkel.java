/*
 * Serves remote calls on the server side by dispatching an incoming method number to the bean
 * implementation held by the object reference. For each call, invoke reads any argument from the
 * request stream, calls the matching method on the implementation, and writes any return value to
 * the response stream. Methods 0 to 1 and 5 to 10 go through the container's EJBObject view, and
 * methods 2 to 4 go through the Child interface. The static Class fields are a shared cache that
 * classForName fills the first time a call needs a given type.
 */
package examples.ejb.subclass;

public final class ChildBeanEOImpl_WLSkel extends weblogic.rmi.extensions.Skeleton
{
   private static final boolean verbose_methods = false;

    static final int WEBLOGIC_TEMPLATE_VERSION = 4;
   /**
    * Always reports the fixed template version 4 held in the constant above.
    */
   protected final int get_weblogic_template_version(){
      return WEBLOGIC_TEMPLATE_VERSION;
   }

    // Lazily resolved classes passed to the marshalling streams
    static Class ejbObjectClass;
    static Class objectClass;
    static Class ejbHomeClass;
    static Class handleClass;
    /**
     * The return value of method 7 uses this cache, which holds the WebLogic EJBContext extension
     * type, while the argument of method 9 uses ejbContextClass below, which holds
     * javax.ejb.EJBContext; the two must not be swapped.
     */
    static Class weblogicEjbContextClass;
    static Class ejbContextClass;

   /**
    * Always hands back the same outputResponse it was given; methods with no return value leave it
    * unwritten. Exceptions thrown by the implementation itself are not wrapped and pass straight
    * out through the throws Throwable clause.
    */
   public weblogic.rmi.extensions.OutgoingResponse invoke(weblogic.rmi.extensions.ServerObjectReference skel_ref,
                                        int methodID,
                                        weblogic.rmi.extensions.IncomingRequest inputRequest,
                                        weblogic.rmi.extensions.OutgoingResponse
                                                                outputResponse)
      throws Throwable
   {
   
      // Each case number is tied to one remote method; a number must keep its method, or a caller
      // that sends it would reach a different method.
      switch(methodID){
         case 10:
         {
   
            javax.ejb.EJBHome arg0;
            
   		try
            {
               // The first call finds ejbHomeClass null, so it assigns the result of
               // classForName("javax.ejb.EJBHome") to the field; later calls here and in case 5
               // reuse that cached Class.
               arg0 = (javax.ejb.EJBHome) ((weblogic.rmi.extensions.WRMIInputStream)inputRequest).readObject(
                  (ejbHomeClass != null) ? ejbHomeClass
                     : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            }
            catch(java.io.IOException io)
            {
               // Both read failures become one UnmarshalException, so the caller sees a single
               // exception type for a bad argument.
               throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", io);
            }
            catch(java.lang.ClassNotFoundException cnfe)
            {
               throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
            }
            ((weblogic.ejb.extensions.EJBObject)skel_ref.getImplementation()).setEJBHome(
               arg0);	
   
            
            // setEJBHome returns nothing, so nothing is written to the response.
            break;
   	}
         case 7:
   		{
   
            // Only the write below is wrapped; a failure inside getEJBContext propagates
            // unchanged.
            weblogic.ejb.extensions.EJBContext tempReturnValue = ((weblogic.ejb.extensions.EJBObject)skel_ref.getImplementation()).getEJBContext();
   
            
             try
             {
               ((weblogic.rmi.extensions.WRMIOutputStream)outputResponse).writeObject(tempReturnValue,
                  (weblogicEjbContextClass != null) ? weblogicEjbContextClass
                     : (weblogicEjbContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
             }
               catch (java.io.IOException io)
                {
                  // Write failures are reported as MarshalException, which keeps them apart from
                  // the UnmarshalException used when arguments are read.
                  throw new weblogic.rmi.MarshalException("error marshalling return", io);
                }
            break;
            }
         case 8:
         {
            ((weblogic.ejb.extensions.EJBObject)skel_ref.getImplementation()).remove();

            
            // remove has no argument and no result, so no stream is touched.
            break;
   	}
         case 5:
   		{
   
            javax.ejb.EJBHome tempReturnValue = ((weblogic.ejb.extensions.EJBObject)skel_ref.getImplementation()).getEJBHome();
   
            
             try
             {
               ((weblogic.rmi.extensions.WRMIOutputStream)outputResponse).writeObject(tempReturnValue,
                  (ejbHomeClass != null) ? ejbHomeClass
                     : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
             }
               catch (java.io.IOException io)
                {
                  throw new weblogic.rmi.MarshalException("error marshalling return", io);
                }
            break;
            }
         case 1:
         {
   
            // A primary key can be of any type, so it is written with Object as the declared
            // class.
            java.lang.Object tempReturnValue = ((weblogic.ejb.extensions.EJBObject)skel_ref.getImplementation()).getPrimaryKey();
   
            
             try
             {
               ((weblogic.rmi.extensions.WRMIOutputStream)outputResponse).writeObject(tempReturnValue,
                  (objectClass != null) ? objectClass
                     : (objectClass = classForName("java.lang.Object")));
             }
               catch (java.io.IOException io)
                {
                  throw new weblogic.rmi.MarshalException("error marshalling return", io);
                }
            break;
   	}
         case 6:
   		{
   
            javax.ejb.Handle tempReturnValue = ((weblogic.ejb.extensions.EJBObject)skel_ref.getImplementation()).getHandle();
   
            
             try
             {
               ((weblogic.rmi.extensions.WRMIOutputStream)outputResponse).writeObject(tempReturnValue,
                  (handleClass != null) ? handleClass
                     : (handleClass = classForName("javax.ejb.Handle")));
             }
               catch (java.io.IOException io)
                {
                  throw new weblogic.rmi.MarshalException("error marshalling return", io);
                }
            break;
            }
         case 0:
         {
   
            javax.ejb.EJBObject arg0;
            
   		try
            {
               // Every case with an argument reads it completely before calling the
               // implementation, and writes any result only after the call returns.
               arg0 = (javax.ejb.EJBObject) ((weblogic.rmi.extensions.WRMIInputStream)inputRequest).readObject(
                  (ejbObjectClass != null) ? ejbObjectClass
                     : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            }
            catch(java.io.IOException io)
            {
               throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", io);
            }
            catch(java.lang.ClassNotFoundException cnfe)
            {
               throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
            }
            // The argument is passed on as read, and the boolean result is written after the call.
            boolean tempReturnValue = ((weblogic.ejb.extensions.EJBObject)skel_ref.getImplementation()).isIdentical(
               arg0);	
   
            
             try
             {
               ((weblogic.rmi.extensions.WRMIOutputStream)outputResponse).writeBoolean(tempReturnValue);
             }
               catch (java.io.IOException io)
                {
                  throw new weblogic.rmi.MarshalException("error marshalling return", io);
                }
            break;
            }
         case 9:
         {
   
            javax.ejb.EJBContext arg0;
            
   		try
            {
               arg0 = (javax.ejb.EJBContext) ((weblogic.rmi.extensions.WRMIInputStream)inputRequest).readObject(
                  (ejbContextClass != null) ? ejbContextClass
                     : (ejbContextClass = classForName("javax.ejb.EJBContext")));
            }
            catch(java.io.IOException io)
            {
               throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", io);
            }
            catch(java.lang.ClassNotFoundException cnfe)
            {
               throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
            }
            ((weblogic.ejb.extensions.EJBObject)skel_ref.getImplementation()).setEJBContext(
               arg0);	
   
            
            break;
   	}
         case 3:
   		{
   
            // Cases 2 to 4 cast to Child, not EJBObject; if the implementation is not a Child, the
            // ClassCastException propagates out of invoke.
            java.lang.String tempReturnValue = ((examples.ejb.subclass.Child)skel_ref.getImplementation()).nonOverloadedMethod();
   
            
             try
             {
               ((weblogic.rmi.extensions.WRMIOutputStream)outputResponse).writeString(tempReturnValue);
             }
               catch (java.io.IOException io)
                {
                  throw new weblogic.rmi.MarshalException("error marshalling return", io);
                }
            break;
            }
         case 2:
   		{
   
            java.lang.String tempReturnValue = ((examples.ejb.subclass.Child)skel_ref.getImplementation()).childOnlyMethod();
   
            
             try
             {
               ((weblogic.rmi.extensions.WRMIOutputStream)outputResponse).writeString(tempReturnValue);
             }
               catch (java.io.IOException io)
                {
                  throw new weblogic.rmi.MarshalException("error marshalling return", io);
                }
            break;
            }
         case 4:
   		{
   
            java.lang.String tempReturnValue = ((examples.ejb.subclass.Child)skel_ref.getImplementation()).sayHello();
   
            
             try
             {
               ((weblogic.rmi.extensions.WRMIOutputStream)outputResponse).writeString(tempReturnValue);
             }
               catch (java.io.IOException io)
                {
                  throw new weblogic.rmi.MarshalException("error marshalling return", io);
                }
            break;
            }
         default:
         {
            // Any number outside 0 to 10 reaches this branch and is rejected as an unmarshalling
            // error, since no argument or result has been handled.
            throw new weblogic.rmi.UnmarshalException(
               "Method identifier [" + methodInfo(methodID) + "] out of range");
         }
      }
      // Reached only through a break, after a case has completed.
      return outputResponse;
}

 /**
  * Wraps the checked ClassNotFoundException in a NoClassDefFoundError, so a missing type shows up
  * as an Error and not as one of the Unmarshal or Marshal exceptions above.
  */
 static Class classForName(String cname)
{
    try
    {
        // Class.forName with one argument loads the class through the defining loader of this
        // skeleton class.
        return Class.forName(cname);
    }
    catch(ClassNotFoundException cnfe)
    {
        throw new NoClassDefFoundError(cnfe.getMessage());
    }
}

}
