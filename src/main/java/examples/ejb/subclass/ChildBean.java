package examples.ejb.subclass;

/**
 * A ChildBean extends ParentBean: it keeps nonOverloadedMethod as it is,
 * overrides sayHello and adds childOnlyMethod
 */
public class ChildBean
    extends ParentBean
{
    public ChildBean()
    {

    }

    /**
     * Overrides ParentBean's greeting; ClientTest and ContainerTest match this exact text.
     */
    public String sayHello()
    {
        return "Hello from the ChildBean.";
    }

    public String childOnlyMethod()
    {
        return "ChildBean's childOnlyMethod called";
    }
}
