/*
 * List entry for a theme preview that holds the theme's display data and compares itself for a
 * diffing adapter. sortOrder is both its identity and its sort key. Content equality covers the
 * palette, weight, icon resolver, both font requests and settings. Title, icon, background and
 * enabled are not compared, so a change to only those is not reported as a content change.
 */
package app.launcher;

import android.graphics.drawable.ColorDrawable;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemeSettings;

public final class ThemeItem implements AdapterItem {
    public final FontRequest darkScheme;
    public final boolean enabled;
    public final ColorDrawable background;
    public final DotsState icon;
    public final IconResolver2 resolver;
    public final FontRequest lightScheme;
    public final ThemeSettings settings;
    public final ThemeWallpaperHolder palette;
    public final String title;
    /**
     * Must be unique within a list, since isSameItem treats any two items with equal sortOrder as
     * the same entry.
     */
    public final int sortOrder;
    public final int weight;

    public ThemeItem(String title, int sortOrder, ThemeWallpaperHolder palette, int weight, DotsState icon,
            ColorDrawable background, IconResolver2 iconResolver, FontRequest lightScheme,
            FontRequest darkScheme, ThemeSettings themeSettings, boolean enabled) {
        this.title = title;
        this.sortOrder = sortOrder;
        this.palette = palette;
        this.weight = weight;
        this.icon = icon;
        this.background = background;
        this.resolver = iconResolver;
        this.lightScheme = lightScheme;
        this.darkScheme = darkScheme;
        this.settings = themeSettings;
        this.enabled = enabled;
    }

    @Override
    public final boolean isSameContent(Object other) {
        // The cast assumes other is a ThemeItem; any other type throws ClassCastException.
        ThemeItem themeItem = (ThemeItem) other;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.palette, themeItem.palette) && this.weight == themeItem.weight && kotlin.jvm.internal.Intrinsics.areEqual(this.resolver, themeItem.resolver) && kotlin.jvm.internal.Intrinsics.areEqual(this.lightScheme, themeItem.lightScheme) && kotlin.jvm.internal.Intrinsics.areEqual(this.darkScheme, themeItem.darkScheme) && kotlin.jvm.internal.Intrinsics.areEqual(this.settings, themeItem.settings)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isSameItem(Object other) {
        ThemeItem themeItem = (ThemeItem) other;
        // For example, two items that both have sortOrder 3 match here even with different titles
        // and palettes.
        if (this == themeItem || this.sortOrder == themeItem.sortOrder) {
            return true;
        }
        return false;
    }

    @Override
    public final int compareTo(Object other) {
        // Orders by ascending sortOrder: 2 against 5 gives a negative result, so 2 sorts first.
        return kotlin.jvm.internal.Intrinsics.compare(this.sortOrder, ((ThemeItem) other).sortOrder);
    }

    /** The clock's font (the theme's clockFont), which the preview's clock is styled with. */
    public final FontRequest getFontRequest() {
        return this.darkScheme;
    }

    /** The labels' font (the theme's main font), which the preview's texts are styled with. */
    public final FontRequest getLabelFontRequest() {
        return this.lightScheme;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.theme_preview_item;
    }
}
