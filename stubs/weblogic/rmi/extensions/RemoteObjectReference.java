package weblogic.rmi.extensions;

/**
 * Stand-in for the container's remote-call layer: what a client stub holds of its server object,
 * the id it was exported under. A call runs in this process, its arguments and result carried as
 * bytes.
 */
public class RemoteObjectReference implements java.io.Serializable {

    private final int id;

    public RemoteObjectReference(int id) {
        this.id = id;
    }

    public Request getRequest(java.lang.reflect.Method method, int index)
        throws java.io.IOException {
        return new Call(index);
    }

    private class Call extends WRMIOutputStream implements Request {

        private final int index;

        Call(int index) throws java.io.IOException {
            this.index = index;
        }

        public WRMIInputStream sendReceive() throws Throwable {
            ServerObjectReference target = ServerObjectReference.find(id);
            if (target == null)
                throw new weblogic.rmi.ConnectException("No object is exported under id " + id);
            WRMIOutputStream response = (WRMIOutputStream) target.getSkeleton().invoke(
                target, index, new WRMIInputStream(toByteArray()), new WRMIOutputStream());
            return new WRMIInputStream(response.toByteArray());
        }
    }
}
