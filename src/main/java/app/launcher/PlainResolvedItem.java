/*
 * Wraps a binding and one of its notifications into a swipeable card row. The binding supplies the
 * entry, the parent and the position, and the notification supplies the title, the body and the
 * dismiss. The row keeps its position in step with its binding, and binding it needs a
 * SwipeCardViewHolder. A tap on the expand button goes to the widget panel presenter rather than
 * to the base handling.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A binding's row with the notification its dot stands for (ItemResolver, when no other user's
 * entry joins it): the app's name, the notification's title and text, as ExpandableGroupItem shows
 * a group (without a time label); swiping it away (action 16) dismisses the notification.
 */
public final class PlainResolvedItem extends RankedItem2 implements ItemWrapper {
    public final ItemBinding target;
    public final NotificationEntry dialogState;
    public final Cache selector;
    public final WidgetPanelPresenter listener;
    public int position;

    public PlainResolvedItem(ItemBinding target, NotificationEntry notification, int rank, int depth, Cache selector, WidgetPanelPresenter listener) {
        super(43, rank, depth, target.entry, target.getParent());
        this.target = target;
        this.dialogState = notification;
        this.selector = selector;
        this.listener = listener;
        // Starts from the binding's position; later changes come through setPosition, which
        // updates both copies.
        this.position = target.getPosition();
    }

    @Override
    public final ItemBinding unwrap() {
        return this.target;
    }

    @Override
    public final ItemBinding getGroup() {
        return this.target;
    }

    @Override
    public final int getViewType() {
        return 5;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final void setPosition(int position) {
        // The binding is updated first so both copies hold the same value; getPosition reads only
        // this copy.
        this.target.setPosition(position);
        this.position = position;
    }

    @Override
    public final boolean attachListener(int action) {
        // Any other action returns false without touching the notification; for 16 the result is
        // whatever dismissIfClearable reports.
        return action == 16 && this.dialogState.dismissIfClearable(this.selector);
    }

    @Override
    public final void bindViewHolder(ViewHolderBase vh) {
        if (!(vh instanceof SwipeCardViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        super.bindViewHolder(vh);
        SwipeCardViewHolder holder = (SwipeCardViewHolder) vh;
        // The text model can be null, and then the title and the body are both hidden.
        TextModel text = this.dialogState.getTextModel();
        show(holder.adName, this.entry.label);
        show(holder.titleView, text != null ? text.titleText : null);
        show(holder.bodyView, text != null ? text.bodyText : null);
        holder.bodyView.setMaxLines(2);
        holder.adTime.setVisibility(View.GONE);
    }

    private static void show(TextView view, CharSequence text) {
        boolean hidden = text == null || text.length() == 0;
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        // A hidden view keeps whatever text it had before, which does not show while it is gone.
        if (!hidden) {
            view.setText(text);
        }
    }

    @Override
    public final void onEvent(Badge event, ViewHolderBase vh, View view) {
        if (view.getId() == R.id.expand_button) {
            // The holder is cast to HeaderIconViewHolder so its icon view can be passed along with
            // the entry, the event and this row.
            this.listener.onWidgetTapped(this.entry, event, this, ((HeaderIconViewHolder) vh).iconImageView);
        } else {
            super.onEvent(event, vh, view);
        }
    }
}
