package dramelio.miefectivo;

/**
 * A collection of Hilt component dependencies that are requested across root boundaries.
 */
public final class Application_ComponentTreeDeps {
}
