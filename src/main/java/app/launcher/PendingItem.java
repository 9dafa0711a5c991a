package app.launcher;

/**
 * An entry of a result list whose content is loaded on demand. state 1 means waiting, 2 loaded;
 * SearchController.activatePending loads the first waiting one into data.
 */
public abstract class PendingItem {
    public int state;

    public Object data;

    /**
     * Produces the content; called once, when the item moves from waiting to loaded.
     */
    public abstract Object load();
}
