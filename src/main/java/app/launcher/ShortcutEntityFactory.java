package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * The shortcut factory as the model's refresh steps use it (ActionLambda 13 and 26): a stored
 * shortcut row for a shortcut the system reports, and a refreshed row that keeps what the user
 * set on the old one.
 */
public class ShortcutEntityFactory extends ShortcutFactory {
    public ShortcutEntityFactory(Context context, SharedPreferences preferences, Database database, ExtraMarker store, IconProvider iconManager, Formatter labelProcessor) {
        super(context, preferences, database, store, iconManager, labelProcessor);
    }

    /** The row for a system shortcut; mask marks the arguments the callers leave at their defaults. */
    public static ShortcutDetail createEntity(ShortcutFactory factory, ShortcutInfoWrapper info, int mask) {
        return ShortcutFactory.fromShortcutSource(factory, new ShortcutItem(factory.store, null, info.info), 0);
    }

    /** Carries the user's changes from the stored row over to its refreshed row. */
    public final void replace(ShortcutDetail stored, ShortcutDetail refreshed) {
        copyFrom(stored, refreshed);
    }
}
