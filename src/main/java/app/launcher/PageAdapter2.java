package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over the app's ViewHolder, the base of the list and page adapters.
 */
public abstract class PageAdapter2 extends RecyclerView.Adapter<ViewHolder> {
}
