package app.launcher;

import kotlin.coroutines.Continuation;

import dralalio.launcher.savesystem.Database;

/** The app-use records store the container hands out: reads an app's use id (AppUseId) by its package. */
public class DefaultItemStore extends ItemStore {
    public DefaultItemStore(Database database) {
        super(database);
    }

    /** The use id of the entry's package, 0 when it has none. */
    public final Object resolve(AppEntry item) {
        return DBUtil.performBlocking(this.db, true, false, new StringQuery(item.userInfo.packageName, 0));
    }

    /** The use id of the key's package, 0 when it has none; runs blocking, so it never suspends. */
    public final Object lookup(ItemKey key, Continuation continuation) {
        return DBUtil.performBlocking(this.db, true, false, new StringQuery(key.packageName, 0));
    }
}
