package weblogic.transaction.utils;

/**
 * Stand-in for the EJB container: the calling thread's transaction. The stand-in runs no
 * transaction manager, so no thread has one.
 */
public final class TxUtils {

    private TxUtils() {
    }

    public static javax.transaction.Transaction getTransaction() {
        return null;
    }
}
