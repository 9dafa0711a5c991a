/*
 * Binds list items into one of three row layouts chosen by viewType: 0 shows a calendar event with
 * a tinted icon, 1 shows a daily weather tile, and any other value shows a menu entry whose icon
 * is drawn with a section gradient. The constructors look up the row's views once and store them.
 * bindItem then casts both the item and the adapter field to the types that match viewType, so
 * each holder must receive only items of its own kind.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class ItemViewHolder extends ItemViewHolder2 {
    /**
     * Selects the bindItem branch; it is fixed at 2 for menu rows.
     */
    public final int viewType;
    // The owning adapter for view types 0 and 2, the description TextView for view type 1
    public final Object adapter;
    public final TextView headerText;
    public final TextView secondaryText;
    public final ImageView iconView;

    /**
     * This is the menu-row constructor; the owner supplies the section gradient resolvers that
     * binding reads.
     */
    public ItemViewHolder(MenuSectionColors owner, View v) {
        super(v);
        this.viewType = 2;
        this.adapter = owner;

        this.headerText = v.findViewById(R.id.header_text_view);
        this.secondaryText = v.findViewById(R.id.secondary_text_view);
        this.iconView = v.findViewById(R.id.icon_image_view);
    }

    public ItemViewHolder(CalendarTileAdapter owner, View v, int viewType) {
        super(v);
        this.viewType = viewType;

        // Weather rows reuse headerText and secondaryText for the date and time-until texts. The
        // description view is kept in the adapter field, because weather binding reads no adapter.
        if (viewType == 1) {
            this.headerText = v.findViewById(R.id.date_text_view);
            this.secondaryText = v.findViewById(R.id.time_until_text_view);

            final TextView subTextView = v.findViewById(R.id.description_text_view);
            this.adapter = subTextView;

            this.iconView = v.findViewById(R.id.icon_image_view);
            owner.registerView(this, v, new ViewActionHandler(5, owner));
        } else {
            this.adapter = owner;
            this.headerText = v.findViewById(R.id.header_text_view);
            this.secondaryText = v.findViewById(R.id.content_text_view);
            this.iconView = v.findViewById(R.id.icon_image_view);
        }
    }

    @Override
    public final void bindItem(AdapterItem i) {
        String s;
        int v;

        switch (viewType) {
            case 0:
                CalendarEventItem item = (CalendarEventItem) i;
                CalendarTileAdapter adapter = (CalendarTileAdapter) this.adapter;
                View itemView = this.owner;
                Context ctx = itemView.getContext();

                TitleSubtitle textDescription = item.getDisplayText(ctx);
                headerText.setText(textDescription.title);

                CharSequence subtitle = textDescription.subtitle;
                // 8 is View.GONE and 0 is View.VISIBLE, so a missing or empty subtitle hides the
                // line; for example, a null subtitle gives 8 and the text is left unset.
                v = subtitle == null || subtitle.length() == 0 ? 8 : 0;
                secondaryText.setVisibility(v);

                if (v == 0) secondaryText.setText(subtitle);

                itemView.setOnClickListener(new ClickActionHandler(item, this, adapter, 0));

                int itemColor = item.colorOverride;

                // A color override of 0 means none was set, so the adapter's accent color tints
                // the icon instead.
                if (itemColor == 0) itemColor = adapter.accentColor;
                iconView.setImageTintList(ColorStateList.valueOf(itemColor));
                break;
            case 1:
                DailyWeatherTile tileDate = (DailyWeatherTile) i;
                Drawable icon = tileDate.icon;
                headerText.setText(tileDate.dayText);
                secondaryText.setText(tileDate.weatherSummary);

                TextView subTextView = (TextView) this.adapter;
                StringBuilder detail = tileDate.detailText;
                // The detail line follows the same rule: it is hidden when the builder is null or
                // empty, and text is set only when it is shown.
                v = detail == null || detail.length() == 0 ? 8 : 0;
                subTextView.setVisibility(v);

                if (v == 0) subTextView.setText(detail);

                // The drawable is set even when it is null, so an icon from an earlier bind is
                // cleared as the view is hidden.
                v = icon == null ? 8 : 0;
                iconView.setVisibility(v);
                iconView.setImageDrawable(icon);
                break;
            default:
                MenuItem2 item2 = (MenuItem2) i;
                MenuSectionColors owner = (MenuSectionColors) this.adapter;
                Context ctx2 = this.owner.getContext();
                CharSequence contentDescription = ctx2.getText(item2.titleRes);

                headerText.setText(contentDescription);

                Number subtitleRes = item2.subtitleRes;
                // The subtitle resource is optional; without it, searchText is null and the
                // secondary line is hidden.
                CharSequence searchText = subtitleRes != null ? ctx2.getText(subtitleRes.intValue()) : null;

                v = searchText == null || searchText.length() == 0 ? 8 : 0;

                secondaryText.setVisibility(v);
                if (v == 0) secondaryText.setText(searchText);

                int iconRes = item2.iconRes;
                SortSection sortIndex = item2.section;

                // A menu item must have a section before it is bound, because the section's index
                // picks the gradient.
                if (sortIndex == null)
                    throw new IllegalStateException("sortIndex has to be set");

                int index = sortIndex.sectionIndex;
                Drawable icon2 = ctx2.getDrawable(iconRes);

                // Section index 1 uses primaryResolver and every other index uses
                // fallbackResolver; for example, index 3 takes the fallback resolver. A null
                // resolver throws with the section's name.
                ConfettiColorResolver gradient = index == 1 ? owner.primaryResolver : owner.fallbackResolver;
                if (gradient == null) {
                    s = DialogHelpers.sectionName(index);
                    throw new IllegalStateException("Gradient has to be set for section ".concat(s));
                }

                // Combines the item's drawable with the gradient resolved from its gradientSpec
                // into a ShortcutIcon, then sets it and makes the icon visible.
                ShortcutIcon iconDrawable = new ShortcutIcon(icon2,
                        gradient.resolve(ctx2, item2.gradientSpec), 0.0f, null, 12);
                iconView.setImageDrawable(iconDrawable);
                iconView.setVisibility(0);
                break;
        }
    }
}
