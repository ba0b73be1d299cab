package weblogic.common.managedobject;

/**
 * Stand-in for the container's remote-call layer: the managed object that names a deployed home.
 */
public class BaseManagedObjectDef implements java.io.Serializable {

    private final String name;

    public BaseManagedObjectDef(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
