/*
 * Client-side stub for the Child remote interface in which every business and EJB call is
 * forwarded to a delegate object held in delegateObj. Before each call it passes a reflected
 * Method and the call's arguments to _wl_autoLoadBalance, and when the delegate fails with a
 * WebLogic remote error it calls _wl_autoFailOver and retries the same call. The Method objects
 * are looked up once per class and shared by all instances, guarded by a volatile flag and a lock.
 * Constructors must run ensureInitialized before any call uses those Method fields.
 * Externalization writes the base stub state, then the delegate, and reads them back in the same
 * order.
 */
package examples.ejb.subclass;

import java.lang.reflect.Method;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;

/**
 * Implements Externalizable, so the state that survives transfer is whatever super.writeExternal
 * writes plus delegateObj.
 */
public class ChildBeanEOImpl_ServiceStub extends weblogic.service.BasicServiceStub
  implements Child, weblogic.ejb.extensions.EJBObject, weblogic.rmi.Remote, java.io.Externalizable
{
  private static final boolean verbose = false;

  /**
   * Volatile so a thread that sees true outside the lock also sees every Method field written
   * before it was set.
   */
  private static volatile boolean initialized = false;
  /**
   * Target of every forwarded call; a null value makes each call fail before any invocation is
   * tried.
   */
  private Object delegateObj;
  /**
   * Reflected from this stub class, not from the delegate, and passed to the load-balance and
   * failover hooks to name the operation being made.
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
   * Monitor for ensureInitialized; only the first thread to find initialized false does the
   * lookups, while others wait here and then return.
   */
  private static volatile Object lock = new Object();

    /**
     * Lazily filled caches of Class objects used to build getMethod parameter lists; they are
     * written only inside the synchronized block.
     */
    static Class ejbObjectClass;
    static Class serviceStubClass;
    static Class ejbContextClass;
    static Class ejbHomeClass;

  /**
   * Public no-arg constructor, as Externalizable requires for rebuilding an instance; delegateObj
   * stays null until readExternal or the setter fills it.
   */
  public ChildBeanEOImpl_ServiceStub() {
    ensureInitialized();
  }

  /**
   * Initialization runs first, so a failed Method lookup surfaces as an error before the delegate
   * is stored.
   */
  public ChildBeanEOImpl_ServiceStub(Object delegateObj) {
    ensureInitialized();
    this.delegateObj = delegateObj;
  }

  /**
   * Exposes the delegate currently in use, which may differ from the one given to the constructor
   * once it has been replaced through the setter.
   */
  public Object _wl_getCurrentDelegate() { 
    return delegateObj; 
  }

  /**
   * Replaces the target of every later forwarded call; a call already running uses the value when
   * it next reads delegateObj.
   */
  protected void _wl_setCurrentDelegate(Object aDelegate) {
    delegateObj = aDelegate;
  }
  
  public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException
  {
    try {
      // With loopLimit 0 the condition ii == ii + loopLimit is true for every ii, so the retry
      // loop has no count bound.
      int loopLimit = 0;
      // The argument array is built only for the load-balance and failover hooks; the delegate
      // call itself passes the parameter directly.
      Object[] arguments = new Object[1];
      arguments[0] = object;
      // Load balancing runs before the null check, so delegateObj is read after the hook has had
      // its chance to act.
      _wl_autoLoadBalance(isIdenticalMethod, arguments);
      // A missing delegate fails here without entering the retry loop.
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");
      // Each pass calls the delegate once; the loop ends only by a return or a thrown exception,
      // and ii counts the attempts made, starting at 0, which the failover hook receives.
      for (int ii = 0; ii == ii + loopLimit; ii++) {
        try {
          return ((javax.ejb.EJBObject)delegateObj).isIdentical(object);
        }
        catch (java.rmi.RemoteException ex) {
          // Only a WebLogic remote exception nested in the RMI exception's detail leads to
          // failover; any other RemoteException, or one with no detail, is rethrown unchanged.
          if (ex.detail instanceof weblogic.rmi.RemoteException) {
            // After this returns, the next pass repeats the call on delegateObj as it then stands;
            // an exception thrown here ends the retries.
            _wl_autoFailOver(isIdenticalMethod,
              arguments, (weblogic.rmi.RemoteException)ex.detail, ii); 
          } else throw ex;
        }
      }
    }
    catch (weblogic.rmi.RemoteException ex) {
      // Any weblogic.rmi.RemoteException escaping the try is rethrown as a
      // java.rmi.RemoteException with an empty message and the original as detail, so callers see
      // only the declared exception type.
      throw new java.rmi.RemoteException("",ex);
    }
    // Control can reach this only by leaving the loop normally, which the always-true condition
    // prevents; the throw gives the method body no path that ends without a value.
    throw new Error("Inconceivable!");
  }

  public Object getPrimaryKey() throws java.rmi.RemoteException
  {
    try {
      int loopLimit = 0;
      Object[] arguments = new Object[0];
      _wl_autoLoadBalance(getPrimaryKeyMethod, arguments);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");
      for (int ii = 0; ii == ii + loopLimit; ii++) {
        try {
          // Returns whatever key object the delegate returns, without copying or converting it.
          return ((javax.ejb.EJBObject)delegateObj).getPrimaryKey();
        }
        catch (java.rmi.RemoteException ex) {
          if (ex.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(getPrimaryKeyMethod,
              arguments, (weblogic.rmi.RemoteException)ex.detail, ii); 
          } else throw ex;
        }
      }
    }
    catch (weblogic.rmi.RemoteException ex) {
      throw new java.rmi.RemoteException("",ex);
    }
    throw new Error("Inconceivable!");
  }

  public String childOnlyMethod() throws java.rmi.RemoteException
  {
    try {
      int loopLimit = 0;
      Object[] arguments = new Object[0];
      _wl_autoLoadBalance(childOnlyMethodMethod, arguments);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");
      for (int ii = 0; ii == ii + loopLimit; ii++) {
        try {
          // The delegate must implement Child; a ClassCastException is not caught by either
          // handler and reaches the caller directly.
          return ((Child)delegateObj).childOnlyMethod();
        }
        catch (java.rmi.RemoteException ex) {
          if (ex.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(childOnlyMethodMethod,
              arguments, (weblogic.rmi.RemoteException)ex.detail, ii); 
          } else throw ex;
        }
      }
    }
    catch (weblogic.rmi.RemoteException ex) {
      throw new java.rmi.RemoteException("",ex);
    }
    throw new Error("Inconceivable!");
  }

  public String nonOverloadedMethod() throws java.rmi.RemoteException
  {
    try {
      int loopLimit = 0;
      Object[] arguments = new Object[0];
      _wl_autoLoadBalance(nonOverloadedMethodMethod, arguments);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");
      for (int ii = 0; ii == ii + loopLimit; ii++) {
        try {
          // Cast to Parent because this call is made through that type; the same load-balance,
          // failover and wrapping steps apply.
          return ((Parent)delegateObj).nonOverloadedMethod();
        }
        catch (java.rmi.RemoteException ex) {
          if (ex.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(nonOverloadedMethodMethod,
              arguments, (weblogic.rmi.RemoteException)ex.detail, ii); 
          } else throw ex;
        }
      }
    }
    catch (weblogic.rmi.RemoteException ex) {
      throw new java.rmi.RemoteException("",ex);
    }
    throw new Error("Inconceivable!");
  }

  public String sayHello() throws java.rmi.RemoteException
  {
    try {
      int loopLimit = 0;
      Object[] arguments = new Object[0];
      _wl_autoLoadBalance(sayHelloMethod, arguments);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");
      for (int ii = 0; ii == ii + loopLimit; ii++) {
        try {
          // A RemoteException with a WebLogic detail causes another attempt, so the delegate may
          // see sayHello more than once for one caller request.
          return ((Parent)delegateObj).sayHello();
        }
        catch (java.rmi.RemoteException ex) {
          if (ex.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(sayHelloMethod,
              arguments, (weblogic.rmi.RemoteException)ex.detail, ii); 
          } else throw ex;
        }
      }
    }
    catch (weblogic.rmi.RemoteException ex) {
      throw new java.rmi.RemoteException("",ex);
    }
    throw new Error("Inconceivable!");
  }

  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
  {
    try {
      int loopLimit = 0;
      Object[] arguments = new Object[0];
      _wl_autoLoadBalance(getEJBHomeMethod, arguments);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");
      for (int ii = 0; ii == ii + loopLimit; ii++) {
        try {
          // The home comes from the delegate on each call and is not cached in this stub.
          return ((javax.ejb.EJBObject)delegateObj).getEJBHome();
        }
        catch (java.rmi.RemoteException ex) {
          if (ex.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(getEJBHomeMethod,
              arguments, (weblogic.rmi.RemoteException)ex.detail, ii); 
          } else throw ex;
        }
      }
    }
    catch (weblogic.rmi.RemoteException ex) {
      throw new java.rmi.RemoteException("",ex);
    }
    throw new Error("Inconceivable!");
  }

  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
  {
    try {
      int loopLimit = 0;
      Object[] arguments = new Object[0];
      _wl_autoLoadBalance(getHandleMethod, arguments);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");
      for (int ii = 0; ii == ii + loopLimit; ii++) {
        try {
          return ((javax.ejb.EJBObject)delegateObj).getHandle();
        }
        catch (java.rmi.RemoteException ex) {
          if (ex.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(getHandleMethod,
              arguments, (weblogic.rmi.RemoteException)ex.detail, ii); 
          } else throw ex;
        }
      }
    }
    catch (weblogic.rmi.RemoteException ex) {
      throw new java.rmi.RemoteException("",ex);
    }
    throw new Error("Inconceivable!");
  }

  public EJBContext getEJBContext() throws java.rmi.RemoteException
  {
    try {
      int loopLimit = 0;
      Object[] arguments = new Object[0];
      _wl_autoLoadBalance(getEJBContextMethod, arguments);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");
      for (int ii = 0; ii == ii + loopLimit; ii++) {
        try {
          // EJBObject here is the WebLogic extension type from the imports, which declares
          // getEJBContext, not the javax.ejb interface.
          return ((EJBObject)delegateObj).getEJBContext();
        }
        catch (java.rmi.RemoteException ex) {
          if (ex.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(getEJBContextMethod,
              arguments, (weblogic.rmi.RemoteException)ex.detail, ii); 
          } else throw ex;
        }
      }
    }
    catch (weblogic.rmi.RemoteException ex) {
      throw new java.rmi.RemoteException("",ex);
    }
    throw new Error("Inconceivable!");
  }

  /**
   * RemoveException from the delegate is neither retried nor wrapped; only RemoteException takes
   * part in failover.
   */
  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    try {
      int loopLimit = 0;
      Object[] arguments = new Object[0];
      _wl_autoLoadBalance(removeMethod, arguments);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");
      for (int ii = 0; ii == ii + loopLimit; ii++) {
        try {
          ((javax.ejb.EJBObject)delegateObj).remove();
          // The explicit return is what ends the retry loop for a void call that succeeds.
          return;
        }
        catch (java.rmi.RemoteException ex) {
          if (ex.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(removeMethod,
              arguments, (weblogic.rmi.RemoteException)ex.detail, ii); 
          } else throw ex;
        }
      }
    }
    catch (weblogic.rmi.RemoteException ex) {
      throw new java.rmi.RemoteException("",ex);
    }
    throw new Error("Inconceivable!");
  }

  public void setEJBContext(javax.ejb.EJBContext context) throws java.rmi.RemoteException
  {
    try {
      int loopLimit = 0;
      // The context is stored in the argument array so a failover attempt is given the same value
      // that the retried call will send.
      Object[] arguments = new Object[1];
      arguments[0] = context;
      _wl_autoLoadBalance(setEJBContextMethod, arguments);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");
      for (int ii = 0; ii == ii + loopLimit; ii++) {
        try {
          ((EJBObject)delegateObj).setEJBContext(context);
          return;
        }
        catch (java.rmi.RemoteException ex) {
          if (ex.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(setEJBContextMethod,
              arguments, (weblogic.rmi.RemoteException)ex.detail, ii); 
          } else throw ex;
        }
      }
    }
    catch (weblogic.rmi.RemoteException ex) {
      throw new java.rmi.RemoteException("",ex);
    }
    throw new Error("Inconceivable!");
  }

  public void setEJBHome(javax.ejb.EJBHome home) throws java.rmi.RemoteException
  {
    try {
      int loopLimit = 0;
      Object[] arguments = new Object[1];
      arguments[0] = home;
      _wl_autoLoadBalance(setEJBHomeMethod, arguments);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");
      for (int ii = 0; ii == ii + loopLimit; ii++) {
        try {
          ((EJBObject)delegateObj).setEJBHome(home);
          return;
        }
        catch (java.rmi.RemoteException ex) {
          if (ex.detail instanceof weblogic.rmi.RemoteException) {
            _wl_autoFailOver(setEJBHomeMethod,
              arguments, (weblogic.rmi.RemoteException)ex.detail, ii); 
          } else throw ex;
        }
      }
    }
    catch (weblogic.rmi.RemoteException ex) {
      throw new java.rmi.RemoteException("",ex);
    }
    throw new Error("Inconceivable!");
  }

    /**
    * Make sure all the static members are initialized
    */
  private static void ensureInitialized() {
    // Fast path without locking once every lookup has succeeded; the check is repeated inside the
    // lock because another thread may have finished first.
    if (initialized)
      return;
    try {
      synchronized(lock) {
        if (initialized)
          return;
        try {
            Class[] method_params = new Class[1];
    
    
    // Parameter types must match the declared signature exactly, or getMethod throws
    // NoSuchMethodException, which is rethrown below as an initializer error.
    method_params[0] = ejbObjectClass == null
      ? (ejbObjectClass = classForName("javax.ejb.EJBObject"))
      : ejbObjectClass;
          // getMethod on this class finds public methods only, which all the looked-up operations
          // are.
          isIdenticalMethod =
            (serviceStubClass == null
            ? (serviceStubClass = classForName("examples.ejb.subclass.ChildBeanEOImpl_ServiceStub"))
            : serviceStubClass).getMethod("isIdentical", method_params);
        } catch (Exception ex) {
          // Each lookup is wrapped by itself, so the first failing name ends initialization and
          // leaves initialized false for the next constructor call.
          throw new ExceptionInInitializerError(ex);
        }
        try {
            Class[] method_params = new Class[0];

        
          getPrimaryKeyMethod =
            (serviceStubClass == null
            ? (serviceStubClass = classForName("examples.ejb.subclass.ChildBeanEOImpl_ServiceStub"))
            : serviceStubClass).getMethod("getPrimaryKey", method_params);
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }
        try {
            Class[] method_params = new Class[0];

        
          childOnlyMethodMethod =
            (serviceStubClass == null
            ? (serviceStubClass = classForName("examples.ejb.subclass.ChildBeanEOImpl_ServiceStub"))
            : serviceStubClass).getMethod("childOnlyMethod", method_params);
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }
        try {
            Class[] method_params = new Class[0];

        
          nonOverloadedMethodMethod =
            (serviceStubClass == null
            ? (serviceStubClass = classForName("examples.ejb.subclass.ChildBeanEOImpl_ServiceStub"))
            : serviceStubClass).getMethod("nonOverloadedMethod", method_params);
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }
        try {
            Class[] method_params = new Class[0];

        
          sayHelloMethod =
            (serviceStubClass == null
            ? (serviceStubClass = classForName("examples.ejb.subclass.ChildBeanEOImpl_ServiceStub"))
            : serviceStubClass).getMethod("sayHello", method_params);
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }
        try {
            Class[] method_params = new Class[0];

        
          getEJBHomeMethod =
            (serviceStubClass == null
            ? (serviceStubClass = classForName("examples.ejb.subclass.ChildBeanEOImpl_ServiceStub"))
            : serviceStubClass).getMethod("getEJBHome", method_params);
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }
        try {
            Class[] method_params = new Class[0];

        
          getHandleMethod =
            (serviceStubClass == null
            ? (serviceStubClass = classForName("examples.ejb.subclass.ChildBeanEOImpl_ServiceStub"))
            : serviceStubClass).getMethod("getHandle", method_params);
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }
        try {
            Class[] method_params = new Class[0];

        
          getEJBContextMethod =
            (serviceStubClass == null
            ? (serviceStubClass = classForName("examples.ejb.subclass.ChildBeanEOImpl_ServiceStub"))
            : serviceStubClass).getMethod("getEJBContext", method_params);
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }
        try {
            Class[] method_params = new Class[0];

        
          removeMethod =
            (serviceStubClass == null
            ? (serviceStubClass = classForName("examples.ejb.subclass.ChildBeanEOImpl_ServiceStub"))
            : serviceStubClass).getMethod("remove", method_params);
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }
        try {
            Class[] method_params = new Class[1];
    
    
    // The javax.ejb.EJBContext Class object is cached in ejbContextClass, so the first lookup that
    // needs it loads it.
    method_params[0] = ejbContextClass == null
      ? (ejbContextClass = classForName("javax.ejb.EJBContext"))
      : ejbContextClass;
          setEJBContextMethod =
            (serviceStubClass == null
            ? (serviceStubClass = classForName("examples.ejb.subclass.ChildBeanEOImpl_ServiceStub"))
            : serviceStubClass).getMethod("setEJBContext", method_params);
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }
        try {
            Class[] method_params = new Class[1];
    
    
    method_params[0] = ejbHomeClass == null
      ? (ejbHomeClass = classForName("javax.ejb.EJBHome"))
      : ejbHomeClass;
          setEJBHomeMethod =
            (serviceStubClass == null
            ? (serviceStubClass = classForName("examples.ejb.subclass.ChildBeanEOImpl_ServiceStub"))
            : serviceStubClass).getMethod("setEJBHome", method_params);
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }
        // Set only after every lookup has succeeded; a failed one is tried again next time.
        initialized = true;
      }
    } 
    catch (Exception ee) {
      // The outer handler sees only Exceptions; ExceptionInInitializerError and
      // NoClassDefFoundError are Errors and pass through it unchanged.
      throw new ExceptionInInitializerError(ee);
    }
  }

  /**
   * Base stub state is written first and the delegate second; readExternal must read them in this
   * same order.
   */
  public void writeExternal(java.io.ObjectOutput oo) throws java.io.IOException {
    super.writeExternal(oo);
    // WebLogic's own output streams get writeObjectWL; any other ObjectOutput falls back to
    // standard writeObject.
    if (oo instanceof weblogic.common.WLObjectOutput)
      ((weblogic.common.WLObjectOutput)oo).writeObjectWL(delegateObj);
    else
      oo.writeObject(delegateObj);
  }

  public void readExternal(java.io.ObjectInput oi) 
    throws java.io.IOException, ClassNotFoundException 
  { 
    // Mirrors writeExternal: base state, then the delegate, read by the matching WebLogic or
    // standard method.
    super.readExternal(oi);
    if (oi instanceof weblogic.common.WLObjectInput)
      delegateObj = ((weblogic.common.WLObjectInput)oi).readObjectWL();
    else
      delegateObj = oi.readObject();
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the callers'
   * catch blocks for Exception do not wrap it and the missing class name reaches the caller in the
   * message.
   */
  static Class classForName(String clsName) {
    try {
      return Class.forName(clsName);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

}
