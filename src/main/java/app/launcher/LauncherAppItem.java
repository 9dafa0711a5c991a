/*
 * A shortcut config item built from a LauncherActivityInfo. Its component name and user form the
 * item's identity, its label is mapped through CursorColumns.map, and the order and payload go to
 * the superclass. Icons load on the IO dispatcher.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;

public final class LauncherAppItem extends ShortcutConfigItem {
    public final LauncherActivityInfo activityInfo;

    public LauncherAppItem(LauncherActivityInfo activityInfo,
                           int order, LauncherPayload context) {
        super(
                new ActivityInfo2(
                        activityInfo.getComponentName(),
                        activityInfo.getUser()
                ),
                CursorColumns.map(activityInfo.getLabel()),
                order,
                context
        );
        // Kept so that later calls can reach the full activity info, not only the values passed to
        // the superclass.
        this.activityInfo = activityInfo;
    }

    @Override
    public final Object fetchIcon(final Context context,
                                 final boolean force,
                                 kotlin.coroutines.Continuation continuation) {
        // The block is passed to LoadBitmapContinuation along with this item, the context and the
        // force flag; withContext suspends the caller until that work finishes on the IO
        // dispatcher.
        LoadIconBlock dispatcher = new LoadIconBlock(this, null, 5);
        return CoroutineBuilders.withContext(
                Dispatchers.IO,
                new LoadBitmapContinuation(
                        this,
                        context,
                        dispatcher,
                        force,
                        null
                ),
                continuation
        );
    }
}
