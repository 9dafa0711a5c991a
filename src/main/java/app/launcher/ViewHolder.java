package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of the launcher's lists (PageAdapter2's adapters); owner is its item view.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    public final View owner;

    public ViewHolder(View view) {
        super(view);
        this.owner = view;
    }
}
