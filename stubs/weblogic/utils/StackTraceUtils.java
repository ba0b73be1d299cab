package weblogic.utils;

/**
 * Stand-in for the EJB container: stack traces as text for error messages.
 */
public final class StackTraceUtils {

    private StackTraceUtils() {
    }

    public static String throwable2StackTrace(Throwable t) {
        java.io.StringWriter out = new java.io.StringWriter();
        t.printStackTrace(new java.io.PrintWriter(out, true));
        return out.toString();
    }
}
