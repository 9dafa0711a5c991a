package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The title row at the head of a settings list: a title and an optional description below it, given
 * as string resources (hide apps, music category, favorites, credits, blacklist, the widget and
 * shortcut pickers, the distracting-apps category). It is the one item of its kind in a list, so its
 * id is its view type, the headline tile (60).
 */
public class HeaderItem extends EventHandler {
    public final int titleRes;
    public final int descriptionRes;
    public final CharSequence title;
    public final CharSequence description;

    public HeaderItem(Context context, int titleRes, int descriptionRes) {
        this(context, titleRes, descriptionRes, null, null, 24);
    }

    /**
     * Bits of defaults mark arguments that were omitted and take their default value: 4 no
     * description (0), 8 the title read from titleRes, 16 the description read from descriptionRes
     * (none when it is 0). Callers leave the last bit (32) set; nothing else is kept for it.
     */
    public HeaderItem(Context context, int titleRes, int descriptionRes, CharSequence title, CharSequence description, int defaults) {
        super(60);
        if ((defaults & 4) != 0) {
            descriptionRes = 0;
        }
        if ((defaults & 8) != 0) {
            title = context.getText(titleRes);
        }
        if ((defaults & 16) != 0) {
            description = descriptionRes != 0 ? context.getText(descriptionRes) : null;
        }
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.title = title;
        this.description = description;
    }

    /** Same row when the other one is a header of the same class showing the same texts. */
    @Override
    public boolean isSameAs(EventHandler other) {
        if (!super.isSameAs(other)) {
            return false;
        }
        HeaderItem item = (HeaderItem) other;
        return Equality.areEqual(this.title, item.title) && Equality.areEqual(this.description, item.description);
    }

    @Override
    public void bind(ViewHolderBase holder) {
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.header_text_view)).setText(this.title);
        TextView descriptionView = (TextView) view.findViewById(R.id.secondary_text_view);
        // A layout without a description line shows the title alone.
        if (descriptionView != null) {
            boolean empty = this.description == null || this.description.length() == 0;
            descriptionView.setVisibility(empty ? View.GONE : View.VISIBLE);
            descriptionView.setText(this.description);
        }
    }
}
