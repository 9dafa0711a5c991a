package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * Data access for the Activity table (the database hands it out as getCustomIconDao()): rows are
 * written through its insert adapter on a connection the caller holds. It also keeps the one
 * callback a deferred call hands its long argument to.
 */
public final class Scheduler {
    public final Database database;
    // Binds ActivityEntity rows into "INSERT OR REPLACE INTO Activity".
    public final MultiEntityInsertAdapter dispatcher;
    // The callback a pending deferred call reaches; taken off (detached) before it runs.
    public LongCallback callback;

    public Scheduler(Database database) {
        this.database = database;
        this.dispatcher = new MultiEntityInsertAdapter(0);
    }

    /**
     * Takes the callback off the scheduler list it was posted to, so that running it can post it
     * again.
     */
    public static void detach(LongCallback callback) {
        synchronized (POSTED) {
            POSTED.remove(callback);
        }
    }

    /** Puts the callback on the posted list; it stays there until detached. */
    public static void post(LongCallback callback) {
        synchronized (POSTED) {
            POSTED.add(callback);
        }
    }

    private static final java.util.Set<LongCallback> POSTED = new java.util.HashSet<>();
}
