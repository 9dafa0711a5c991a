/*
 * Shows one BenefitItem as a row with an icon, a header and a secondary text; the three views are
 * looked up once here and refilled on every bind.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** Holder of a large bullet point on the purchase screen: a BenefitItem's icon, title and summary. */
public final class BulletPointViewHolder extends TileViewHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView summaryView;

    public BulletPointViewHolder(View view) {
        super(view);
        this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);
        this.titleView = (TextView) view.findViewById(R.id.header_text_view);
        this.summaryView = (TextView) view.findViewById(R.id.secondary_text_view);
    }

    @Override
    public final void bind(Object item) {
        // The bound item must be a BenefitItem; any other type fails this cast.
        BenefitItem benefit = (BenefitItem) item;
        this.iconView.setImageDrawable(benefit.getIcon());
        this.titleView.setText(benefit.getTitle());
        this.summaryView.setText(benefit.getSummary());
    }
}
