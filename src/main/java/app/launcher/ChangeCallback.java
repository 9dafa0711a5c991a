package app.launcher;

/**
 * Told when a checkable dialog item (CompoundItem) changes; the item keeps it as its change
 * listener and scope. No member of it is called by present code.
 */
public interface ChangeCallback {
}
