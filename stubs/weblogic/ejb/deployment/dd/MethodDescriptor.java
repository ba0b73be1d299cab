package weblogic.ejb.deployment.dd;

/**
 * Stand-in for the EJB container: names a business method of a bean in its deployment.
 */
public class MethodDescriptor {

    private final String methodName;

    public MethodDescriptor(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }
}
