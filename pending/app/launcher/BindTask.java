/*
 * Registers a connection with its service manager and then binds the service. The list update, the
 * event post, the connect counter and the bind call all run while holding the manager's lock, so
 * another connect cannot slip in between them.
 */
package app.launcher;

/**
 * Connection task that registers a connection with its manager and binds the service.
 */
public final class BindTask extends BaseConnectionTask {
    public final Connection connection;
    public final ServiceManager manager;
    public final ServiceIntent intent;

    public BindTask(final ServiceManager manager, final Connection base,
             final Connection connection, final ServiceIntent intent) {
        super(base);
        this.connection = connection;
        this.intent = intent;
        this.manager = manager;
    }

    @Override
    public final void connect() {
        synchronized(manager.lock) {
            manager.connections.add(connection);
            connection.events.post(new ConnectionEvent(manager, connection));
            // getAndIncrement returns the count from before the increment, so the first connect
            // (0) stays silent and every later one (1 or more) logs a warning. The bind still runs
            // either way.
            if(manager.connectCount.getAndIncrement() > 0) {
                manager.logger.warn("Already connected to the service.");
            }
            ServiceManager.bindService(manager, intent);
        }
    }
}
