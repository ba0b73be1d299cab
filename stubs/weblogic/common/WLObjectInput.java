package weblogic.common;

/**
 * Stand-in for the container's remote-call layer: reads what a WLObjectOutput wrote.
 */
public interface WLObjectInput {

    Object readObjectWL() throws java.io.IOException, ClassNotFoundException;
}
