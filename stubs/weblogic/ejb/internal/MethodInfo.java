package weblogic.ejb.internal;

/**
 * Stand-in for the EJB container: what the container knows of one method of a deployed bean,
 * its signature text such as "sayHello()".
 */
public final class MethodInfo {

    private final String signature;

    MethodInfo(String signature) {
        this.signature = signature;
    }

    public String toString() {
        return signature;
    }
}
