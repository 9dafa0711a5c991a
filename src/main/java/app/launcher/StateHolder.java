package app.launcher;

/**
 * The DI component bound under this name (ComponentFactory2 case 17, from the permission checker,
 * the ConfigHolder3 binding); the terms migration dialog is handed it. No member of it is called
 * by present code beyond holding it.
 */
public final class StateHolder {
    public final ConfigHolder3 config;

    /** The saved-state side LifecycleBinding registers under its key; nothing is stored in it. */
    public final SavedState state = new SavedState();

    /** Its provider (notifier) hands the registry an empty Bundle. */
    public static final class SavedState {
        public final BundleStateProvider notifier = android.os.Bundle::new;
    }

    public StateHolder(ConfigHolder3 config) {
        this.config = config;
    }

    /** LocationRequestState's listeners holder: holds no config. */
    public StateHolder() {
        this.config = null;
    }
}
