package app.launcher;

/**
 * A DI key TypeTable binds to a provider kind that builds nothing (DependencyProvider 1); nothing in the
 * code resolves it or reads a member of it. (The Kotlin files that name PermissionGate import
 * another class under that alias.)
 */
public interface PermissionGate {
}
