package weblogic.ejb.internal;

/**
 * Stand-in for the EJB container: marks a generated EJB object; the stand-in defines no
 * constants for it.
 */
public interface MethodConstants {
}
