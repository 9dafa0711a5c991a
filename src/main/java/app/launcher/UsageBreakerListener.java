package app.launcher;

/**
 * DI key of the usage breaker (UsageBreaker implements it); its settings screens cast the bound
 * object to the implementation whose state they read.
 */
public interface UsageBreakerListener {
}
