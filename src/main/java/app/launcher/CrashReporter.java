package app.launcher;

/**
 * A Crashlytics session's reporting state as the copied Crashlytics paths reach it (its user
 * metadata and core): the session id (key), the metadata store rollouts are written to (target),
 * the rollouts list (sink), the worker that writes them (environment) and the core controller.
 */
public final class CrashReporter {
    public final String key;
    public final Deliverer target;
    public final Object sink;
    public final Object environment;
    public final ReporterCore controller;

    public CrashReporter(String key, Deliverer target, Object sink, Object environment, ReporterCore controller) {
        this.key = key;
        this.target = target;
        this.sink = sink;
        this.environment = environment;
        this.controller = controller;
    }
}
