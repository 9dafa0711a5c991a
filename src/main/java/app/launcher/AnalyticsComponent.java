package app.launcher;

/**
 * The analytics component a ComponentHolder holds; events are sent through its logger's level
 * channels once the logger has been created.
 */
public final class AnalyticsComponent {
    public EventLogger logger;

    public AnalyticsComponent(EventLogger logger) {
        this.logger = logger;
    }

    /**
     * Throws when a component part was not created, so events are never sent to a missing logger.
     */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
