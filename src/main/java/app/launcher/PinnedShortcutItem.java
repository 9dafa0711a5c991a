/*
 * A Card for a pinned shortcut whose icon comes from the launch handler's badged icon loader. The
 * constructor passes every argument to Card unchanged.
 */
package app.launcher;

import android.content.Context;

public final class PinnedShortcutItem extends Card {

    public PinnedShortcutItem( FontInfo value,
                               LauncherPayload callback,
                               BadgedIconLoader glyphRenderer,
                               Listener2 adapterAttribution) {
        super(value, callback, glyphRenderer, adapterAttribution);
    }

    @Override
    public final Object fetchIcon(Context ctx, boolean fallbackToDefaultSize,
                                  kotlin.coroutines.Continuation continuation) {
        // Passes this item and true as the first flag, and forwards the size fallback flag and the
        // coroutine continuation; the loader's result is returned as is.
        return launchHandler.loadBadgedIcon(this, true, fallbackToDefaultSize, continuation);
    }
}
