/*
 * View holder for a row that looks up its icon, text, badge and optional widget views once, then
 * colours the title and badge with a theme accent. The accent comes from the first defined of two
 * theme attributes, with opaque black as fallback. A static helper sets the enabled state of a
 * view and all its descendants.
 */
package app.launcher;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class IconViewHolder extends ViewHolder
{
    public final TextView badge;
    public final View iconFrame;
    public final ImageView icon;
    public final TextView summary;
    public final TextView title;
    public final View widgetChild;
    public final ViewGroup widgetFrame;
    // The job loading this holder's icon (LauncherSuspendBlock kind 7 clears it when it sets the icon).
    public kotlinx.coroutines.Job iconJob;
    
    public IconViewHolder(final View view, final int n) {
        super(view);
        this.iconFrame = view.findViewById(R.id.map_icon_frame);
        this.icon = (ImageView)view.findViewById(android.R.id.icon);
        this.title = (TextView)view.findViewById(android.R.id.title);
        this.summary = (TextView)view.findViewById(android.R.id.summary);
        this.badge = (TextView)view.findViewById(R.id.map_badge);
        final ViewGroup widgetFrame = (ViewGroup)view.findViewById(R.id.map_widget_frame);
        this.widgetFrame = widgetFrame;
        // widgetChild is null when the layout has no widget frame or the frame has no children,
        // since getChildAt returns null past the end.
        View firstChild;
        if (widgetFrame != null) {
            firstChild = widgetFrame.getChildAt(0);
        }
        else {
            firstChild = null;
        }
        this.widgetChild = firstChild;
        final TypedArray obtainStyledAttributes = view.getContext().getTheme().obtainStyledAttributes(new int[] { R.attr.mapAccentTextColor, R.attr.colorAccent });
        ColorStateList colorStateList;
        // getIndexCount counts only the attributes the theme defines, and getIndex(0) is the first
        // of those, so when mapAccentTextColor is unset the colorAccent value is read instead.
        if (obtainStyledAttributes.getIndexCount() > 0) {
            colorStateList = obtainStyledAttributes.getColorStateList(obtainStyledAttributes.getIndex(0));
        }
        else {
            colorStateList = null;
        }
        // The TypedArray is recycled as soon as the colour is read and must not be used after this
        // point.
        obtainStyledAttributes.recycle();
        ColorStateList valueOf;
        if (colorStateList == null) {
            // -16777216 is 0xFF000000, opaque black, used when neither attribute yields a colour
            // list.
            valueOf = ColorStateList.valueOf(-16777216);
        }
        else {
            valueOf = colorStateList;
        }
        // Only view types -3 and -2 get the accent title colour; other rows keep the layout's own
        // title colour.
        if (n == -3 || n == -2) {
            this.title.setTextColor((ColorStateList)valueOf);
        }
        // The badge background is tinted with the same accent using SRC_ATOP, so the tint shows
        // only over the background's opaque pixels.
        final TextView badge = this.badge;
        if (badge != null) {
            badge.setTextColor((ColorStateList)valueOf);
            this.badge.setBackgroundTintList((ColorStateList)valueOf);
            this.badge.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
        }
    }
    
    public static void setEnabledRecursive(final View view, final boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            // Walks children from last to first and recurses, so nested groups at any depth are
            // updated; a view that is not a group ends the recursion.
            for (int i = viewGroup.getChildCount() - 1; -1 < i; --i) {
                setEnabledRecursive(ActionMapper.childAt(viewGroup, i), enabled);
            }
        }
    }
}
