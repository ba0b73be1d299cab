package examples.ejb.subclass;

/**
 * Deploys the Child and Parent homes in the container, then calls each bean through the home
 * reference the deployment hands out, as a remote client would.
 */
public class Client
{
    public static void main( String[] args )
        throws Exception
    {
        // deploy may return a service stub rather than the home itself, so cast only to ChildHome.
        ChildHome childHome = (ChildHome) new ChildBeanHomeImpl().deploy( "subclass.ChildHome" );
        Child child = childHome.create();
        System.out.println( child.sayHello() );
        System.out.println( child.nonOverloadedMethod() );
        System.out.println( child.childOnlyMethod() );
        // After remove, the object refuses further calls.
        child.remove();

        ParentHome parentHome = (ParentHome) new ParentBeanHomeImpl().deploy( "subclass.ParentHome" );
        Parent parent = parentHome.create();
        System.out.println( parent.sayHello() );
        System.out.println( parent.nonOverloadedMethod() );
        parent.remove();
    }
}
