/*
 * Preference row with an arrow checkbox that shows or hides a block of text under the row. The
 * text view is inflated on first bind and cached in the checkbox's tag, so onClick depends on
 * onBindViewHolder having run for that holder. onClick flips expanded and animates the visibility
 * change. Binding re-applies the text, typeface, background, enabled state and expanded state.
 */
package app.launcher;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spanned;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import dralalio.launcher.R;

public final class ExpandablePreference extends PreferenceBase {
    public final boolean monospace;
    public boolean expanded;
    public Spanned text;
    /**
     * -1 means no resource is set, so binding shows the Spanned text instead.
     */
    public int summaryResId = -1;

    public ExpandablePreference(String title) {
        super(title);
        monospace = true;
    }

    @Override
    public final void onClick(IconViewHolder itemHolder) {
        expanded = !expanded;
        CheckBox child = (CheckBox) itemHolder.widgetChild;
        boolean expanded = this.expanded;
        child.setChecked(expanded);
        // If the row was never bound the tag is null, and getParent below then throws
        // NullPointerException.
        TextView textView = (TextView) child.getTag();
        TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent(), new ChangeBounds());
        // 0 is View.VISIBLE and 8 is View.GONE, so a collapsed text takes no space and
        // ChangeBounds animates the height change.
        textView.setVisibility(expanded ? 0 : 8);
    }

    @Override
    public final int getWidgetLayoutResource() {
        return R.layout.map_preference_widget_expand_arrow;
    }

    @Override
    public final void onBindViewHolder(final IconViewHolder holder) {
        TextView textView;
        super.onBindViewHolder(holder);
        final CheckBox widget = (CheckBox) holder.widgetChild;
        Object tag = widget.getTag();
        if (tag instanceof TextView) {
            textView = (TextView) tag;
        } else {
            textView = null;
        }
        // The expandable text view is inflated once and cached in the checkbox tag.
        if (textView == null) {
            // inflate with a non-null parent attaches the new layout to holder.owner and returns
            // that parent, so findViewById finds the message view inside it.
            textView = (TextView) LayoutInflater.from(widget.getContext()).inflate(R.layout.map_preference_expand_text, (ViewGroup) holder.owner).findViewById(android.R.id.message);
        }
        widget.setTag(textView);
        if (this.summaryResId != -1) {
            textView.setText(this.summaryResId);
        } else {
            textView.setText(this.text);
        }
        textView.setTypeface(this.monospace ? Typeface.MONOSPACE : Typeface.SANS_SERIF);
        // The theme attribute is used if set; otherwise the color falls back to the default color
        // resource, and recycle releases the TypedArray.
        TypedArray attributes = textView.getContext().obtainStyledAttributes(new int[]{R.attr.expandableTextBackgroundColor});
        textView.setBackgroundColor(attributes.getColor(0, ColorResolver.resolveColor(textView.getContext(), R.color.expandableTextBackgroundColorDefault)));
        attributes.recycle();
        textView.setEnabled(this.enabled);
        widget.setChecked(this.expanded);
        // Binding also starts the transition, so a recycled row animates into its current expanded
        // state.
        TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent(), new ChangeBounds());
        textView.setVisibility(this.expanded ? 0 : 8);
    }
}
