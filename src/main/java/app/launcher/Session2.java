package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/** ShortcutFactory, as the container and the model classes know it. */
public class Session2 extends ShortcutEntityFactory {
    public Session2(Context context, SharedPreferences preferences, Database database, ExtraMarker store, IconProvider iconManager, Formatter labelProcessor) {
        super(context, preferences, database, store, iconManager, labelProcessor);
    }

    /** The factory itself, as the callers that reach it through this name read it. */
    public final ShortcutFactory getShortcutFactory() {
        return this;
    }

    /**
     * Tells the shortcut icons' provider that a profile's shortcuts are about to change (their
     * work-profile flag), so it drops its cached icon factory and the next icons are built anew.
     */
    public final void notifyChange() {
        this.iconManager.reset();
    }
}
