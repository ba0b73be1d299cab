package weblogic.common;

/**
 * Stand-in for the container's remote-call layer: a stream that writes an object with the call
 * layer's own rules (a server object goes as its stub).
 */
public interface WLObjectOutput {

    void writeObjectWL(Object obj) throws java.io.IOException;
}
