package app.launcher;

/**
 * A host whose state flags follow configuration, memory, focus and visibility events
 * (ConfigChangeHandler clears them while the host is active); ActionWrapper holds one.
 */
public interface ActionCallback4 {
    boolean isActive();

    void setActive(boolean active);

    void setCached(boolean cached);

    void setFocused(boolean focused);

    void setShown(boolean shown);

    /** As a toolbar's menu provider: handles the selected menu item, true when it was consumed. */
    boolean onSelected();
}
