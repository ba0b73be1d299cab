/*
 * Runs Client.main with System.out captured and checks that the output holds the answer of each
 * business call on both beans.
 */
package examples.ejb.subclass;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ClientTest
{
    @Test
    public void mainPrintsTheAnswersOfBothBeans() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush makes every println reach the buffer at once; the finally puts the real stream
        // back even when main throws.
        System.setOut( new PrintStream( log, true ) );
        try
        {
            Client.main( new String[0] );
        }
        finally
        {
            System.setOut( out );
        }
        String text = log.toString();
        assertTrue( text, text.contains( "Hello from the ChildBean." ) );
        assertTrue( text, text.contains( "ParentBean's nonOverloadedMethod called" ) );
        assertTrue( text, text.contains( "ChildBean's childOnlyMethod called" ) );
        assertTrue( text, text.contains( "Hello from the ParentBean." ) );
    }
}
