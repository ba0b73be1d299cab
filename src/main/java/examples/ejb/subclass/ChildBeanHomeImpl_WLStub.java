/*
 * Client-side proxy for the remote home object: each interface method looks up its request by a
 * fixed method index, writes any argument, sends the request and reads back the typed result. A
 * static table of reflected Method objects, filled once under a lock by ensureInitialized,
 * supplies both the Method passed to getRequest and the array that get_weblogic_methods returns.
 * Every constructor runs ensureInitialized before any remote call can use the Method fields. Each
 * call funnels failures through one translation step, so callers only see Errors,
 * RuntimeExceptions, the exceptions declared on that method, or java.rmi.RemoteException.
 */
package examples.ejb.subclass;

import java.io.IOException;
import java.lang.reflect.Method;

import weblogic.rmi.MarshalException;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * Implements ChildHome, the EJBHome extension and JavaRemoteManageable so one stub serves every
 * method the skeleton's switch dispatches; being Externalizable, it also needs the public
 * no-argument constructor below.
 */
public class ChildBeanHomeImpl_WLStub extends weblogic.rmi.extensions.Stub implements ChildHome, weblogic.ejb.extensions.EJBHome, weblogic.common.managedobject.JavaRemoteManageable, weblogic.rmi.Remote , java.io.Externalizable {

    private static Method getJndiNameMethod;
    private static Method createMethod;
    private static Method getEjbMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method getManagedObjectMethod;
    private static Method findSessionByPrimaryKeyMethod;
    private static Method removeObjectMethod;
    private static Method removeHandleMethod;
    /**
     * The Method fields are still null when this initializer runs, so the array starts as eight
     * nulls; ensureInitialized later stores each Method into its slot. Slot i must hold the method
     * sent with request number i.
     */
    private static Method methods[] = {
        getJndiNameMethod,
        createMethod,
        getEjbMetaDataMethod,
        getHomeHandleMethod,
        getManagedObjectMethod,
        findSessionByPrimaryKeyMethod,
        removeObjectMethod,
        removeHandleMethod,
    };

