/*
 * Represents a tile as an entry in a sheet list, keyed by the IconSource taken from the tile's
 * first element. A long press shows the tile's label as a toast. List diffing treats entries with
 * equal sources as the same item and always treats their contents as equivalent. dispatchAsync
 * starts the tile's work as a coroutine on the default dispatcher, using the collaborators passed
 * to the constructor, and release runs the show task.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

public final class TileSheetItem extends SheetEntry {
    public final LauncherTask2 showRunnable;
    public final IconProvider dispatcher;
    public final BadgeRenderer host;
    public final IconPackManager logger;
    public final LauncherLookup labelProvider;
    public final Drawable icon;
    public final KeyValue arguments;
    public final IconSource condition;

    public TileSheetItem(TileItem tileItem, int viewType, LauncherTask2 showRunnable, IconProvider tileDispatcher, BadgeRenderer host, IconPackManager analyticsLogger, LauncherLookup labelProvider, Drawable drawable, KeyValue keyValue) {
        super(viewType);
        this.showRunnable = showRunnable;
        this.dispatcher = tileDispatcher;
        this.host = host;
        this.logger = analyticsLogger;
        this.labelProvider = labelProvider;
        this.icon = drawable;
        this.arguments = keyValue;
        this.condition = tileItem.first;
    }

    @Override
    public final boolean onLongClick(View view) {
        IconSource condition = this.condition;
        // Only resolver-backed sources carry a fallbackLabel, so any other source fails here with
        // IllegalArgumentException.
        if (!(condition instanceof AbstractIconResolver)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LauncherLookup labelProvider = this.labelProvider;
        CharSequence label = labelProvider != null ? labelProvider.lookupEntry(((AbstractIconResolver) condition).fallbackLabel) : null;
        // If there is no label provider or no label is found, returning false leaves the long
        // press unconsumed and no toast is shown.
        if (label == null) {
            return false;
        }
        Context context = view.getContext();
        Toast.makeText(context, label, 0).show();
        return true;
    }

    @Override
    public final boolean isEquivalentTo(Object obj) {
        return true;
    }

    @Override
    public final boolean isSameItem(Object obj) {
        return (obj instanceof TileSheetItem) && StringUtils.areEqual(((TileSheetItem) obj).condition, this.condition);
    }

    @Override
    public final void release() {
        this.showRunnable.compute();
    }

    @Override
    public final Object dispatchAsync(kotlin.coroutines.Continuation launchCoroutine) {
        HandledAction onHandled = new HandledAction(this, null, 3);
        IconSource condition = this.condition;
        // getClass throws a NullPointerException if the source is null, before any coroutine is
        // launched.
        condition.getClass();
        kotlinx.coroutines.CoroutineDispatcher workContext = kotlinx.coroutines.Dispatchers.getDefault();
        return CoroutineLauncher.launch(workContext, new SuspendFlowCoroutine(condition, this.logger, onHandled, this.host, this.arguments, this.dispatcher, null), launchCoroutine);
    }
}
