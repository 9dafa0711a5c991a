package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A calendar sheet's button tile (calendar_tile_button, _centered and _promotion): shows the
 * ButtonItem's icon and text (with its subtitle after it, when it has one); a click runs the
 * item's action with the clicked view.
 */
public final class ButtonTileViewHolder extends TileViewHolder {
    public final CalendarTileAdapter adapter;
    public final ImageView iconView;
    public final TextView textView;

    public ButtonTileViewHolder(CalendarTileAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.iconView = view.findViewById(R.id.icon_image_view);
        this.textView = view.findViewById(R.id.header_text_view);
    }

    @Override
    public final void bind(Object item) {
        final ButtonItem button = (ButtonItem) item;
        this.iconView.setImageDrawable(button.icon);
        CharSequence text = button.text;
        if (button.subtitle != null) {
            text = text == null ? button.subtitle : new StringBuilder(text).append('\n').append(button.subtitle);
        }
        this.textView.setText(text);
        this.owner.setOnClickListener(v -> button.onClick.invoke(v));
    }
}
