package app.launcher;

/**
 * How many holders are listening to the widget host right now; shared by all HostWrappers, so the
 * host stops listening only when the last one stops.
 */
public final class ListenerCounter {
    public int environment;
}
