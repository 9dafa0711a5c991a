/*
 * Builds a dialog grid of theme color swatches and handles taps on them. populateColors gathers
 * two lists: wallpaper palette colors plus, on Android 12 and later, system accent colors, then
 * gray and eight fixed hues. It adds the saved override color when neither list holds it, and
 * passes both lists, an empty view map and an empty item list to the dialog through
 * WallpaperColorBinder. populateGrid inflates one swatch per color and registers it with a Flow.
 * All click handlers share one CalendarController whose owner field is the selected color.
 */
package app.launcher;

import androidx.core.graphics.ColorUtils;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperColorPalette;
import dralalio.launcher.theming.WallpaperThemeManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ThemeColorGrid {
    public final StateHost colorProvider;
    public final AppStore themeManager;
    /**
     * Read only for the THEME_COLOR_OVERRIDE int that seeds the selected color.
     */
    public final SharedPreferences preferences;

    public ThemeColorGrid(StateHost colorProvider, AppStore themeManager, SharedPreferences preferences) {
        this.colorProvider = colorProvider;
        this.themeManager = themeManager;
        this.preferences = preferences;
    }

    public static final void onColorSelected(
            int fallbackColor,
            int color,
            CoroutineScope coroutineScope,
            CalendarController colorOwner,
            ActionDialog alertDialog,
            ThemeColorGrid themeColorGrid,
            ArrayList<View> colorItems,
            LinkedHashMap<Integer, ImageView> imageViewMap) {
        // Every swatch stops taking clicks before the theme change starts, so repeated taps don't
        // launch more tasks from this grid.
        for (View item : colorItems) {
            item.setClickable(false);
        }

        // The owner is updated before either redraw, so the new swatch gets the checkmark and the
        // old one, redrawn after, fails the match and gets a plain dot.
        int previousColor = colorOwner.owner;
        if (color != previousColor) {
            colorOwner.owner = color;
            ImageView selectedView = imageViewMap.get(color);
            if (selectedView != null) {
                selectedView.setImageDrawable(createSwatchDrawable(fallbackColor, colorOwner, colorOwner.owner));
            }
            // Clear selection
            ImageView previousView = imageViewMap.get(previousColor);
            if (previousView != null) {
                previousView.setImageDrawable(createSwatchDrawable(fallbackColor, colorOwner, previousColor));
            }
        }

        // Runs even when the tapped color was already selected.
        CoroutineLauncher.launch(coroutineScope, null, 0,
                new ApplyThemeColorTask(alertDialog, themeColorGrid, colorOwner, null, 0), 3);
    }

    // The selected color gets a checkmark; a color of 0 is drawn with the fallback color
    public static final Drawable createSwatchDrawable(int fallbackColor, CalendarController colorOwner, int color) {
        // A color of 0 never equals a real swatch color, so it shows as the fallback color yet
        // still gets the checkmark when owner is 0.
        int swatchColor = color != 0 ? color : fallbackColor;
        if (color == colorOwner.owner) {
            return new CheckmarkDrawable(swatchColor);
        }
        return new DotIcon(swatchColor);
    }

    public static final void populateGrid(
            LinkedHashMap<Integer, ImageView> imageViewMap,
            ArrayList<View> colorItems,
            int fallbackColor,
            CalendarController colorOwner,
            ActionDialog alertDialog,
            ThemeColorGrid themeColorGrid,
            ConstraintLayout contentView,
            ArrayList<ColorWithName> colorsByName,
            CoroutineScope coroutineScope) {
        // Items are added to contentView directly; the Flow only positions them through the id
        // array it is given below.
        Flow flowWidget = (Flow) contentView.findViewById(R.id.grid_flow);

        int[] ids = new int[colorsByName.size()];
        int size = colorsByName.size();
        for (int index = 0; index < size; index++) {
            ColorWithName colorName = colorsByName.get(index);
            int color = colorName.color;
            String colorNameText = colorName.colorName;
            View rootLayout = LayoutInflater.from(contentView.getContext())
                    .inflate(R.layout.theme_color_grid_item, contentView, false);
            // Each item gets a fresh runtime id, because every inflated layout shares the same
            // resource ids.
            int viewId = View.generateViewId();
            ids[index] = viewId;

            rootLayout.setId(viewId);

            ImageView colorImageView = (ImageView) rootLayout.findViewById(R.id.color_image_view);
            colorImageView.setContentDescription(colorNameText);
            colorImageView.setImageDrawable(createSwatchDrawable(fallbackColor, colorOwner, color));
            // Keyed by color, so when two entries share a color the later view replaces the
            // earlier one and only it is redrawn on selection.
            imageViewMap.put(color, colorImageView);

            contentView.addView(rootLayout);

            rootLayout.setOnClickListener(view -> onColorSelected(
                    fallbackColor,
                    color,
                    coroutineScope,
                    colorOwner,
                    alertDialog,
                    themeColorGrid,
                    colorItems,
                    imageViewMap));
            colorItems.add(rootLayout);
        }

        // Set after the loop so the ids keep colorsByName order and every referenced view already
        // exists.
        flowWidget.setReferencedIds(ids);
    }

    public static void populateColors(ThemeColorGrid themeColorGrid, ActionDialog alertDialog) {
        Context context = alertDialog.context;
        alertDialog.setTitle(context.getText(R.string.pref_theme_color), null);
        alertDialog.accessibilityTitle = true;

        AppStore themeManager = themeColorGrid.themeManager;
        // The palette is loaded twice, once to derive the fallback color and once to read its
        // colors.
        int fallbackColor = ThemeUtils.getDefaultThemeColor(context,
                ((WallpaperThemeManager) themeManager).loadWallpaperPalette());
        WallpaperColorPalette colors = ((WallpaperThemeManager) themeManager).loadWallpaperPalette();

        ArrayList<ColorWithName> colorItems2 = new ArrayList<>();
        int primaryColor = colors.primaryColor;
        Integer secondaryColor = colors.secondaryColor;
        Integer tertiaryColor = colors.tertiaryColor;
        // Any candidate equal to the fallback color is left out; the secondary and tertiary colors
        // may be null and are then skipped.
        if (primaryColor != fallbackColor) {
            colorItems2.add(new ColorWithName("Wallpaper color 1", primaryColor));
        }
        if (secondaryColor != null && secondaryColor.intValue() != fallbackColor) {
            colorItems2.add(new ColorWithName("Wallpaper color 2", secondaryColor.intValue()));
        }
        if (tertiaryColor != null && tertiaryColor.intValue() != fallbackColor) {
            colorItems2.add(new ColorWithName("Wallpaper color 3", tertiaryColor.intValue()));
        }

        // The system_accent resources exist only from Android 12 on. Accent 3 is added before
        // accent 2, so the labels follow insertion order, not resource names.
        if (BuildVersions.atLeastS) {
            int accent1 = context.getColor(android.R.color.system_accent1_500);
            int accent2 = context.getColor(android.R.color.system_accent2_500);
            int accent3 = context.getColor(android.R.color.system_accent3_500);
            if (accent1 != fallbackColor) {
                colorItems2.add(new ColorWithName("Material You color 1", accent1));
            }
            if (accent3 != fallbackColor) {
                colorItems2.add(new ColorWithName("Material You color 2", accent3));
            }
            if (accent2 != fallbackColor) {
                double diff = ColorConversions.toOklch(accent1).hue - ColorConversions.toOklch(accent2).hue;
                // Skip the secondary accent when its hue is too close to the primary accent
                if (!(Math.min(360.0 - Math.abs(diff), Math.abs(diff)) / 180.0 <= 0.063)) {
                    colorItems2.add(new ColorWithName("Material You color 3", accent2));
                }
            }
        }

        ArrayList<ColorWithName> colorItems4 = new ArrayList<>();
        // OKLCH lightness 0.83 with zero chroma, so the hue argument has no effect.
        int grayColor = new Oklch(0.83, 0.0, 0.0).toArgb();
        colorItems4.add(new ColorWithName("Gray", grayColor));

        NamedHue[] hues = new NamedHue[] {
                new NamedHue(29.0, "Red"),
                new NamedHue(63.0, "Orange"),
                new NamedHue(102.0, "Yellow"),
                new NamedHue(131.0, "Green"),
                new NamedHue(181.0, "Turquoise"),
                new NamedHue(240.0, "Blue"),
                new NamedHue(273.0, "Indigo"),
                new NamedHue(321.0, "Purple"),
        };
        // One array is reused: colorToHSL overwrites all three slots on each pass before
        // saturation and lightness are replaced.
        float[] hsl = new float[3];
        for (NamedHue namedHue : hues) {
            double hue = namedHue.hue;
            String colorName = namedHue.name;
            // Fix saturation and lightness in HSL, then restore the original OKLCH hue
            ColorUtils.colorToHSL(new Oklch(0.6, 0.1, hue).toArgb(), hsl);
            hsl[1] = 0.75F;
            hsl[2] = 0.64F;
            int color = Oklch.copy(ColorConversions.toOklch(ColorUtils.HSLToColor(hsl)), 0.0, 0.0, hue, 3).toArgb();
            colorItems4.add(new ColorWithName(colorName, color));
        }

        CalendarController colorOwner = new CalendarController();
        // 0 means no override is stored.
        colorOwner.owner = themeColorGrid.preferences.getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);

        // haveColor starts true, so an owner of 0 skips both searches and adds no extra entry.
        boolean haveColor = true;
        if (colorOwner.owner != 0) {
            haveColor = false;
            for (ColorWithName item : colorItems2) {
                if (item.color == colorOwner.owner) {
                    haveColor = true;
                    break;
                }
            }
            if (!haveColor) {
                for (ColorWithName item : colorItems4) {
                    if (item.color == colorOwner.owner) {
                        haveColor = true;
                        break;
                    }
                }
            }
        }

        // A stored color found in neither list is appended, so the current selection still shows
        // with its checkmark. The match uses exact ARGB ints.
        if (!haveColor) {
            colorItems2.add(new ColorWithName("Previous wallpaper color", colorOwner.owner));
        }

        LinkedHashMap<Integer, ImageView> imageViewMap = new LinkedHashMap<>();
        ArrayList<View> colorItems = new ArrayList<>();

        alertDialog.setContent(R.layout.content_view_theme_color_grid,
                new WallpaperColorBinder(
                        imageViewMap,
                        colorItems,
                        colorItems2,
                        colorItems4,
                        fallbackColor,
                        colorOwner,
                        alertDialog,
                        themeColorGrid));
    }
}
