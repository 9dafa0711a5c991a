/*
 * Holds the views of a list row: an optional compound button, a secondary text, a header and an
 * optional icon. It binds a CompoundItem to these views. Click and long-click handling go to the
 * EventsAdapter at construction. When the item does not supply its icon directly, binding launches
 * a coroutine on the adapter's tileBinder to load it, and keeps the Job so the next bind can
 * cancel it.
 */
package app.launcher;

import kotlinx.coroutines.Job;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import dralalio.launcher.R;

public final class ItemViewHolder3 extends ViewHolder2 {
    public final CompoundButton checkBox;
    /**
     * Icon-loading job from the latest bind, or null; it is cancelled and cleared before each icon
     * rebind, so an earlier load stops when the row is bound again.
     */
    public Job icons;
    public final EventsAdapter listener;
    public final TextView subtitleView;
    public final TextView textView;
    public final AppCompatImageView iconView;

    public ItemViewHolder3(EventsAdapter viewHolderEventsAdapter, View itemView) {
        super(viewHolderEventsAdapter, itemView);
        this.listener = viewHolderEventsAdapter;
        this.checkBox = (CompoundButton) itemView.findViewById(R.id.compound_button);
        this.subtitleView = (TextView) itemView.findViewById(R.id.secondary_text_view);
        this.textView = (TextView) itemView.findViewById(R.id.header_text_view);
        this.iconView = (AppCompatImageView) itemView.findViewById(R.id.icon_image_view);
        viewHolderEventsAdapter.attachListener(this, itemView, new ViewActionHandler(28, viewHolderEventsAdapter));
        ActionRouter presenter = new ActionRouter(16);
        itemView.setOnLongClickListener(new HomeLongClickListener(this, presenter, viewHolderEventsAdapter, 1));
    }

    public final void bindItem(CompoundItem dialogItem) {
        boolean enabled = dialogItem.enabled;
        super.bind(dialogItem);
        CompoundButton checkBox = this.checkBox;
        if (checkBox != null) {
            checkBox.setChecked(dialogItem.checked);
        }
        CharSequence message = dialogItem.message;
        // A null or empty message hides the subtitle (8 is View.GONE, 0 is View.VISIBLE), and the
        // text is set only when the subtitle will show.
        int noMessage = (message == null || message.length() == 0) ? 1 : 0;
        int visibility = (noMessage == 0) ? 0 : 8;
        TextView subtitleView = this.subtitleView;
        subtitleView.setVisibility(visibility);
        if (noMessage == 0) {
            subtitleView.setText(message);
        }
        View itemView = this.itemView;
        itemView.setClickable(enabled);
        itemView.setEnabled(enabled);
        // The item's optional scope callback runs after the standard binding and receives this
        // holder, so it can adjust the views further.
        kotlin.jvm.functions.Function1 mapper = dialogItem.scope;
        if (mapper != null) {
            mapper.invoke(this);
        }
        AppCompatImageView iconView = this.iconView;
        if (iconView != null) {
            Job job = this.icons;
            if (job != null) {
                job.cancel(null);
                this.icons = null;
            }
            // Visibility depends on positiveButton, while the image source below is chosen by
            // noPositiveButton.
            iconView.setVisibility(dialogItem.positiveButton != null ? 0 : 8);
            if (dialogItem.noPositiveButton) {
                iconView.setImageDrawable(dialogItem.icon);
            } else {
                // Clears the image first so the previous drawable does not stay visible while the
                // coroutine loads the new one.
                iconView.setImageDrawable(null);
                EventsAdapter adapter = this.listener;
                this.icons = CoroutineLauncher.launch(adapter.tileBinder, null, 0, new LauncherSuspendLambda2(dialogItem, adapter, iconView, null, 18), 3);
            }
        }
    }

    @Override
    public final void bind(MessageItem dialogItem) {
        this.bindItem((CompoundItem)dialogItem);
    }

    /**
     * Both bind overloads cast to CompoundItem, so any other item type fails with
     * ClassCastException.
     */
    @Override
    public final void bind(Object dialogItem) {
        this.bindItem((CompoundItem)dialogItem);
    }
}
