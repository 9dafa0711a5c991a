package app.launcher;

/**
 * Adds no members to BaseCallback2, giving it a separate type name.
 */
public interface ViewCallback extends BaseCallback2 {

}
