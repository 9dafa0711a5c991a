package app.launcher;

/**
 * What ComponentFactory2 case 2 builds (no arguments, after resolving five keys for their side
 * effects); ComponentRegistry registers it under NotificationTracker. Nothing calls a member of it.
 */
public final class NoopSource {
}
