/*
 * Runs a batch job over a set of Credentials keys against the database and passes the changes to a
 * ModelWriter. Mode 0 flags every entry found for a key with bit 256 and a fresh stamp. Any other
 * mode flags them with 512 instead, and also gathers ids from two keyed queries, removing them
 * once every key has been processed. The superclass gets code 22 for mode 1 and 23 for any other
 * mode. Each SQLException is logged and skips only the query that raised it.
 */
package app.launcher;

import app.launcher.DBUtil;
import kotlinx.coroutines.CoroutineScope;
import android.database.SQLException;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class KeyedEntryTask extends AbstractRequestHandler {
    public final ItemCache clock;
    public final int mode;
    /**
     * Elements are cast to Credentials in load, so any other element type throws
     * ClassCastException.
     */
    public final Set keys;

    public KeyedEntryTask(Set keys, CoroutineScope3 scope, AppsProviderHolder scheduler, Database database, ItemCache clock, int i) {
        super(true, scope, scheduler, database, i == 1 ? 22 : 23);
        this.mode = i;
        this.keys = keys;
        this.clock = clock;
    }

    @Override
    public final Object load(ModelWriter saveDataKeeper) {
        switch (this.mode) {
            case 0:
                for (Credentials credentials : (Set<Credentials>) this.keys) {
                    String secret = credentials.secret;
                    long userId = credentials.userId;
                    try {
                        List list = this.database.getSurveyDao().queryEntries(secret, userId);
                        // An empty result becomes null so that no loader is created for a key
                        // without entries.
                        if (list.isEmpty()) {
                            list = null;
                        }
                        if (list != null) {
                            // One loader is created per key with entries. All entries for that key
                            // get its stamp as their last update time.
                            LauncherItemLoader loader = this.clock.createLoader();
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                AppEntity app = (AppEntity) it.next();
                                long creationTime = loader.stamp;
                                // OR keeps the other bits of versionCode; e.g. 5 becomes 261.
                                app.versionCode |= 256;
                                app.lastModified = creationTime;
                                saveDataKeeper.updateEntry(app);
                            }
                        }
                    } catch (SQLException e) {
                        // A failing query is logged, and the loop goes on to the next key.
                        ErrorLogger.log(e);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Ids to remove are gathered across all keys and removed only after every key has
                // been queried.
                ArrayList arrayList = new ArrayList();
                for (Credentials credentials : (Set<Credentials>) this.keys) {
                    String secret = credentials.secret;
                    long userId = credentials.userId;
                    try {
                        List list = this.database.getSurveyDao().queryEntries(secret, userId);
                        if (list.isEmpty()) {
                            list = null;
                        }
                        if (list != null) {
                            LauncherItemLoader loader = this.clock.createLoader();
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                AppEntity app = (AppEntity) it.next();
                                long creationTime = loader.stamp;
                                // Same update as mode 0 but with flag 512; e.g. versionCode 256
                                // becomes 768.
                                app.versionCode |= 512;
                                app.lastModified = creationTime;
                                saveDataKeeper.updateEntry(app);
                            }
                        }
                    } catch (SQLException e) {
                        ErrorLogger.log(e);
                    }
                    try {
                        // Shortcut ids are tagged 2 and widget ids are tagged 1. Each query
                        // fails on its own, so one failing does not skip the other.
                        int[] ids = (int[]) DBUtil.performBlocking(this.database, true, false, new KeyedQuery(3, userId, secret));
                        // An empty id array is treated the same as no result.
                        if (ids.length == 0) {
                            ids = null;
                        }
                        if (ids != null) {
                            for (int id : ids) {
                                // Each id is paired with its tag; e.g. ids {4, 9} add (4,2) and
                                // (9,2).
                                arrayList.add(new IntPair(id, 2));
                            }
                        }
                    } catch (SQLException e) {
                        ErrorLogger.log(e);
                    }
                    try {
                        int[] ids = (int[]) DBUtil.performBlocking(this.database, true, false, new KeyedQuery(5, userId, secret));
                        if (ids.length == 0) {
                            ids = null;
                        }
                        if (ids != null) {
                            for (int id : ids) {
                                arrayList.add(new IntPair(id, 1));
                            }
                        }
                    } catch (SQLException e) {
                        ErrorLogger.log(e);
                    }
                }
                // Removal runs outside the per-key try blocks, so an exception from removeEntry is
                // not caught here and stops the remaining removals.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    IntPair intPair = (IntPair) it.next();
                    saveDataKeeper.removeEntry(intPair);
                }
                return Unit.INSTANCE;
        }
    }
}
