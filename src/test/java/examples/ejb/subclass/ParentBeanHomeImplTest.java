/*
 * Deploys the Parent home alone and checks that a created Parent answers both business methods
 * with ParentBean's own text.
 */
package examples.ejb.subclass;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParentBeanHomeImplTest
{
    @Test
    public void parentBeanIsServedOnItsOwn() throws Exception
    {
        ParentHome home = (ParentHome) new ParentBeanHomeImpl().deploy( "test.ParentHome" );
        Parent parent = home.create();
        assertEquals( "Hello from the ParentBean.", parent.sayHello() );
        assertEquals( "ParentBean's nonOverloadedMethod called", parent.nonOverloadedMethod() );
    }
}
