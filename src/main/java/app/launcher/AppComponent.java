package app.launcher;

/**
 * State of the usage breaker held by UsageBreakerController2: Active, Idle, or a WrappedDelegate
 * that keeps the state to return to while the screen is off.
 */
public abstract class AppComponent {
}
