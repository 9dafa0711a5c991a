package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import dralalio.launcher.R;

/**
 * The calendar sheet's weather strip (CalendarTileAdapter.tileAdapter): one hourly forecast tile
 * (ListItem, weather_tile_hourly) per entry, diffed as the forecast changes; a tile's click opens
 * the weather app through the weather provider (ViewActionHandler 15).
 */
public final class ExternalLauncher extends PageAdapter2 {
    public final Context context;
    public final Bucket provider;
    public final AsyncListDiffer items;

    public ExternalLauncher(Context context, Bucket provider) {
        this.context = context;
        this.provider = provider;
        this.items = new AsyncListDiffer(this, new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return ((ListItem) oldItem).areItemsTheSame(newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return ((ListItem) oldItem).areContentsTheSame(newItem);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.items.getCurrentList().size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.weather_tile_hourly, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        final ListItem item = (ListItem) this.items.getCurrentList().get(position);
        View view = holder.owner;
        ((TextView) view.findViewById(R.id.header_text_view)).setText(item.text1);
        ((ImageView) view.findViewById(R.id.icon_image_view)).setImageDrawable(item.drawable);
        ((TextView) view.findViewById(R.id.content_text_view)).setText(item.text2);
        // The first tile of tomorrow and the tile after the last past one are marked.
        view.setActivated(item.checked);
        final ViewActionHandler click = new ViewActionHandler(15, this);
        view.setOnClickListener(v -> click.invoke(v, item));
    }
}
