package weblogic.utils;

/**
 * Stand-in for the EJB container: constants of the platform it runs on.
 */
public interface PlatformConstants {

    String EOL = System.lineSeparator();
}
