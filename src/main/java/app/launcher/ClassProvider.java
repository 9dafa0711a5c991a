package app.launcher;

/**
 * Gives access to a component [Class].
 */
public interface ClassProvider {
    /**
     * Returns the Class object of the component; no instance is created.
     */
    Class componentClass();
}
