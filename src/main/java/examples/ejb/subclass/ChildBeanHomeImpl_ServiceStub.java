/*
 * Client-side stub for the Child home interface that forwards each home operation to the object
 * held in delegateObj. Every public operation follows the same steps. It pushes the captured JNDI
 * environment onto the thread, lets the inherited load-balance hook run, and calls the delegate.
 * When the call fails with a nested weblogic.rmi.RemoteException, it hands the failure to the
 * inherited failover hook and loops. ensureInitialized runs in both constructors and resolves the
 * reflective Method objects those hooks receive, and the delegate travels with the stub through
 * writeExternal and readExternal.
 */
package examples.ejb.subclass;

/**
 * *************************************************
 * *****  DON'T EDIT THIS FILE            **********
 * *****  IT'S SERVICE PRODUCED           **********
 * *****  DON'T TOUCH IT                  **********
 * *************************************************
 **/
public class ChildBeanHomeImpl_ServiceStub extends weblogic.service.BasicServiceStub implements examples.ejb.subclass.ChildHome, javax.ejb.EJBHome, weblogic.common.managedobject.JavaRemoteManageable, weblogic.rmi.Remote, java.io.Externalizable {

  /**
   * Every operation casts this to the target interface and calls it. It is read again on each loop
   * iteration, so anything that replaces it between attempts (for instance through
   * _wl_setCurrentDelegate) changes where a retry goes. If it is still null after load balancing,
   * the operation throws ConnectException.
   */
  private Object delegateObj;

  /**
   * Externalizable deserialization calls this public no-arg constructor. It captures the JNDI
   * environment of the constructing thread, so a deserialized stub carries the reader's
   * environment, not the writer's.
   */
  public ChildBeanHomeImpl_ServiceStub() {
    ensureInitialized();
    environment = weblogic.common.internal.ThreadStorage.current().getEnvironment();
  }

  /**
   * Wraps an existing delegate but leaves environment null, so calls through this stub push no
   * environment and run with whatever the calling thread already has.
   */
  public ChildBeanHomeImpl_ServiceStub(Object obj) {
    ensureInitialized();
    delegateObj = obj;
  }

  /**
   * Exposes the target that the next call attempt will use.
   */
  public Object _wl_getCurrentDelegate() {
    return delegateObj;
  }

  /**
   * Protected, so only subclasses and same-package code can redirect the stub; a change takes
   * effect on the next loop iteration of a call already in progress.
   */
  protected void _wl_setCurrentDelegate(Object obj) {
    delegateObj = obj;
  }

  private static final boolean verbose = false;
  /**
   * Volatile, so a thread that reads true also sees the Method fields written before the flag was
   * set in ensureInitialized.
   */
  private static volatile boolean initialized = false;

  /**
   * Null unless the no-arg constructor ran. Each operation pushes it before the call and pops it
   * afterwards only when it is non-null, which keeps the thread's environment stack balanced.
   */
  private weblogic.jndi.Environment environment;
  /**
   * Implementation of method with signature:
   * getJNDINameAsString()Ljava/lang/String;
   * from class weblogic.ejb.extensions.EJBHome
   * @see weblogic.ejb.extensions.EJBHome#getJNDINameAsString
   **/
  public String getJNDINameAsString()
      throws java.rmi.RemoteException {
    // Held in a local so the finally block pops from the same thread storage the push went to.
    weblogic.common.internal.ThreadStorage ts = weblogic.common.internal.ThreadStorage.current();
    if (environment != null)
      ts.pushEnvironment(environment);

    // Argument array passed to the hooks; it is empty because this operation takes no parameters.
    Object[] args = new Object[]{};

    int depth = 0;
    try {
      // Runs before the null check, so a stub whose delegate starts out null can still go ahead if
      // balancing sets delegateObj.
      this._wl_autoLoadBalance(jndiNameMethod, args);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");

      // Counts failover attempts. The hook receives the value before the increment, so the first
      // failure reports 0, the second 1, and so on.
      int callId = 0;

      // retry on the failover target until the call succeeds or failover gives up
      while (true) {
        try {
          if (callId != callId + depth)
            throw new Error("Inconceivable!");

          // The cast requires the delegate to implement this interface; otherwise a
          // ClassCastException escapes, because none of the catch clauses here handles it.
          return ((weblogic.ejb.extensions.EJBHome) delegateObj).getJNDINameAsString();

        } catch (java.rmi.RemoteException primEx) {
          // Only a RemoteException whose detail is a weblogic.rmi.RemoteException triggers
          // failover; any other, including one with a null detail, goes straight to the caller. If
          // _wl_autoFailOver returns normally, the loop calls the delegate again, so throwing is
          // the only way the hook can end the retries.
          if (primEx.detail instanceof weblogic.rmi.RemoteException)
            this._wl_autoFailOver(jndiNameMethod, args, (weblogic.rmi.RemoteException) primEx.detail, callId++);
          else
            throw primEx;
        }
      }

    } catch (weblogic.rmi.RemoteException rmiex) {
      // A weblogic.rmi.RemoteException that escapes the try, from load balancing or failover, is
      // rewrapped as java.rmi.RemoteException with it as the cause, to fit the throws clause.
      throw new java.rmi.RemoteException("", rmiex);
    } finally {
      // Pops under the same condition as the push, on return and on every exception, so the stack
      // depth is restored.
      if (environment != null)
        ts.popEnvironment();
    }
  }


