/*
 * Binds the built-in theme list to a RecyclerView. Each position inflates a theme_preview_item
 * page and colours its background with the theme's parsed colour. The page's title view shows the
 * theme's id.
 */
package app.launcher;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemeDefinition;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Lists the built-in themes on the themes screen, one theme_preview_item page each, coloured by
 * the theme's colour and titled by its id.
 */
public final class ThemesAdapter extends RecyclerView.Adapter<ThemesAdapter.Holder> {

    /**
     * This holds one page's background image view and its title text view, which are looked up
     * once when the page is inflated.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView background;
        public final TextView title;

        public Holder(View view) {
            super(view);
            background = view.findViewById(R.id.theme_background);
            title = view.findViewById(R.id.error_title_text_view);
        }
    }

    /**
     * The adapter reads from this list by position and never changes it.
     */
    public final List<ThemeDefinition> themes;
    /** Receives the preview scale and offsets computed by ThemeLayoutListener. */
    public final MutableStateFlow previewLayoutState = StateFlowKt.MutableStateFlow(null);

    public ThemesAdapter(List<ThemeDefinition> themes) {
        this.themes = themes;
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the page to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_preview_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ThemeDefinition theme = themes.get(position);
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // one bad theme fails the bind.
        holder.background.setBackgroundColor(Color.parseColor(theme.themeColor));
        holder.title.setText(theme.id);
    }
}
