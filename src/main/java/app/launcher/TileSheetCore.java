package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.SortedList;

import java.util.List;

/**
 * Multi type list adapter whose item view types are the layout resources inflated for the items.
 */
public abstract class TileSheetCore extends PageAdapter2 {

    /**
     * Items shown by this adapter.
     */
    public final SortedList items;

    public TileSheetCore(Class<?> cls) {
        this(cls, EmptyLists.owner);
    }

    public TileSheetCore(Class<?> cls, List<? extends AdapterItem> list) {

        items = new SortedList(cls, new AdapterItemSortedCallback(this, 1));
        if (!list.isEmpty()) {
            items.addAll(list);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return getSpanSize((AdapterItem) items.get(i));
    }

    /**
     * Override this method, if you need custom logic to generate items' view type.
     *
     * @param item the item, provided by {@link SortedList}
     * @return the view type of the item, which is also the layout resource inflated for it in {@link #onCreateViewHolder}.
     */
    public int getSpanSize(AdapterItem item) {
        return item.getSpanSize();
    }

    public abstract TileViewHolder createViewHolder(View view, int viewType);

    /**
     * @return the context to inflate views with, or {@code null} to take it from the parent.
     * @see #onCreateViewHolder
     */
    public Context getContext() {
        return null;
    }

    @Override
    public TileViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        Context context = getContext();

        if (context == null) {

            context = viewGroup.getContext();
        }

        return createViewHolder(LayoutInflater.from(context).inflate(viewType, viewGroup, false), viewType);
    }

    @Override
    public final void onBindViewHolder(ViewHolder z, int position) {

        ((TileViewHolder) z).bind(items.get(position));
    }

    @Override
    public final void onViewRecycled(ViewHolder z) {
        TileViewHolder tileViewHolder = (TileViewHolder) z;
        tileViewHolder.recycle();
    }

    @Override
    public final void onViewAttachedToWindow(ViewHolder z) {
        ((TileViewHolder) z).onAttached();
    }

    @Override
    public final void onViewDetachedFromWindow(ViewHolder z) {
        // A detached holder may come back from the view cache without a rebind, so it keeps what
        // it holds until it is recycled.
    }

    /**
     *
     * Sets {@link View.OnClickListener} to given view in given {@link TileViewHolder}.
     *
     * @param viewHolder the view holder, which item will be passed to your action
     * @param view the view, which click will cause calling the action, passed as a parameter
     * @param action the action to execute on view click
     */
    public final void setClickListener(final TileViewHolder viewHolder, View view, final SuspendFunction3 action) {
        view.setOnClickListener(new ClickActionHandler(viewHolder, action, this, 4));
    }

    /**
     * Same as setClickListener; the sheet holders call this one (TouchFeedbackView,
     * ItemViewHolder3): a click on view calls action with the view and the holder's item.
     */
    public final void registerView(final TileViewHolder viewHolder, View view, final kotlin.jvm.functions.Function2 action) {
        view.setOnClickListener(new ClickActionHandler(viewHolder, action, this, 4));
    }

    public final void attachListener(final TileViewHolder viewHolder, View view, final kotlin.jvm.functions.Function2 action) {
        registerView(viewHolder, view, action);
    }

}
