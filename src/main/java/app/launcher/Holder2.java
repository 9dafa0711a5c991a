package app.launcher;

/**
 * The notification batcher's key source as the DI container holds it (DependencyProvider 24's
 * key): NotificationListener hands it to the batcher (Presenter.keyProvider), and each batch host
 * (BatchedNotificationsActivity, ViewActionHandler 250) takes its source. Nothing reads more of it.
 */
public final class Holder2 {
    public final Object source;

    public Holder2(Object source) {
        this.source = source;
    }
}
