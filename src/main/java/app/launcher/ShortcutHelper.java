package app.launcher;

import android.content.Context;

/**
 * The ShortcutHelper component as the DI container builds it (ServiceFactory case 27, from the Context binding),
 * with what it is given. No member of it is called by present code.
 */
public final class ShortcutHelper implements ShortcutHelperKey {
    public final Context context;

    public ShortcutHelper(Context context) {
        this.context = context;
    }
}