  /**
   * Implementation of method with signature:
   * create()Lexamples/ejb/subclass/Child;
   * from class examples.ejb.subclass.ChildHome
   **/
  public examples.ejb.subclass.Child create()
      throws javax.ejb.CreateException, java.rmi.RemoteException {
    // Same environment, load-balance and failover sequence as getJNDINameAsString, with
    // createMethod identifying the call to the hooks.
    weblogic.common.internal.ThreadStorage ts = weblogic.common.internal.ThreadStorage.current();
    if (environment != null)
      ts.pushEnvironment(environment);

    Object[] args = new Object[]{};

    int depth = 0;
    try {
      this._wl_autoLoadBalance(createMethod, args);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");

      int callId = 0;

      while (true) {
        try {
          if (callId != callId + depth)
            throw new Error("Inconceivable!");

          // Each retry calls create again on whatever delegateObj holds at that moment.
          return ((examples.ejb.subclass.ChildHome) delegateObj).create();

        } catch (java.rmi.RemoteException primEx) {
          if (primEx.detail instanceof weblogic.rmi.RemoteException)
            this._wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException) primEx.detail, callId++);
          else
            throw primEx;
        }
      }

    } catch (weblogic.rmi.RemoteException rmiex) {
      throw new java.rmi.RemoteException("", rmiex);
    } finally {
      if (environment != null)
        ts.popEnvironment();
    }
  }


  /**
   * Implementation of method with signature:
   * getEJBMetaData()Ljavax/ejb/EJBMetaData;
   * from class javax.ejb.EJBHome
   **/
  public javax.ejb.EJBMetaData getEJBMetaData()
      throws java.rmi.RemoteException {
    // Same sequence again, keyed by ejbMetaDataMethod.
    weblogic.common.internal.ThreadStorage ts = weblogic.common.internal.ThreadStorage.current();
    if (environment != null)
      ts.pushEnvironment(environment);

    Object[] args = new Object[]{};

    int depth = 0;
    try {
      this._wl_autoLoadBalance(ejbMetaDataMethod, args);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");

      int callId = 0;

      while (true) {
        try {
          if (callId != callId + depth)
            throw new Error("Inconceivable!");

          return ((javax.ejb.EJBHome) delegateObj).getEJBMetaData();

        } catch (java.rmi.RemoteException primEx) {
          if (primEx.detail instanceof weblogic.rmi.RemoteException)
            this._wl_autoFailOver(ejbMetaDataMethod, args, (weblogic.rmi.RemoteException) primEx.detail, callId++);
          else
            throw primEx;
        }
      }

    } catch (weblogic.rmi.RemoteException rmiex) {
      throw new java.rmi.RemoteException("", rmiex);
    } finally {
      if (environment != null)
        ts.popEnvironment();
    }
  }


  /**
   * Implementation of method with signature:
   * getHomeHandle()Ljavax/ejb/HomeHandle;
   * from class javax.ejb.EJBHome
   **/
  public javax.ejb.HomeHandle getHomeHandle()
      throws java.rmi.RemoteException {
    // Same sequence, keyed by homeHandleMethod.
    weblogic.common.internal.ThreadStorage ts = weblogic.common.internal.ThreadStorage.current();
    if (environment != null)
      ts.pushEnvironment(environment);

    Object[] args = new Object[]{};

    int depth = 0;
    try {
      this._wl_autoLoadBalance(homeHandleMethod, args);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");

      int callId = 0;

      while (true) {
        try {
          if (callId != callId + depth)
            throw new Error("Inconceivable!");

          return ((javax.ejb.EJBHome) delegateObj).getHomeHandle();

        } catch (java.rmi.RemoteException primEx) {
          if (primEx.detail instanceof weblogic.rmi.RemoteException)
            this._wl_autoFailOver(homeHandleMethod, args, (weblogic.rmi.RemoteException) primEx.detail, callId++);
          else
            throw primEx;
        }
      }

    } catch (weblogic.rmi.RemoteException rmiex) {
      throw new java.rmi.RemoteException("", rmiex);
    } finally {
      if (environment != null)
        ts.popEnvironment();
    }
  }


  /**
   * Implementation of method with signature:
   * getManagedObject()Lweblogic/common/managedobject/BaseManagedObjectDef;
   * from class weblogic.common.managedobject.JavaRemoteManageable
   * @see weblogic.common.managedobject.JavaRemoteManageable#getManagedObject
   **/
  public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject()
      throws java.rmi.RemoteException {
    // Same sequence, keyed by managedObjectMethod.
    weblogic.common.internal.ThreadStorage ts = weblogic.common.internal.ThreadStorage.current();
    if (environment != null)
      ts.pushEnvironment(environment);

    Object[] args = new Object[]{};

    int depth = 0;
    try {
      this._wl_autoLoadBalance(managedObjectMethod, args);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");

      int callId = 0;

      while (true) {
        try {
          if (callId != callId + depth)
            throw new Error("Inconceivable!");

          // Unlike the other operations, this cast requires the delegate to also implement
          // JavaRemoteManageable.
          return ((weblogic.common.managedobject.JavaRemoteManageable) delegateObj).getManagedObject();

        } catch (java.rmi.RemoteException primEx) {
          if (primEx.detail instanceof weblogic.rmi.RemoteException)
            this._wl_autoFailOver(managedObjectMethod, args, (weblogic.rmi.RemoteException) primEx.detail, callId++);
          else
            throw primEx;
        }
      }

    } catch (weblogic.rmi.RemoteException rmiex) {
      throw new java.rmi.RemoteException("", rmiex);
    } finally {
      if (environment != null)
        ts.popEnvironment();
    }
  }


  /**
   * Implementation of method with signature:
   * findSessionByPrimaryKey(Ljava/lang/Object;)Lweblogic/ejb/extensions/EJBObject;
   * from class weblogic.ejb.extensions.EJBHome
   * @see weblogic.ejb.extensions.EJBHome#findSessionByPrimaryKey
   **/
  public weblogic.ejb.extensions.EJBObject findSessionByPrimaryKey(java.lang.Object arg0)
      throws javax.ejb.FinderException, java.rmi.RemoteException {
    weblogic.common.internal.ThreadStorage ts = weblogic.common.internal.ThreadStorage.current();
    if (environment != null)
      ts.pushEnvironment(environment);

    // The argument is captured here, so the hooks see the same key that each retry passes to the
    // delegate.
    Object[] args = new Object[]{arg0};

    int depth = 0;
    try {
      this._wl_autoLoadBalance(findSessionByPrimaryKeyMethod, args);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");

      int callId = 0;

      while (true) {
        try {
          if (callId != callId + depth)
            throw new Error("Inconceivable!");

          return ((weblogic.ejb.extensions.EJBHome) delegateObj).findSessionByPrimaryKey(arg0);

        } catch (java.rmi.RemoteException primEx) {
          if (primEx.detail instanceof weblogic.rmi.RemoteException)
            this._wl_autoFailOver(findSessionByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException) primEx.detail, callId++);
          else
            throw primEx;
        }
      }

    } catch (weblogic.rmi.RemoteException rmiex) {
      throw new java.rmi.RemoteException("", rmiex);
    } finally {
      if (environment != null)
        ts.popEnvironment();
    }
  }


  /**
   * Implementation of method with signature:
   * remove(Ljava/lang/Object;)V
   * from class javax.ejb.EJBHome
   **/
  public void remove(java.lang.Object arg0)
      throws java.rmi.RemoteException, javax.ejb.RemoveException {
    weblogic.common.internal.ThreadStorage ts = weblogic.common.internal.ThreadStorage.current();
    if (environment != null)
      ts.pushEnvironment(environment);

    // Same as the finder: the key given to remove is handed to the hooks as well as to each
    // attempt.
    Object[] args = new Object[]{arg0};

    int depth = 0;
    try {
      this._wl_autoLoadBalance(removeByKeyMethod, args);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");

      int callId = 0;

      while (true) {
        try {
          if (callId != callId + depth)
            throw new Error("Inconceivable!");

          ((javax.ejb.EJBHome) delegateObj).remove(arg0);
          // Void operations must return explicitly; without this, the loop would call remove again
          // after a successful call.
          return;

        } catch (java.rmi.RemoteException primEx) {
          if (primEx.detail instanceof weblogic.rmi.RemoteException)
            this._wl_autoFailOver(removeByKeyMethod, args, (weblogic.rmi.RemoteException) primEx.detail, callId++);
          else
            throw primEx;
        }
      }

    } catch (weblogic.rmi.RemoteException rmiex) {
      throw new java.rmi.RemoteException("", rmiex);
    } finally {
      if (environment != null)
        ts.popEnvironment();
    }
  }


  /**
   * Implementation of method with signature:
   * remove(Ljavax/ejb/Handle;)V
   * from class javax.ejb.EJBHome
   **/
  public void remove(javax.ejb.Handle arg0)
      throws java.rmi.RemoteException, javax.ejb.RemoveException {
    weblogic.common.internal.ThreadStorage ts = weblogic.common.internal.ThreadStorage.current();
    if (environment != null)
      ts.pushEnvironment(environment);

    // This overload takes a Handle rather than a key; removeByHandleMethod keeps the two remove
    // operations apart in the hooks.
    Object[] args = new Object[]{arg0};

    int depth = 0;
    try {
      this._wl_autoLoadBalance(removeByHandleMethod, args);
      if (delegateObj == null)
        throw new weblogic.rmi.ConnectException("No server can be reached");

      int callId = 0;

      while (true) {
        try {
          if (callId != callId + depth)
            throw new Error("Inconceivable!");

          ((javax.ejb.EJBHome) delegateObj).remove(arg0);
          return;

        } catch (java.rmi.RemoteException primEx) {
          if (primEx.detail instanceof weblogic.rmi.RemoteException)
            this._wl_autoFailOver(removeByHandleMethod, args, (weblogic.rmi.RemoteException) primEx.detail, callId++);
          else
            throw primEx;
        }
      }

    } catch (weblogic.rmi.RemoteException rmiex) {
      throw new java.rmi.RemoteException("", rmiex);
    } finally {
      if (environment != null)
        ts.popEnvironment();
    }
  }


  /**
   * Cached reflective handles that name each operation to _wl_autoLoadBalance and
   * _wl_autoFailOver. All instances share them, and ensureInitialized fills them once.
   */
  private static java.lang.reflect.Method jndiNameMethod;
  private static java.lang.reflect.Method createMethod;
  private static java.lang.reflect.Method ejbMetaDataMethod;
  private static java.lang.reflect.Method homeHandleMethod;
  private static java.lang.reflect.Method managedObjectMethod;
  private static java.lang.reflect.Method findSessionByPrimaryKeyMethod;
  private static java.lang.reflect.Method removeByKeyMethod;
  private static java.lang.reflect.Method removeByHandleMethod;

  /**
   * This is double-checked initialization on a volatile flag. The Method objects built here
   * identify each operation to the load-balance and failover hooks. Every lookup runs on the stub
   * class itself, so each name and parameter list must match a public method declared below. If a
   * lookup fails, the error is thrown as ExceptionInInitializerError. The flag is set only after
   * every lookup has succeeded, so a failed one is tried again on a later call.
   */
  private static void ensureInitialized() {
    // Fast path with no locking once the volatile flag is set.
    if (initialized)
      return;
    // The second check under the lock stops two threads that both saw false from each doing the
    // lookups.
    synchronized (lock) {
      if (initialized)
        return;
      try {

        try {

          jndiNameMethod = (stubClass != null ? stubClass : (stubClass = loadClass("examples.ejb.subclass.ChildBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", new Class[]{});
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }

        try {

          createMethod = (stubClass != null ? stubClass : (stubClass = loadClass("examples.ejb.subclass.ChildBeanHomeImpl_ServiceStub"))).getMethod("create", new Class[]{});
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }

        try {

          ejbMetaDataMethod = (stubClass != null ? stubClass : (stubClass = loadClass("examples.ejb.subclass.ChildBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", new Class[]{});
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }

        try {

          homeHandleMethod = (stubClass != null ? stubClass : (stubClass = loadClass("examples.ejb.subclass.ChildBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", new Class[]{});
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }

        try {

          managedObjectMethod = (stubClass != null ? stubClass : (stubClass = loadClass("examples.ejb.subclass.ChildBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", new Class[]{});
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }

        try {

          // The parameter type is Object, matching findSessionByPrimaryKey(Object) declared above.
          findSessionByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = loadClass("examples.ejb.subclass.ChildBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", new Class[]{objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))});
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }

        try {

          // The two remove overloads differ only in parameter class: Object here and
          // javax.ejb.Handle below. getMethod needs an exact type match, so this lookup never
          // resolves to remove(Handle).
          removeByKeyMethod = (stubClass != null ? stubClass : (stubClass = loadClass("examples.ejb.subclass.ChildBeanHomeImpl_ServiceStub"))).getMethod("remove", new Class[]{objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))});
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }

        try {

          removeByHandleMethod = (stubClass != null ? stubClass : (stubClass = loadClass("examples.ejb.subclass.ChildBeanHomeImpl_ServiceStub"))).getMethod("remove", new Class[]{handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))});
        } catch (Exception ex) {
          throw new ExceptionInInitializerError(ex);
        }
        initialized = true;
      } catch (Exception ex) {
        throw new ExceptionInInitializerError(ex);
      }
    }
  }

  /**
   * Static monitor for ensureInitialized. It is declared after that method but is initialized
   * during class initialization, before any constructor can call ensureInitialized.
   */
  private static volatile Object lock = new Object();
  /**
   * Lazily filled class caches, written only while holding lock; once one is set, its class is not
   * loaded again.
   */
  static Class stubClass;
  static Class objectClass;
  static Class handleClass;

  /**
   * Writes the superclass state first and then the delegate, so readExternal must read in that
   * order. A WLObjectOutput receives the delegate through writeObjectWL, and any other stream
   * through the standard writeObject.
   */
  public void writeExternal(java.io.ObjectOutput out)
      throws java.io.IOException {
    super.writeExternal(out);
    if (out instanceof weblogic.common.WLObjectOutput)
      ((weblogic.common.WLObjectOutput) out).writeObjectWL(delegateObj);
    else
      out.writeObject(delegateObj);
  }

  /**
   * Mirror of writeExternal. It restores only the delegate; the environment comes from the no-arg
   * constructor that ran before this.
   */
  public void readExternal(java.io.ObjectInput in)
      throws java.io.IOException, ClassNotFoundException {
    super.readExternal(in);
    if (in instanceof weblogic.common.WLObjectInput)
      delegateObj = ((weblogic.common.WLObjectInput) in).readObjectWL();
    else
      delegateObj = in.readObject();
  }


  /**
   * Turns a missing class into a NoClassDefFoundError that keeps only the original message, so the
   * class lookups in ensureInitialized fail with an Error rather than a checked exception.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
