package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A row of an option sheet (SheetTileFactory): the option's icon, title and summary; a click goes
 * to the factory's item action handler. SwitchViewHolder adds the switch to it.
 */
public class BaseViewHolder extends TileViewHolder {
    public final SheetTileFactory factory;
    public final View owner;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView summaryView;

    public BaseViewHolder(SheetTileFactory factory, View view) {
        super(view);
        this.factory = factory;
        this.owner = view;
        this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);
        this.titleView = (TextView) view.findViewById(R.id.header_text_view);
        this.summaryView = (TextView) view.findViewById(R.id.secondary_text_view);
        // A click hands the sheet's action handler the row's item, this holder and the view.
        factory.registerView(this, view, (clicked, item) -> factory.actions.invoke(item, this, clicked));
    }

    public void bind(OptionItem item) {
        this.titleView.setText(item.title);
        if (this.summaryView != null) {
            this.summaryView.setText(item.summary);
            this.summaryView.setVisibility(item.summary == null ? View.GONE : View.VISIBLE);
        }
        if (this.iconView != null) {
            // The option's icon is loaded with the row's context; no icon hides the image view.
            Drawable icon = item.icon == null ? null : (Drawable) item.icon.invoke(this.owner.getContext());
            this.iconView.setImageDrawable(icon);
            this.iconView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        }
        this.owner.setEnabled(item.enabled);
    }

    public void cancelAnimation() {
        this.owner.clearAnimation();
    }

    /** The sheet's items are ItemHolders; the option rows bind OptionItems. */
    public void bindItem(ItemHolder item) {
        bind((OptionItem) item);
    }

    @Override
    public void bind(Object item) {
        bindItem((ItemHolder) item);
    }
}
