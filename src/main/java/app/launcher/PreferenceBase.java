package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of a settings screen: besides key, title, summary and icon (SettingsElement), an enabled
 * state and a click action. Subclasses pick the row's widget layout and
 * bind their widget; the adapter binds each row through bindViewHolder and routes clicks through
 * bind and select.
 */
public class PreferenceBase extends SettingsElement {
    public boolean enabled = true;
    /** Row layout without the icon space, for low-RAM devices. */
    public boolean compact;
    /** Runs on a click of the row; when it accepts the click, the row is bound again. */
    public TipFilter action;
    /** The screen the row is attached to, and that screen's shared preferences. */
    public SettingsScreen screen;
    public SharedPreferences sharedPreferences;
    /** State of the switch this row depends on (pushed by SwitchPreference); null when none. */
    public Boolean checkedState;
    /** The adapter showing this row, told to rebind it on notifyChanged. */
    public RecyclerView.Adapter<?> adapter;
    /** The row's position in its screen's list, -1 while not attached. */
    public int position = -1;

    public PreferenceBase(String key) {
        super(key);
    }

    /** The widget layout shown at the row's end; 0 for none. Negative values pick a built-in row. */
    public int getWidgetLayoutResource() {
        return 0;
    }

    /** Reads the stored value once the row has its screen and preferences. */
    public void onSetInitialValue() {
    }

    /** Binds the row's views; the adapter calls this for every bind. */
    public void bindViewHolder(IconViewHolder holder) {
        onBindViewHolder(holder);
    }

    /** Shows title, summary and icon, and the enabled state (off also when the depended-on switch is off). */
    public void onBindViewHolder(IconViewHolder holder) {
        Context context = holder.itemView.getContext();
        boolean rowEnabled = this.enabled && (this.checkedState == null || this.checkedState.booleanValue());
        if (holder.title != null) {
            if (this.titleRes != -1) {
                holder.title.setText(this.titleRes);
            } else {
                holder.title.setText(this.title);
            }
        }
        if (holder.summary != null) {
            CharSequence text = getSummary(context);
            holder.summary.setText(text);
            holder.summary.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        }
        if (holder.icon != null) {
            if (this.iconRes != -1) {
                holder.icon.setImageResource(this.iconRes);
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setImageDrawable(null);
                holder.icon.setVisibility(View.GONE);
            }
        }
        if (holder.iconFrame != null) {
            holder.iconFrame.setVisibility(this.compact && this.iconRes == -1 ? View.GONE : View.VISIBLE);
        }
        IconViewHolder.setEnabledRecursive(holder.itemView, rowEnabled);
    }

    public CharSequence getSummary(Context context) {
        return this.summaryRes != -1 ? context.getResources().getText(this.summaryRes) : this.summary;
    }

    /** The row's own reaction to a click (a switch toggles, an expandable row opens). */
    public void onClick(IconViewHolder holder) {
    }

    /** A click on the row: ignored while disabled, else handled by the row itself. */
    public void bind(IconViewHolder holder) {
        if (this.enabled) {
            onClick(holder);
        }
    }

    /** After the click action accepted a click: the row is bound again. */
    public void select(IconViewHolder holder) {
        bindViewHolder(holder);
    }

    /** Asks the adapter to bind this row again; nothing happens while the row is not shown. */
    public void notifyChanged() {
        if (this.adapter != null && this.position >= 0) {
            this.adapter.notifyItemChanged(this.position);
        }
    }

    /** Called after a state change from outside the row, so its shown state follows. */
    public void prepare() {
        notifyChanged();
    }
}