    /**
     * Uses double-checked locking: the first check avoids the lock once setup is done, and the
     * second check inside the lock stops a thread that waited from doing the lookups again.
     */
    private static void ensureInitialized() {
        if (initialized) return;
        try {
            synchronized (lock) {
                if (initialized) return;

            // An empty Class array selects the overload with no parameters.
            getJndiNameMethod = (weblogic.ejb.extensions.EJBHome.class).getMethod("getJNDINameAsString", new Class[] {});
            methods[0] = getJndiNameMethod;

            // create is looked up on ChildHome, while the other methods come from the generic home
            // interfaces they are declared in.
            createMethod = (examples.ejb.subclass.ChildHome.class).getMethod("create", new Class[] {});
            methods[1] = createMethod;

            getEjbMetaDataMethod = (javax.ejb.EJBHome.class).getMethod("getEJBMetaData", new Class[] {});
            methods[2] = getEjbMetaDataMethod;

            getHomeHandleMethod = (javax.ejb.EJBHome.class).getMethod("getHomeHandle", new Class[] {});
            methods[3] = getHomeHandleMethod;

            getManagedObjectMethod = (weblogic.common.managedobject.JavaRemoteManageable.class).getMethod("getManagedObject", new Class[] {});
            methods[4] = getManagedObjectMethod;

            // The parameter type must be exactly Object, because getMethod matches declared
            // parameter types, not assignable ones.
            findSessionByPrimaryKeyMethod = (weblogic.ejb.extensions.EJBHome.class).getMethod("findSessionByPrimaryKey", new Class[] { (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))) });
            methods[5] = findSessionByPrimaryKeyMethod;

            removeObjectMethod = (javax.ejb.EJBHome.class).getMethod("remove", new Class[] { (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))) });
            methods[6] = removeObjectMethod;

            // This remove is told apart from the one in slot 6 only by its Handle parameter type.
            removeHandleMethod = (javax.ejb.EJBHome.class).getMethod("remove", new Class[] { (handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))) });
            methods[7] = removeHandleMethod;
            // Set last, so a thread that skips the lock sees every entry filled.
            initialized = true;
            }
        } catch (NoSuchMethodException nsme) {
            // A missing method means the interfaces and this class disagree; the failure is raised
            // as an Error so that constructors do not have to declare it.
            throw new NoSuchMethodError(nsme.toString());
        }
    }

    /**
     * volatile makes the write at the end of ensureInitialized visible to threads that read it
     * without taking the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * Declared after the methods array, but it is set during class initialization, before any
     * constructor can call ensureInitialized.
     */
    private static volatile Object lock = new Object();

    private static final boolean verbose_methods = false;

    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
     * Returns the shared static array itself, not a copy, after making sure every slot has been
     * filled.
     */
    public Method[] get_weblogic_methods() {
        ensureInitialized();
        return methods;
    }

    /**
     * Needed for Externalizable reading; it sets up the Method table but passes no reference to
     * the superclass.
     */
    public ChildBeanHomeImpl_WLStub() {
        ensureInitialized();
        return;
    }

    public ChildBeanHomeImpl_WLStub(RemoteObjectReference ror)
        throws RemoteException {
        // The reference stored by the superclass is the super.ror that every remote method below
        // sends its requests through.
        super(ror);
        ensureInitialized();
        return;
    }

    /**
     * Builds a request with method number 0, sends it and reads back a String; this is the only
     * method here that uses readString.
     */
    public String getJNDINameAsString()
        throws java.rmi.RemoteException {
        WRMIInputStream response = null;
        try {
            Request output;
            try {
                // Request-setup IOExceptions become MarshalException, while the Stub's own
                // RemoteException type is rethrown as is, to be converted in the outer handler.
                output = super.ror.getRequest(getJndiNameMethod, 0);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException io) {
                throw new MarshalException("error marshalling arguments", io);
            }

            // Blocks until the reply arrives; the returned Request is cast to an input stream to
            // read the reply.
            response = (WRMIInputStream) output.sendReceive();

        try {
            return response.readString();
        } catch (IOException io) {
            throw new UnmarshalException("Unmarshalling return", io);
        }
        } catch (Throwable t) {
            // Handlers are checked in order: unchecked throwables pass through, then
            // java.rmi.RemoteException, then the weblogic RemoteException is converted, and
            // anything left is wrapped.
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            // The weblogic RemoteException is passed to Utilities.theOtherException and the result
            // is thrown as java.rmi.RemoteException, the type the interface declares.
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            // Any other checked exception reaches the caller wrapped as the cause of an
            // UnexpectedException; the cast to Exception relies on Errors having been rethrown
            // already.
            throw new java.rmi.UnexpectedException("Undeclared checked exception",
                (java.lang.Exception) t);
        }
    }

    /**
     * Same flow with method number 1; the reply is read as a Child and cast to that type.
     */
    public examples.ejb.subclass.Child create()
        throws javax.ejb.CreateException , java.rmi.RemoteException {
        WRMIInputStream response = null;
        try {
            Request output;
            try {
                output = super.ror.getRequest(createMethod, 1);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException io) {
                throw new MarshalException("error marshalling arguments", io);
            }

            response = (WRMIInputStream) output.sendReceive();

        try {
            return (examples.ejb.subclass.Child)response.readObject(childClass != null ? childClass : (childClass = classForName("examples.ejb.subclass.Child")));
        } catch (IOException io) {
            throw new UnmarshalException("Unmarshalling return", io);
        } catch (ClassNotFoundException cnfe) {
            throw new UnmarshalException("Unmarshalling return", cnfe);
        }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            // CreateException is declared by create, so it is rethrown unchanged before the
            // RemoteException checks.
            if (t instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception",
                (java.lang.Exception) t);
        }
    }

    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException {
        WRMIInputStream response = null;
        try {
            Request output;
            try {
                output = super.ror.getRequest(getEjbMetaDataMethod, 2);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException io) {
                throw new MarshalException("error marshalling arguments", io);
            }

            response = (WRMIInputStream) output.sendReceive();

        try {
            return (javax.ejb.EJBMetaData)response.readObject(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        } catch (IOException io) {
            throw new UnmarshalException("Unmarshalling return", io);
        } catch (ClassNotFoundException cnfe) {
            throw new UnmarshalException("Unmarshalling return", cnfe);
        }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception",
                (java.lang.Exception) t);
        }
    }

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException {
        WRMIInputStream response = null;
        try {
            Request output;
            try {
                output = super.ror.getRequest(getHomeHandleMethod, 3);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException io) {
                throw new MarshalException("error marshalling arguments", io);
            }

            response = (WRMIInputStream) output.sendReceive();

        try {
            return (javax.ejb.HomeHandle)response.readObject(homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
        } catch (IOException io) {
            throw new UnmarshalException("Unmarshalling return", io);
        } catch (ClassNotFoundException cnfe) {
            throw new UnmarshalException("Unmarshalling return", cnfe);
        }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception",
                (java.lang.Exception) t);
        }
    }

    public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject()
        throws java.rmi.RemoteException {
        WRMIInputStream response = null;
        try {
            Request output;
            try {
                output = super.ror.getRequest(getManagedObjectMethod, 4);
            } catch (RemoteException re) {
                throw re;
            } catch (IOException io) {
                throw new MarshalException("error marshalling arguments", io);
            }

            response = (WRMIInputStream) output.sendReceive();

        try {
            return (weblogic.common.managedobject.BaseManagedObjectDef)response.readObject(baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
        } catch (IOException io) {
            throw new UnmarshalException("Unmarshalling return", io);
        } catch (ClassNotFoundException cnfe) {
            throw new UnmarshalException("Unmarshalling return", cnfe);
        }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception",
                (java.lang.Exception) t);
        }
    }

    /**
     * Unlike the methods with no parameters, this one writes the key into the request after
     * getRequest and before sendReceive, as method number 5.
     */
    public weblogic.ejb.extensions.EJBObject findSessionByPrimaryKey(java.lang.Object arg_0)
        throws javax.ejb.FinderException , java.rmi.RemoteException {
        WRMIInputStream response = null;
        try {
            Request output;
            try {
                output = super.ror.getRequest(findSessionByPrimaryKeyMethod, 5);
                // The Request is used directly as the output stream; the key is written with
                // declared type Object, matching what the skeleton's case 5 reads.
                try {
                    ((WRMIOutputStream) output).writeObject(arg_0, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
                } catch (RemoteException re) {
                    throw re;
                } catch (IOException io) {
                    throw new MarshalException("error marshalling arguments", io);
                }
            } catch (RemoteException re) {
                throw re;
            } catch (IOException io) {
                throw new MarshalException("error marshalling arguments", io);
            }

            response = (WRMIInputStream) output.sendReceive();

        try {
            return (weblogic.ejb.extensions.EJBObject)response.readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")));
        } catch (IOException io) {
            throw new UnmarshalException("Unmarshalling return", io);
        } catch (ClassNotFoundException cnfe) {
            throw new UnmarshalException("Unmarshalling return", cnfe);
        }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception",
                (java.lang.Exception) t);
        }
    }

    /**
     * Sends the key as method number 6 and waits for the reply; the reply body carries no value.
     */
    public void remove(java.lang.Object arg_0)
        throws java.rmi.RemoteException , javax.ejb.RemoveException {
        try {
            Request output;
            try {
                output = super.ror.getRequest(removeObjectMethod, 6);
                try {
                    ((WRMIOutputStream) output).writeObject(arg_0, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
                } catch (RemoteException re) {
                    throw re;
                } catch (IOException io) {
                    throw new MarshalException("error marshalling arguments", io);
                }
            } catch (RemoteException re) {
                throw re;
            } catch (IOException io) {
                throw new MarshalException("error marshalling arguments", io);
            }

            // The response is not read; the call completes when sendReceive returns, and any
            // exception it raises goes through the handler below.
            output.sendReceive();

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            // RemoveException is checked after java.rmi.RemoteException, so it is rethrown
            // unchanged only when it is not also a RemoteException.
            if (t instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception",
                (java.lang.Exception) t);
        }
    }

    /**
     * Same as remove(Object) except that the Handle is written with its own declared type and sent
     * as method number 7, which the skeleton reads back as a Handle.
     */
    public void remove(javax.ejb.Handle arg_0)
        throws java.rmi.RemoteException , javax.ejb.RemoveException {
        try {
            Request output;
            try {
                output = super.ror.getRequest(removeHandleMethod, 7);
                try {
                    ((WRMIOutputStream) output).writeObject(arg_0, handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
                } catch (RemoteException re) {
                    throw re;
                } catch (IOException io) {
                    throw new MarshalException("error marshalling arguments", io);
                }
            } catch (RemoteException re) {
                throw re;
            } catch (IOException io) {
                throw new MarshalException("error marshalling arguments", io);
            }

            output.sendReceive();

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception",
                (java.lang.Exception) t);
        }
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so lookups inside expressions
     * need no try block.
     */
    static Class classForName(String cn) {
        try {
            return Class.forName(cn);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
              
    /**
     * Static caches filled on first use; objectClass and handleClass may also be filled by
     * ensureInitialized while it looks up parameter types.
     */
    static Class objectClass;
    static Class handleClass;
    static Class childClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class baseManagedObjectDefClass;
    static Class ejbObjectClass;

    }
