package app.launcher;

/**
 * The navigator's seventh dependency (ResultHolder3.stateHolder; ServiceFactory6 resolves it, the
 * name BadgeCatalog there is the same key). Nothing reads a member of it.
 */
public final class ItemStateHolder {
}
