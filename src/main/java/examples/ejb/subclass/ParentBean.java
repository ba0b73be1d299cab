/*
 * Implements a session bean whose container callbacks only log their name. The exception is
 * setSessionContext, which also stores the context. Clients or subclasses call two methods that
 * return fixed strings. All logging goes through log, which prints to standard output when VERBOSE
 * is on.
 */
package examples.ejb.subclass;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * An ParentBean can be used as an ejb by an external client,
 * or a subclass can extend it
 */
public class ParentBean
    implements SessionBean
{
    /**
     * Read by log; as a static final constant, changing it requires recompiling.
     */
    static final boolean VERBOSE = true;

    /**
     * Set by setSessionContext and left protected so subclasses can reach the container context.
     */
    protected SessionContext ctx;

    public ParentBean()
    {

    }

    public void setSessionContext( SessionContext ctx )
    {
        log( "setSessionContext called" );
        this.ctx = ctx;
    }
    
    public void ejbActivate()
    {
        log( "ejbActivate called" );
    }

    public void ejbPassivate()
    {
        log( "ejbPassivate called" );
    }

    public void ejbRemove()
    {
        log( "ejbRemove called" );
    }

    public void ejbCreate()
        throws CreateException
    {
        log( "ejbCreate called" );        
    }
    
    public String sayHello()
    {
        return "Hello from the ParentBean.";
    }    

    public String nonOverloadedMethod()
    {
        return "ParentBean's nonOverloadedMethod called";
    }

    protected void log( String s )
    {
        if( VERBOSE ) System.out.println( s );
    }
}
