package app.launcher;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

/**
 * The debug menu's usage-id badge: a drawable filled with the colour the usage id's hash gives
 * (opaque), so a new id shows a different colour (DebugMenuActions builds it; SuspendLauncherTask 19
 * badges it).
 */
public final class UsageIdKey extends ColorDrawable {
    public final Context context;
    public final int id;

    public UsageIdKey(Context context, int id) {
        super(0xFF000000 | id);
        this.context = context;
        this.id = id;
    }
}
