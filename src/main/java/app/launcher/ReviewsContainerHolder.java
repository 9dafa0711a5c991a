package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/**
 * The purchase screen's reviews row: a horizontal list (R.id.recycler_view) whose review rows
 * (purchase_tile_review_rated) come from the screen adapter's headerAdapter (the nested adapter
 * PurchaseLockedView submits the reviews to). Wired once when created; binding the row's item
 * changes nothing.
 */
public final class ReviewsContainerHolder extends TileViewHolder {
    public final PurchaseTilesAdapter adapter;
    public final RecyclerView recyclerView;
    /** The nested adapter holding the review rows. */
    public final PurchaseTilesAdapter reviews;

    public ReviewsContainerHolder(PurchaseTilesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        this.reviews = adapter.getHeaderAdapter();
        this.recyclerView.setAdapter(this.reviews);
    }

    @Override
    public final void bind(Object item) {
    }
}
