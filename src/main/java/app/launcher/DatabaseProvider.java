/*
 * One object fills two factory roles. As a SupportSQLiteOpenHelper.Factory it opens framework
 * SQLite helpers. As a PlayerComponent, get returns an object chosen by kind: 0 gives the audio
 * manager, 1 and 2 build media3 renderer and track-selector objects, and any other value gives a
 * process-wide SharedCache created once under a class lock.
 */
package app.launcher;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.HashMap;

public final class DatabaseProvider implements PlayerComponent, SupportSQLiteOpenHelper.Factory {
    // Selects what get() returns.
    public final int kind;
    public final Context appContext;

    public DatabaseProvider(Context context, int kind) {
        this.kind = kind;
        this.appContext = context;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration input) {
        String fileName = (String) input.name;
        SupportSQLiteOpenHelper.Callback callback = input.callback;

        // A null or empty name is rejected before any helper is built.
        if (fileName == null || fileName.length() == 0) {
            throw new IllegalArgumentException(
                    "Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The first true asks for the no-backup directory that the name check above refers to.
        return new FrameworkSQLiteOpenHelper(this.appContext, fileName, callback, true, true);
    }

    @Override
    public Object get() {
        // Cases 1 and 2 build a new object on each call. The default branch returns the same
        // instance after the first call.
        switch (kind) {
            case 0:
                return IntentLauncher.getAudioManager(appContext);
            case 1:
                return new DefaultRenderersFactory(appContext);
            case 2:
                return new DefaultTrackSelector(appContext);
            default: {
                Long defaults = SharedCache.defaults;
                SharedCache instance;
                // Creates the shared instance on first use.
                synchronized (SharedCache.class) {
                    // Checking and assigning inside the lock keeps concurrent first calls from
                    // creating two instances.
                    if (SharedCache.instance == null) {
                        Long unset = -9223372036854775807L;
                        // Uses the application context so the cached instance does not keep the
                        // caller's context. A null appContext gives a null context.
                        Context context = appContext == null ? null : appContext.getApplicationContext();
                        // Eight entries are added: key 0 holds 1000000, and keys 2, 3, 4, 5, 7, 9
                        // and 10 hold the unset value.
                        HashMap map = new HashMap<>(8);
                        map.put(0, 1000000L);
                        map.put(2, unset);
                        map.put(3, unset);
                        map.put(4, unset);
                        map.put(5, unset);
                        map.put(10, unset);
                        map.put(9, unset);
                        map.put(7, unset);
                        SharedCache.instance = new SharedCache(context, map);
                    }
                    // The reference is read while the lock is still held, so it is the instance
                    // that was published.
                    instance = SharedCache.instance;
                }
                return instance;
            }
        }
    }
}
