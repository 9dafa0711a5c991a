package app.launcher;

/**
 * Empty abstract base with no members; it cannot be instantiated.
 */
public abstract class SwitchMaps {

}
