package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;

/**
 * Holder of the home screen's agenda tile (view type 41): clock, date and the next event line.
 * AgendaItem binds it and keeps in the last* fields what it applied, so unchanged parts are not
 * rebuilt on the next bind.
 */
public final class AgendaViewHolder extends ViewHolderBase {
    public final TextView clockView;
    public final TextView dateView;
    public final ViewGroup detailsGroup;
    public final TextView prefixView;
    public final TextView labelView;
    public final TextView eventView;
    public final TextView timeView;
    /** Drawn ahead of a bold label. */
    public final Drawable labelIcon;
    /**
     * Height, in pixels, below which the clock takes the primary text size instead of the large
     * clock size: one large clock line plus the date and event lines.
     */
    public final int threshold;
    public int lastLevel = Integer.MIN_VALUE;
    public Theme lastTheme;
    public Agenda lastAgenda;

    public AgendaViewHolder(ViewGroup container, CardAdapter adapter, PairHolder pair) {
        // The whole tile is registered, so taps on agenda_container reach AgendaItem.
        super(adapter, LayoutInflater.from(container.getContext()).inflate(R.layout.home_tile_agenda, container, false), true);
        this.clockView = (TextView) this.itemView.findViewById(R.id.clock);
        this.dateView = (TextView) this.itemView.findViewById(R.id.date);
        this.detailsGroup = (ViewGroup) this.itemView.findViewById(R.id.agenda_details);
        this.prefixView = (TextView) this.itemView.findViewById(R.id.agenda_prefix);
        this.labelView = (TextView) this.itemView.findViewById(R.id.agenda_label);
        this.eventView = (TextView) this.itemView.findViewById(R.id.agenda_event);
        this.timeView = (TextView) this.itemView.findViewById(R.id.time);
        this.labelIcon = ContextCompat.getDrawable(this.context, R.drawable.ic_ip_act_star_small);
        this.threshold = this.context.getResources().getDimensionPixelSize(R.dimen.large_clock_text_size)
                + 2 * this.context.getResources().getDimensionPixelSize(R.dimen.primary_text_size);
        // The clock has its own tap action (the alarms screen).
        adapter.bindView(this, this.clockView);
    }
}
