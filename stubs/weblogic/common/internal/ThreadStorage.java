package weblogic.common.internal;

/**
 * Stand-in for the container's remote-call layer: the calling thread's stack of naming
 * environments, which a service stub pushes for the length of a call.
 */
public final class ThreadStorage {

    private static final ThreadLocal<ThreadStorage> storage = new ThreadLocal<ThreadStorage>() {
        protected ThreadStorage initialValue() {
            return new ThreadStorage();
        }
    };

    private final java.util.Deque<weblogic.jndi.Environment> environments =
        new java.util.ArrayDeque<weblogic.jndi.Environment>();

    private ThreadStorage() {
    }

    public static ThreadStorage current() {
        return storage.get();
    }

    /**
     * The environment on top of the stack, or a default one when none was pushed.
     */
    public weblogic.jndi.Environment getEnvironment() {
        weblogic.jndi.Environment env = environments.peek();
        return env != null ? env : new weblogic.jndi.Environment();
    }

    public void pushEnvironment(weblogic.jndi.Environment env) {
        environments.push(env);
    }

    public void popEnvironment() {
        environments.pop();
    }
}
