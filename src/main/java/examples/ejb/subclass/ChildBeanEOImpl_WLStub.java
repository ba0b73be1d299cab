/*
 * Client-side proxy that turns each call on the Child remote interface, and on the EJB object
 * methods it inherits, into a WebLogic RMI request made through the remote object reference held
 * by the Stub superclass. Both constructors run ensureInitialized, which resolves eleven Method
 * objects by reflection and stores them in named static fields and in the methods array. Each
 * invocation passes its Method and the matching array index, as request id, to getRequest. It then
 * writes any argument, blocks in sendReceive and reads the result from the reply stream. Failures
 * are sorted so callers only see unchecked exceptions or those the interface method declares.
 */
package examples.ejb.subclass;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Each Child or EJBObject method implemented here forwards to the server through a request; none
 * of them runs bean logic locally.
 */
public class ChildBeanEOImpl_WLStub extends Stub implements Child, EJBObject,
Remote, Externalizable
{
  /**
   * Filled by ensureInitialized, and each remote method below reads its field directly, so an
   * instance must be constructed before any call.
   */
  private static Method isIdenticalMethod;
  private static Method getPrimaryKeyMethod;
  private static Method childOnlyMethodMethod;
  private static Method nonOverloadedMethodMethod;
  private static Method sayHelloMethod;
  private static Method getEJBHomeMethod;
  private static Method getHandleMethod;
  private static Method getEJBContextMethod;
  private static Method removeMethod;
  private static Method setEJBContextMethod;
  private static Method setEJBHomeMethod;
  /**
   * Built during class initialization, while every Method field above is still null, so the
   * literal holds eleven nulls until ensureInitialized overwrites each slot. A slot's index equals
   * the request id its stub method sends: removeMethod sits at 8, and remove() sends id 8.
   */
  private static Method[] methods = new Method[]{
      isIdenticalMethod,
      getPrimaryKeyMethod,
      childOnlyMethodMethod,
      nonOverloadedMethodMethod,
      sayHelloMethod,
      getEJBHomeMethod,
      getHandleMethod,
      getEJBContextMethod,
      removeMethod,
      setEJBContextMethod,
      setEJBHomeMethod
  };
  /**
   * Held while the reflection lookups run and initialized is set.
   */
  private static volatile Object lock = new Object() ;
  /**
   * Starts false, and ensureInitialized is its only writer.
   */
  private static volatile boolean initialized = false;

  // Resolves the remote methods by reflection once; the index in methods is the request id.
  private static void ensureInitialized() {
     // Fast path once a thread has finished initialization; volatile makes the flag visible
     // across threads without taking the lock.
     if( initialized )
        return;
     // The try spans the whole locked block, so a getMethod failure is converted to an Error after
     // the lock is released.
     try {
        synchronized( lock ) {
          // Checked again under the lock so that a thread which waited while another finished
          // initialization returns here instead of repeating the lookups.
          if( initialized )
             return;
        // Each lookup uses the cache-or-load idiom. The Class field is reused if set, otherwise
        // loadClass fills it, so javax.ejb.EJBObject is loaded once for all its lookups.
        // isIdentical takes one EJBObject parameter, and getMethod needs that type to match it.
        isIdenticalMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("isIdentical", new Class[]{(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")))});
        methods[0] = isIdenticalMethod;
        getPrimaryKeyMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getPrimaryKey", new Class[]{});
        methods[1] = getPrimaryKeyMethod;
        // childOnlyMethod is looked up on Child, while nonOverloadedMethod and sayHello below are
        // looked up on Parent.
        childOnlyMethodMethod =
            (childClass != null ? childClass : (childClass =
            loadClass("examples.ejb.subclass.Child"))).getMethod("childOnlyMethod", new Class[]{});
        methods[2] = childOnlyMethodMethod;

        nonOverloadedMethodMethod =
        (parentClass != null ? parentClass : (parentClass =
        loadClass("examples.ejb.subclass.Parent"))).getMethod("nonOverloadedMethod", new Class[]{});
        methods[3] = nonOverloadedMethodMethod;

        sayHelloMethod =
        (parentClass != null ? parentClass : (parentClass =
        loadClass("examples.ejb.subclass.Parent"))).getMethod("sayHello", new Class[]{});
        methods[4] = sayHelloMethod;

        getEJBHomeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getEJBHome", new Class[]{});
        methods[5] = getEJBHomeMethod;
        getHandleMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getHandle", new Class[]{});
        methods[6] = getHandleMethod;
        // getEJBContext, setEJBContext and setEJBHome are looked up on the WebLogic EJBObject
        // extension rather than on javax.ejb.EJBObject.
        getEJBContextMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext", new Class[]{});
        methods[7] = getEJBContextMethod;
        removeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("remove", new Class[]{});
        methods[8] = removeMethod;
        // The parameter types are passed so that getMethod matches setEJBContext(EJBContext) and
        // setEJBHome(EJBHome) exactly.
        setEJBContextMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", new Class[]{(ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext")))});
        methods[9] = setEJBContextMethod;
        setEJBHomeMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", new Class[]{(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")))});
        methods[10] = setEJBHomeMethod;
        // Set only once every slot is filled, so the fast path never hands out a null Method and
        // a failed lookup is tried again on the next call.
        initialized = true;
        }
     }
     catch( NoSuchMethodException e ) {
        // Turns the checked lookup failure into an Error, so constructors can call
        // ensureInitialized without declaring it. The message keeps the original exception text.
        throw new NoSuchMethodError(e.toString());
     }
  }
  /**
   * Reports template version 4 to the Stub framework.
   */
  protected final int get_weblogic_template_version() { return WEBLOGIC_TEMPLATE_VERSION; }
  /**
   * Initializes first so callers never see the array before its slots are filled.
   */
  public Method[] get_weblogic_methods() {
     ensureInitialized();
     return methods;
  }

  private static final boolean verbose_methods = false;

  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * Class caches shared by initialization and the marshalling code. Each starts null, is loaded
   * the first time an expression needs it, and is reused afterward.
   */
  static Class ejbObjectClass;
  static Class childClass;
  static Class parentClass;
  static Class weblogicEjbObjectClass;
  static Class ejbContextClass;
  static Class ejbHomeClass;
  static Class objectClass;
  static Class handleClass;
  static Class weblogicEjbContextClass;


  /**
   * Externalizable requires a public no-argument constructor. This one still fills the Method
   * table.
   */
  public ChildBeanEOImpl_WLStub() {
     ensureInitialized();
  }

  /**
   * Binds the stub to a remote object reference, and every call below obtains its requests from
   * super.ror.
   */
  public ChildBeanEOImpl_WLStub( weblogic.rmi.extensions.RemoteObjectReference ror )
     throws RemoteException
  {
     super(ror);
     ensureInitialized();
  }

  /**
   * Sends the other EJBObject with request id 0 and returns the server's boolean answer, so the
   * comparison is made remotely.
   */
  public boolean isIdentical(javax.ejb.EJBObject x0) throws java.rmi.RemoteException {

    try {
     WRMIOutputStream out = null;
     Request request  = null;
     try {
       // The request also serves as the output stream. The cast below lets the argument be written
       // into the same request that is later sent.
       request = super.ror.getRequest(isIdenticalMethod, 0) ;

       out = (WRMIOutputStream) request;

       try {
           out.writeObject(x0, (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
       }
       catch(RemoteException e ) {throw e;}
       catch( IOException e ) {
            throw new MarshalException("error marshalling arguments", e);
       }
     } catch ( RemoteException e) {
       throw e;
     } catch (java.io.IOException ex) {
       throw new MarshalException("error marshalling arguments", ex);
     }

     // Blocks until the reply arrives. The object returned is read as the input stream that holds
     // the result.
     WRMIInputStream in = (WRMIInputStream) request.sendReceive();
     try {

        boolean __result = in.readBoolean();

           return __result;

     } catch (java.io.IOException ex) {
         // A read failure after the call has been sent is reported as an unmarshalling error, not
         // a marshalling one.
         throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
     }


    } catch (Throwable t) {
      // Sorts every failure so that only declared exceptions escape. Errors and RuntimeExceptions
      // pass through, and java.rmi.RemoteException is rethrown. A WebLogic RemoteException is
      // converted by Utilities.theOtherException. Any other checked exception is wrapped in
      // UnexpectedException. The java.rmi test comes first, so the conversion only applies to
      // exceptions not already of that type.
      if( t instanceof Error )
          throw (Error) t;
      else if( t instanceof RuntimeException )
          throw (RuntimeException) t;
      else if( t instanceof java.rmi.RemoteException )
          throw (java.rmi.RemoteException) t;
      else if( t instanceof RemoteException )
          throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
      else
          throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Uses id 1 and has no arguments, so the request goes out as soon as it is obtained, and the key
   * is read back as a plain Object.
   */
  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {

    try {
     Request request  = null;
     try {
       // getRequest declares IOException, so even with no arguments a failure here is reported as
       // a MarshalException.
       request = super.ror.getRequest(getPrimaryKeyMethod, 1) ;


     } catch ( RemoteException e) {
       throw e;
     } catch (java.io.IOException ex) {
       throw new MarshalException("error marshalling arguments", ex);
     }

     WRMIInputStream in = (WRMIInputStream) request.sendReceive();
     try {

        // readObject can fail with ClassNotFoundException when the key's class cannot be found
        // locally. That case and an IOException both become an UnmarshalException.
        java.lang.Object __result = in.readObject((objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))));

           return __result;

     } catch (java.io.IOException ex) {
         throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
     } catch (java.lang.ClassNotFoundException ex) {
         throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
     }


    } catch (Throwable t) {
      if( t instanceof Error )
          throw (Error) t;
      else if( t instanceof RuntimeException )
          throw (RuntimeException) t;
      else if( t instanceof java.rmi.RemoteException )
          throw (java.rmi.RemoteException) t;
      else if( t instanceof RemoteException )
          throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
      else
          throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Uses id 2, and the String result is read with readString rather than readObject.
   */
  public java.lang.String childOnlyMethod() throws java.rmi.RemoteException {

    try {
     Request request  = null;
     try {
       request = super.ror.getRequest(childOnlyMethodMethod, 2) ;


     } catch ( RemoteException e) {
       throw e;
     } catch (java.io.IOException ex) {
       throw new MarshalException("error marshalling arguments", ex);
     }

     WRMIInputStream in = (WRMIInputStream) request.sendReceive();
     try {

        java.lang.String __result = in.readString();

           return __result;

     } catch (java.io.IOException ex) {
         throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
     }


    } catch (Throwable t) {
      if( t instanceof Error )
          throw (Error) t;
      else if( t instanceof RuntimeException )
          throw (RuntimeException) t;
      else if( t instanceof java.rmi.RemoteException )
          throw (java.rmi.RemoteException) t;
      else if( t instanceof RemoteException )
          throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
      else
          throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Uses id 3. It follows the same steps as childOnlyMethod, differing only in its Method and
   * request id.
   */
  public java.lang.String nonOverloadedMethod() throws java.rmi.RemoteException {

    try {
     Request request  = null;
     try {
       request = super.ror.getRequest(nonOverloadedMethodMethod, 3) ;


     } catch ( RemoteException e) {
       throw e;
     } catch (java.io.IOException ex) {
       throw new MarshalException("error marshalling arguments", ex);
     }

     WRMIInputStream in = (WRMIInputStream) request.sendReceive();
     try {

        java.lang.String __result = in.readString();

           return __result;

     } catch (java.io.IOException ex) {
         throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
     }


    } catch (Throwable t) {
      if( t instanceof Error )
          throw (Error) t;
      else if( t instanceof RuntimeException )
          throw (RuntimeException) t;
      else if( t instanceof java.rmi.RemoteException )
          throw (java.rmi.RemoteException) t;
      else if( t instanceof RemoteException )
          throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
      else
          throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Uses id 4, since sayHelloMethod sits at methods[4].
   */
  public java.lang.String sayHello() throws java.rmi.RemoteException {

    try {
     Request request  = null;
     try {
       request = super.ror.getRequest(sayHelloMethod, 4) ;


     } catch ( RemoteException e) {
       throw e;
     } catch (java.io.IOException ex) {
       throw new MarshalException("error marshalling arguments", ex);
     }

     WRMIInputStream in = (WRMIInputStream) request.sendReceive();
     try {

        java.lang.String __result = in.readString();

           return __result;

     } catch (java.io.IOException ex) {
         throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
     }


    } catch (Throwable t) {
      if( t instanceof Error )
          throw (Error) t;
      else if( t instanceof RuntimeException )
          throw (RuntimeException) t;
      else if( t instanceof java.rmi.RemoteException )
          throw (java.rmi.RemoteException) t;
      else if( t instanceof RemoteException )
          throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
      else
          throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Uses id 5. The home is read with EJBHome as the expected class and then cast to it.
   */
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {

    try {
     Request request  = null;
     try {
       request = super.ror.getRequest(getEJBHomeMethod, 5) ;


     } catch ( RemoteException e) {
       throw e;
     } catch (java.io.IOException ex) {
       throw new MarshalException("error marshalling arguments", ex);
     }

     WRMIInputStream in = (WRMIInputStream) request.sendReceive();
     try {

        javax.ejb.EJBHome __result = (javax.ejb.EJBHome) in.readObject((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));

           return __result;

     } catch (java.io.IOException ex) {
         throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
     } catch (java.lang.ClassNotFoundException ex) {
         throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
     }


    } catch (Throwable t) {
      if( t instanceof Error )
          throw (Error) t;
      else if( t instanceof RuntimeException )
          throw (RuntimeException) t;
      else if( t instanceof java.rmi.RemoteException )
          throw (java.rmi.RemoteException) t;
      else if( t instanceof RemoteException )
          throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
      else
          throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Uses id 6 and reads a javax.ejb.Handle the same way.
   */
  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {

    try {
     Request request  = null;
     try {
       request = super.ror.getRequest(getHandleMethod, 6) ;


     } catch ( RemoteException e) {
       throw e;
     } catch (java.io.IOException ex) {
       throw new MarshalException("error marshalling arguments", ex);
     }

     WRMIInputStream in = (WRMIInputStream) request.sendReceive();
     try {

        javax.ejb.Handle __result = (javax.ejb.Handle) in.readObject((handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));

           return __result;

     } catch (java.io.IOException ex) {
         throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
     } catch (java.lang.ClassNotFoundException ex) {
         throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
     }


    } catch (Throwable t) {
      if( t instanceof Error )
          throw (Error) t;
      else if( t instanceof RuntimeException )
          throw (RuntimeException) t;
      else if( t instanceof java.rmi.RemoteException )
          throw (java.rmi.RemoteException) t;
      else if( t instanceof RemoteException )
          throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
      else
          throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Uses id 7. The result type is the WebLogic EJBContext extension, not javax.ejb.EJBContext.
   */
  public weblogic.ejb.extensions.EJBContext getEJBContext() throws java.rmi.RemoteException {

    try {
     Request request  = null;
     try {
       request = super.ror.getRequest(getEJBContextMethod, 7) ;


     } catch ( RemoteException e) {
       throw e;
     } catch (java.io.IOException ex) {
       throw new MarshalException("error marshalling arguments", ex);
     }

     WRMIInputStream in = (WRMIInputStream) request.sendReceive();
     try {

        weblogic.ejb.extensions.EJBContext __result = (weblogic.ejb.extensions.EJBContext) in.readObject((weblogicEjbContextClass != null ? weblogicEjbContextClass : (weblogicEjbContextClass = loadClass("weblogic.ejb.extensions.EJBContext"))));

           return __result;

     } catch (java.io.IOException ex) {
         throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
     } catch (java.lang.ClassNotFoundException ex) {
         throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
     }


    } catch (Throwable t) {
      if( t instanceof Error )
          throw (Error) t;
      else if( t instanceof RuntimeException )
          throw (RuntimeException) t;
      else if( t instanceof java.rmi.RemoteException )
          throw (java.rmi.RemoteException) t;
      else if( t instanceof RemoteException )
          throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
      else
          throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Uses id 8. No value comes back, so the reply from sendReceive is not read.
   */
  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {

    try {
     Request request  = null;
     try {
       request = super.ror.getRequest(removeMethod, 8) ;


     } catch ( RemoteException e) {
       throw e;
     } catch (java.io.IOException ex) {
       throw new MarshalException("error marshalling arguments", ex);
     }

     request.sendReceive();


    } catch (Throwable t) {
      // RemoveException is the one extra checked exception that remove declares. It is rethrown
      // here before the UnexpectedException fallback would wrap it.
      if( t instanceof Error )
          throw (Error) t;
      else if( t instanceof RuntimeException )
          throw (RuntimeException) t;
      else if( t instanceof java.rmi.RemoteException )
          throw (java.rmi.RemoteException) t;
      else if( t instanceof javax.ejb.RemoveException )
          throw (javax.ejb.RemoveException) t;
      else if( t instanceof RemoteException )
          throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
      else
          throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Uses id 9. It writes the context as a javax.ejb.EJBContext and does not read the reply.
   */
  public void setEJBContext(javax.ejb.EJBContext x0) throws java.rmi.RemoteException {

    try {
     WRMIOutputStream out = null;
     Request request  = null;
     try {
       request = super.ror.getRequest(setEJBContextMethod, 9) ;

       // As in isIdentical, the request is cast to the output stream so the argument is written
       // into it.
       out = (WRMIOutputStream) request;

       try {
           out.writeObject(x0, (ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext"))));
       }
       catch(RemoteException e ) {throw e;}
       catch( IOException e ) {
            throw new MarshalException("error marshalling arguments", e);
       }
     } catch ( RemoteException e) {
       throw e;
     } catch (java.io.IOException ex) {
       throw new MarshalException("error marshalling arguments", ex);
     }

     request.sendReceive();


    } catch (Throwable t) {
      if( t instanceof Error )
          throw (Error) t;
      else if( t instanceof RuntimeException )
          throw (RuntimeException) t;
      else if( t instanceof java.rmi.RemoteException )
          throw (java.rmi.RemoteException) t;
      else if( t instanceof RemoteException )
          throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
      else
          throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Uses id 10, the last slot in methods. It writes the home and does not read the reply.
   */
  public void setEJBHome(javax.ejb.EJBHome x0) throws java.rmi.RemoteException {

    try {
     WRMIOutputStream out = null;
     Request request  = null;
     try {
       request = super.ror.getRequest(setEJBHomeMethod, 10) ;

       out = (WRMIOutputStream) request;

       try {
           out.writeObject(x0, (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
       }
       catch(RemoteException e ) {throw e;}
       catch( IOException e ) {
            throw new MarshalException("error marshalling arguments", e);
       }
     } catch ( RemoteException e) {
       throw e;
     } catch (java.io.IOException ex) {
       throw new MarshalException("error marshalling arguments", ex);
     }

     request.sendReceive();


    } catch (Throwable t) {
      if( t instanceof Error )
          throw (Error) t;
      else if( t instanceof RuntimeException )
          throw (RuntimeException) t;
      else if( t instanceof java.rmi.RemoteException )
          throw (java.rmi.RemoteException) t;
      else if( t instanceof RemoteException )
          throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
      else
          throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Turns a missing class into NoClassDefFoundError, so the cache-or-load expressions can sit
   * inside other expressions without handling a checked exception.
   */
  static Class loadClass(String name) {
     try {
        return Class.forName(name);
     }
     catch( ClassNotFoundException e ) {
        throw new NoClassDefFoundError(e.getMessage());
     }
  }
}
