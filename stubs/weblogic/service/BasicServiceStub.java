package weblogic.service;

/**
 * Stand-in for the container's remote-call layer: base of the generated service stubs, which
 * forward each call to a delegate. There is one server in this process, so load balancing keeps
 * the current delegate and failover has no other server to turn to.
 */
public abstract class BasicServiceStub implements java.io.Externalizable {

    protected void _wl_autoLoadBalance(java.lang.reflect.Method method, Object[] args)
        throws weblogic.rmi.RemoteException {
    }

    protected void _wl_autoFailOver(java.lang.reflect.Method method, Object[] args,
                                    weblogic.rmi.RemoteException failure, int callId)
        throws weblogic.rmi.RemoteException {
        throw failure;
    }

    /**
     * The base carries no state of its own; the generated stub writes its delegate after this.
     */
    public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
    }

    public void readExternal(java.io.ObjectInput in)
        throws java.io.IOException, ClassNotFoundException {
    }
}
