package weblogic.rmi.extensions;

/**
 * Stand-in for the container's remote-call layer: the in-process table of exported server
 * objects. Each entry pairs a server object with its skeleton (implementation class + _WLSkel)
 * under an id, which the client stub (implementation class + _WLStub) carries.
 */
public final class ServerObjectReference {

    private static final java.util.Map<Integer, ServerObjectReference> byId =
        new java.util.HashMap<Integer, ServerObjectReference>();
    private static final java.util.Map<Object, ServerObjectReference> byObject =
        new java.util.IdentityHashMap<Object, ServerObjectReference>();

    private final int id;
    private final Object implementation;
    private final Skeleton skeleton;

    private ServerObjectReference(int id, Object implementation, Skeleton skeleton) {
        this.id = id;
        this.implementation = implementation;
        this.skeleton = skeleton;
    }

    public Object getImplementation() {
        return implementation;
    }

    Skeleton getSkeleton() {
        return skeleton;
    }

    static synchronized ServerObjectReference find(int id) {
        return byId.get(id);
    }

    /**
     * Exports the object on its first use and returns its client stub; an object without a
     * generated stub is served in-process and returned as it is.
     */
    static synchronized Object export(Object obj) throws java.io.IOException {
        String name = obj.getClass().getName();
        try {
            Class stubClass = Class.forName(name + "_WLStub");
            ServerObjectReference ref = byObject.get(obj);
            if (ref == null) {
                Skeleton skeleton = (Skeleton) Class.forName(name + "_WLSkel")
                    .getDeclaredConstructor().newInstance();
                ref = new ServerObjectReference(byId.size() + 1, obj, skeleton);
                byId.put(ref.id, ref);
                byObject.put(obj, ref);
            }
            return stubClass.getConstructor(RemoteObjectReference.class)
                .newInstance(new RemoteObjectReference(ref.id));
        } catch (ClassNotFoundException e) {
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new weblogic.rmi.MarshalException("cannot export " + name, e);
        }
    }
}
