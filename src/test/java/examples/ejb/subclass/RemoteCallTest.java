/*
 * Each test deploys a fresh Child home and works through the reference the deployment hands out.
 * The tests cover business calls, arguments passed by reference, handle serialization, metadata,
 * removal, skeleton dispatch limits and a stub without a delegate.
 */
package examples.ejb.subclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.junit.Test;

import weblogic.rmi.UnmarshalException;

/**
 * Calls from the home reference a deployment hands out, through the service stubs, client stubs
 * and skeletons to ChildBeanHomeImpl and ChildBeanEOImpl.
 */
public class RemoteCallTest
{
    /**
     * Every call deploys a new ChildBeanHomeImpl under "test.ChildHome"; the tests share no state.
     */
    private static ChildHome remoteHome() throws Exception
    {
        return (ChildHome) new ChildBeanHomeImpl().deploy( "test.ChildHome" );
    }

    @Test
    public void callsPassThroughTheGeneratedStubsAndSkeletons() throws Exception
    {
        ChildHome home = remoteHome();
        assertTrue( ( (ChildBeanHomeImpl_ServiceStub) home )._wl_getCurrentDelegate() instanceof ChildBeanHomeImpl_WLStub );
        Child child = home.create();
        assertTrue( ( (ChildBeanEOImpl_ServiceStub) child )._wl_getCurrentDelegate() instanceof ChildBeanEOImpl_WLStub );
        assertEquals( "Hello from the ChildBean.", child.sayHello() );
        assertEquals( "ParentBean's nonOverloadedMethod called", child.nonOverloadedMethod() );
        assertEquals( "ChildBean's childOnlyMethod called", child.childOnlyMethod() );
        // The home reached back through the object must still create working objects.
        assertEquals( "ChildBean's childOnlyMethod called", ( (ChildHome) child.getEJBHome() ).create().childOnlyMethod() );
        // The JNDI name given at deploy must come back through the stub.
        assertEquals( "test.ChildHome", ( (ChildBeanHomeImpl_ServiceStub) home ).getJNDINameAsString() );
    }

    @Test
    public void argumentsTravelAsWorkingReferences() throws Exception
    {
        // The cast reaches findSessionByPrimaryKey, which ChildHome does not declare.
        ChildBeanHomeImpl_ServiceStub home = (ChildBeanHomeImpl_ServiceStub) remoteHome();
        Child child = home.create();
        // The key passed as an argument must find an object identical to this one, while a second
        // create must give a different object.
        assertTrue( child.isIdentical( home.findSessionByPrimaryKey( child.getPrimaryKey() ) ) );
        assertFalse( child.isIdentical( home.create() ) );
        try
        {
            home.findSessionByPrimaryKey( "no such key" );
            fail( "an unknown key was found" );
        }
        catch( ObjectNotFoundException expected )
        {
        }
    }

    @Test
    public void aSerializedHandleGivesAWorkingObjectBack() throws Exception
    {
        // The handle goes through plain Java serialization and back; the object it gives must
        // still answer calls.
        Handle handle = remoteHome().create().getHandle();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream( bytes ).writeObject( handle );
        Handle back = (Handle) new ObjectInputStream( new ByteArrayInputStream( bytes.toByteArray() ) ).readObject();
        assertEquals( "Hello from the ChildBean.", ( (Child) back.getEJBObject() ).sayHello() );
    }

    @Test
    public void metaDataNamesTheHomeAndRemoteInterfaces() throws Exception
    {
        EJBMetaData meta = remoteHome().getEJBMetaData();
        assertEquals( ChildHome.class, meta.getHomeInterfaceClass() );
        assertEquals( Child.class, meta.getRemoteInterfaceClass() );
        assertTrue( meta.isStatelessSession() );
    }

    @Test
    public void aRemovedObjectRefusesCallsAndASecondRemove() throws Exception
    {
        ChildHome home = remoteHome();
        Child child = home.create();
        // The handle is taken before remove so the second removal can be tried through it.
        Handle handle = child.getHandle();
        child.remove();
        try
        {
            child.sayHello();
            fail( "a removed object answered" );
        }
        catch( RemoteException expected )
        {
        }
        try
        {
            // Removing an already removed object through the home must throw RemoveException.
            home.remove( handle );
            fail( "a removed object was removed again" );
        }
        catch( RemoveException expected )
        {
        }
    }

    @Test
    public void aMethodNumberPastTheSkeletonsCasesIsNamed() throws Throwable
    {
        try
        {
            // Numbers 11 for the object skeleton and 8 for the home skeleton must be rejected with
            // an UnmarshalException whose message holds the number in brackets; the null arguments
            // are never used because nothing is dispatched.
            new ChildBeanEOImpl_WLSkel().invoke( null, 11, null, null );
            fail( "method 11 was dispatched" );
        }
        catch( UnmarshalException expected )
        {
            assertTrue( expected.getMessage(), expected.getMessage().contains( "[11]" ) );
        }
        try
        {
            new ChildBeanHomeImpl_WLSkel().invoke( null, 8, null, null );
            fail( "method 8 was dispatched" );
        }
        catch( UnmarshalException expected )
        {
            assertTrue( expected.getMessage(), expected.getMessage().contains( "[8]" ) );
        }
    }

    @Test
    public void aServiceStubWithoutADelegateReachesNoServer() throws Exception
    {
        try
        {
            // With a null delegate the call must fail as a RemoteException whose detail says no
            // server can be reached.
            new ChildBeanEOImpl_ServiceStub( null ).sayHello();
            fail( "a call went out without a delegate" );
        }
        catch( RemoteException expected )
        {
            assertEquals( "No server can be reached", expected.detail.getMessage() );
        }
    }
}
