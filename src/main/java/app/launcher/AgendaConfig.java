package app.launcher;

/**
 * The agenda (calendar events on the home screen) settings as components receive them from the
 * container; callers hand them on.
 */
public interface AgendaConfig {
}
