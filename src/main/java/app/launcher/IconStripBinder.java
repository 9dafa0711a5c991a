package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import kotlin.coroutines.Continuation;

/**
 * The binder of a sheet row listing an IconDialogAdapter's icons side by side (the horizontal
 * strip layout, DimensionUtils.bindAdapter): it wires the strip's list to the adapter and loads
 * the icons for the row's context.
 */
public final class IconStripBinder implements SuspendFunction2 {
    public final IconDialogAdapter adapter;

    public IconStripBinder(IconDialogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        View row = (View) value;
        RecyclerView recyclerView = row.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(row.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        return adapter.refreshItems(row.getContext(), (Continuation) continuation);
    }
}
