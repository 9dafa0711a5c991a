package app.launcher;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * The row of an action sheet entry with its own content layout (LayoutTile, ActionDialog.addOption):
 * binding runs the tile's binder on the inflated view in the adapter's tile scope; a
 * recycled row cancels the binder still running for its previous tile.
 */
public final class GenericTileViewHolder extends ViewHolder2 {
    public Job binding;

    public GenericTileViewHolder(EventsAdapter adapter, View view) {
        super(adapter, view);
    }

    @Override
    public void bind(Object item) {
        super.bind(item);
        cancelBinding();
        final LayoutTile tile = (LayoutTile) item;
        final View view = this.itemView;
        // A content binder of the click-action form (SuspendFunction, e.g. the clock style cards'
        // FontOptionsAction) takes the sheet's view and the content view; a suspend binder takes
        // the content view and its continuation.
        Function2<Object, Object, Object> block = tile.binder instanceof SuspendFunction
                ? (scope, continuation) -> tile.binder.invoke(adapter.eventsView, view)
                : (scope, continuation) -> tile.binder.invoke(view, continuation);
        this.binding = CoroutineLauncher.launch(adapter.tileBinder, null, 0, block, 3);
    }

    @Override
    public void unbind() {
        cancelBinding();
        super.unbind();
    }

    private void cancelBinding() {
        Job job = this.binding;
        if (job != null) {
            job.cancel(null);
        }
        this.binding = null;
    }
}
