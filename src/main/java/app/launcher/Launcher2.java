package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The application context under its own injection key (Factory case 15 builds it from the
 * Context alone); pages such as ShortcutPreviewPage read their strings through it.
 */
public final class Launcher2 extends ContextWrapper {
    public Launcher2(Context context) {
        super(context);
    }
}
