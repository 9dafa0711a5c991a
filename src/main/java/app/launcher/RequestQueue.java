package app.launcher;

/**
 * A DI key ComponentFactory2 case 2 resolves only for its side effect on the injector; nothing
 * reads a member of it, and nothing in the code binds it.
 */
public interface RequestQueue {
}
