package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * An icon and its label, as LauncherTask kind 16 returns a permission group's (a group it cannot
 * find gives a null icon and the label "???").
 */
public final class IconLabel {
    public final Drawable icon;
    public final CharSequence label;

    public IconLabel(Drawable icon, CharSequence label) {
        this.icon = icon;
        this.label = label;
    }
}
