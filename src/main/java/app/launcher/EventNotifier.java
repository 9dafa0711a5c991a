package app.launcher;

/**
 * The onboarding state as other parts see it: Throttler implements it and the DI container binds
 * Throttler under this type too (ActionDispatcher5 case 17).
 */
public interface EventNotifier {
}
