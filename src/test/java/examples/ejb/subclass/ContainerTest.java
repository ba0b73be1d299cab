/*
 * Calls the Child bean on a home used directly, without the deployed stub layer. The tests check
 * the answers, that one bean instance serves several calls, lookup by session key, and create on
 * an undeployed home.
 */
package examples.ejb.subclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.ObjectNotFoundException;

import org.junit.Test;

/**
 * The Child bean served in-process by the container through ChildBeanHomeImpl and ChildBeanEOImpl.
 */
public class ContainerTest
{
    private static ChildBeanHomeImpl deployedHome() throws Exception
    {
        ChildBeanHomeImpl home = new ChildBeanHomeImpl();
        home.deploy( "test.ChildHome" );
        return home;
    }

    /**
     * The -1 limit keeps trailing empty pieces, so pieces minus one counts the matches: "ejbCreate
     * called\n" twice gives ["", "\n", "\n"], 3 - 1 = 2; without it a text ending in the line
     * would count one short. line is used as a regex.
     */
    private static int count( String text, String line )
    {
        return text.split( line, -1 ).length - 1;
    }

    @Test
    public void businessCallsReachChildBeanThroughOnePooledInstance() throws Exception
    {
        Child child = deployedHome().create();
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut( new PrintStream( log, true ) );
        try
        {
            assertEquals( "Hello from the ChildBean.", child.sayHello() );
            assertEquals( "ParentBean's nonOverloadedMethod called", child.nonOverloadedMethod() );
            assertEquals( "ChildBean's childOnlyMethod called", child.childOnlyMethod() );
            child.remove();
        }
        finally
        {
            System.setOut( out );
        }
        // Each lifecycle line appears exactly once for three business calls and one remove, so all
        // the calls shared one pooled bean instance.
        assertEquals( 1, count( log.toString(), "setSessionContext called" ) );
        assertEquals( 1, count( log.toString(), "ejbCreate called" ) );
        assertEquals( 1, count( log.toString(), "ejbRemove called" ) );
        // After remove the object must refuse calls with a RemoteException.
        try
        {
            child.sayHello();
            fail( "a removed object answered" );
        }
        catch( RemoteException expected )
        {
        }
    }

    @Test
    public void findSessionByPrimaryKeyFindsLiveObjectsOnly() throws Exception
    {
        ChildBeanHomeImpl home = deployedHome();
        Child child = home.create();
        // The object's own primary key must find an object identical to it.
        assertTrue( child.isIdentical( home.findSessionByPrimaryKey( child.getPrimaryKey() ) ) );
        try
        {
            // A key no object was given must fail with ObjectNotFoundException.
            home.findSessionByPrimaryKey( "no such key" );
            fail( "an unknown key was found" );
        }
        catch( ObjectNotFoundException expected )
        {
        }
    }

    @Test
    public void createOnAHomeThatWasNotDeployedFailsWithCreateException() throws Exception
    {
        // deploy was never called, so create must fail, and the failure must arrive wrapped with
        // the generic create prefix.
        try
        {
            new ChildBeanHomeImpl().create();
            fail( "created without a deployment" );
        }
        catch( CreateException expected )
        {
            assertTrue( expected.getMessage().startsWith( "Error while creating bean: " ) );
        }
    }
}
