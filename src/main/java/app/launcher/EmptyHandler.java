package app.launcher;

/**
 * What ServiceFactory3 kind 28 builds after resolving its scope's dependencies: a handler that takes
 * none of them and holds nothing (no caller reads a member of it).
 */
public final class EmptyHandler {
}
