package weblogic.jndi;

/**
 * Stand-in for the container's remote-call layer: a naming environment. There is one server in
 * this process, so it carries no settings.
 */
public class Environment {
}
