package app.launcher;

/**
 * The Room DAO of the custom-icon and session tables (Database.getSessionDao()). Callers reach
 * its implementation's database through a cast.
 */
public interface HandlerRef {
    Companion Companion = new Companion();

    final class Companion {
    }
}
