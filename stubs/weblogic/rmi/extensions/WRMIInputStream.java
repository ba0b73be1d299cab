package weblogic.rmi.extensions;

/**
 * Stand-in for the container's remote-call layer: reads what a WRMIOutputStream wrote.
 */
public class WRMIInputStream extends java.io.ObjectInputStream
    implements weblogic.common.WLObjectInput, IncomingRequest {

    public WRMIInputStream(byte[] bytes) throws java.io.IOException {
        super(new java.io.ByteArrayInputStream(bytes));
    }

    public Object readObject(Class declared) throws java.io.IOException, ClassNotFoundException {
        return readObject();
    }

    public String readString() throws java.io.IOException {
        try {
            return (String) readObject();
        } catch (ClassNotFoundException e) {
            throw new java.io.IOException(e);
        }
    }

    public Object readObjectWL() throws java.io.IOException, ClassNotFoundException {
        return readObject();
    }
}
