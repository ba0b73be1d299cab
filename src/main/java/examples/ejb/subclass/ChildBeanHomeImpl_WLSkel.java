/*
 * Runs on the server side of a remote home object and turns a numbered incoming call into a direct
 * call on the home implementation. invoke switches on the method number, reads any argument from
 * the incoming stream and casts the object from ror.getImplementation() to the interface that
 * declares the method. It then calls that method and writes the result to the outgoing stream. The
 * numbers 0 to 7 must match the indices the stub in the same package passes to getRequest. Class
 * objects used for marshalling are looked up once and cached in static fields shared by every
 * call.
 */
package examples.ejb.subclass;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Holds no instance state, so one instance can serve concurrent calls; the only shared state is
 * the static Class cache at the bottom.
 */
public final class ChildBeanHomeImpl_WLSkel extends Skeleton {

    private static final boolean verbose_methods = false;

    static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
     * Returns the same outgoing response it was given, filled with the marshalled result. Stream
     * failures become MarshalException or UnmarshalException, but anything the bean implementation
     * throws leaves this method unwrapped.
     */
    public OutgoingResponse invoke(
        ServerObjectReference ror,
        int method_number,
        IncomingRequest incoming,
        OutgoingResponse outgoing
    )
    throws Throwable {
        // Case 3 here, for example, answers a stub call made with getRequest(getHomeHandleMethod,
        // 3), so renumbering either side alone sends calls to the wrong method.
        switch (method_number) {
        // getJNDINameAsString
        case 0: {
            // The String return is written with writeString rather than writeObject, and the stub
            // reads it back with readString, so both sides must change together.
            String res = ((EJBHome) ror.getImplementation()).getJNDINameAsString();
            try {
                ((WRMIOutputStream) outgoing).writeString(res);
                return outgoing;
            } catch (java.io.IOException io) {
                throw new MarshalException("error marshalling return", io);
            }
        }

        // create
        case 1: {
            // Only this case casts to ChildHome instead of EJBHome, because create() is declared
            // on the bean's own home interface.
            Child res = ((ChildHome) ror.getImplementation()).create();
            // The Class is resolved on first use and then reused; if the class cannot be found,
            // classForName throws NoClassDefFoundError, which these IOException handlers do not
            // catch.
            try {
                ((WRMIOutputStream) outgoing).writeObject(res, childClass != null ? childClass : (childClass = classForName("examples.ejb.subclass.Child")));
                return outgoing;
            } catch (java.io.IOException io) {
                throw new MarshalException("error marshalling return", io);
            }
        }

        // getEJBMetaData
        case 2: {
            EJBMetaData res = ((EJBHome) ror.getImplementation()).getEJBMetaData();
            try {
                ((WRMIOutputStream) outgoing).writeObject(res, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
                return outgoing;
            } catch (java.io.IOException io) {
                throw new MarshalException("error marshalling return", io);
            }
        }

        // getHomeHandle
        case 3: {
            HomeHandle res = ((EJBHome) ror.getImplementation()).getHomeHandle();
            try {
                ((WRMIOutputStream) outgoing).writeObject(res, homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
                return outgoing;
            } catch (java.io.IOException io) {
                throw new MarshalException("error marshalling return", io);
            }
        }

        // getManagedObject
        case 4: {
            // getManagedObject comes from JavaRemoteManageable, so the implementation must also
            // implement that interface or this cast throws ClassCastException.
            BaseManagedObjectDef res = ((JavaRemoteManageable) ror.getImplementation()).getManagedObject();
            try {
                ((WRMIOutputStream) outgoing).writeObject(res, baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
                return outgoing;
            } catch (java.io.IOException io) {
                throw new MarshalException("error marshalling return", io);
            }
        }

        // findSessionByPrimaryKey
        case 5: { 
            Object arg_0;
            try {
                // The key is read with the declared type Object, so any value the stub wrote is
                // accepted unchanged.
                arg_0 = ((WRMIInputStream) incoming).readObject(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
            } catch (java.io.IOException io) {
                throw new UnmarshalException("error unmarshalling arguments", io);
            } catch (java.lang.ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }

            // A FinderException or other failure thrown by the bean is not caught here; it leaves
            // invoke as is.
            EJBObject res = ((EJBHome) ror.getImplementation()).findSessionByPrimaryKey(arg_0);
            try {
                ((WRMIOutputStream) outgoing).writeObject(res, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")));
                return outgoing;
            } catch (java.io.IOException io) {
                throw new MarshalException("error marshalling return", io);
            }
        }

        // remove(Object)
        case 6: {
            Object arg_0;
            try {
                arg_0 = ((WRMIInputStream) incoming).readObject(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
            } catch (java.io.IOException io) {
                throw new UnmarshalException("error unmarshalling arguments", io);
            } catch (java.lang.ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }

            ((EJBHome) ror.getImplementation()).remove(arg_0);
            // remove returns void, so the response goes back with nothing written; the stub
            // ignores its content.
            return outgoing;
        }

        // remove(Handle)
        case 7: {
            Handle arg_0;
            try {
                // readObject returns Object, so the value is cast to Handle; a different type in
                // the stream fails here with ClassCastException rather than an UnmarshalException.
                arg_0 = (Handle)((WRMIInputStream) incoming).readObject(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
            } catch (java.io.IOException io) {
                throw new UnmarshalException("error unmarshalling arguments", io);
            } catch (java.lang.ClassNotFoundException ex) {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }

            ((EJBHome) ror.getImplementation()).remove(arg_0);
            return outgoing;
        }
        default:
            // Any number outside 0 to 7 is rejected as an unmarshalling error instead of being
            // ignored.
            throw new UnmarshalException("Method identifier ["
                                         + methodInfo(method_number)
                                         + "] out of range");
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError so callers need no checked-exception
     * handling for ClassNotFoundException.
     */
    static Class classForName(String cn) {
        try {
            return Class.forName(cn);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
              
    /**
     * Lazily filled caches read and written without locking; each holds null until the first call
     * that needs that class.
     */
    static Class childClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class baseManagedObjectDefClass;
    static Class objectClass;
    static Class ejbObjectClass;
    static Class handleClass;

    }
