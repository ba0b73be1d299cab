package weblogic.rmi.extensions;

/**
 * Stand-in for the container's remote-call layer: writes arguments and results as on a wire,
 * with Java serialization to bytes. A server object written to it is exported, and its client
 * stub goes in its place.
 */
public class WRMIOutputStream extends java.io.ObjectOutputStream
    implements weblogic.common.WLObjectOutput, OutgoingResponse {

    private final java.io.ByteArrayOutputStream bytes;

    public WRMIOutputStream() throws java.io.IOException {
        this(new java.io.ByteArrayOutputStream());
    }

    private WRMIOutputStream(java.io.ByteArrayOutputStream bytes) throws java.io.IOException {
        super(bytes);
        this.bytes = bytes;
        enableReplaceObject(true);
    }

    /**
     * The declared class is what the generated code passes; serialization keeps the runtime one.
     */
    public void writeObject(Object obj, Class declared) throws java.io.IOException {
        writeObject(obj);
    }

    public void writeString(String s) throws java.io.IOException {
        writeObject(s);
    }

    public void writeObjectWL(Object obj) throws java.io.IOException {
        writeObject(obj);
    }

    protected Object replaceObject(Object obj) throws java.io.IOException {
        if (obj instanceof weblogic.rmi.Remote && !(obj instanceof Stub)
            && !(obj instanceof weblogic.service.BasicServiceStub))
            return ServerObjectReference.export(obj);
        return obj;
    }

    public byte[] toByteArray() throws java.io.IOException {
        flush();
        return bytes.toByteArray();
    }
}
