package weblogic.rmi.extensions;

/**
 * Stand-in for the container's remote-call layer: base of the generated client stubs. It holds
 * the reference to the server object, and that reference is all it carries when serialized.
 */
public abstract class Stub implements java.io.Externalizable {

    protected RemoteObjectReference ror;

    public Stub() {
    }

    public Stub(RemoteObjectReference ror) {
        this.ror = ror;
    }

    public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
        out.writeObject(ror);
    }

    public void readExternal(java.io.ObjectInput in)
        throws java.io.IOException, ClassNotFoundException {
        ror = (RemoteObjectReference) in.readObject();
    }
}
