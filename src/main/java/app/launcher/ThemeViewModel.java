/*
 * Turns a preference node's state into three observable values and tints a view from them.
 * onStateChanged, which acts only when the node has owner state, publishes placeholders, the
 * action button status and the updatable flag. applyTint later reads the published status and,
 * through ThemeFactory, applies its colors to the drawable, text and background.
 */
package app.launcher;

import android.widget.TextView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import dralalio.launcher.theming.ColorPalette;

public final class ThemeViewModel {
    public final PaletteState statusData;
    public final PaletteState loadedData;
    public final ThemeHolder3 holder;
    public final PaletteState paletteData;
    public TintedDrawable drawable;
    /** What CallbackActionRunner 5 builds from the current button's icon (null for none); nothing reads it. */
    public FabAction fabAction;

    public StatusValue status;

    /**
     * While true, onStateChanged publishes a null status instead of the button.
     */
    public boolean isLoaded;

    public static final ThemeFactory Companion = new ThemeFactory();

    public ThemeViewModel(ThemeHolder3 nichePalette) {
        this.holder = nichePalette;
        this.paletteData = new PaletteState();
        this.statusData = new PaletteState();
        this.loadedData = new PaletteState();
    }

    public final void onStateChanged(BaseNode preference) {
        if (!preference.hasOwnerState()) {
            return;
        }
        PlaceholderSource placeholders = preference.getPlaceholders();
        PaletteState paletteData = this.paletteData;
        if (!StringUtils.isEqual(paletteData.getValue(), placeholders)) {
            paletteData.setValue(placeholders);
        }

        StatusValue placeholder2 = preference.actionButton();
        // status keeps the raw button even when the published one is nulled: with isLoaded true,
        // status is set but statusData holds null.
        this.status = placeholder2;
        if (placeholder2 == null || this.isLoaded) {
            placeholder2 = null;
        }
        PaletteState statusData = this.statusData;
        if (!StringUtils.isEqual(statusData.getValue(), placeholder2)) {
            statusData.setValue(placeholder2);
        }

        Boolean updatable = preference.isUpdatable();
        PaletteState loadedData = this.loadedData;
        // Unlike the other two, loadedData is set on every call, equal or not.
        loadedData.setValue(updatable);
    }

    public final void applyTint(View view, ColorPalette palette) {
        StatusValue prefs = (StatusValue) this.statusData.getValue();
        // No published status, from no button or from isLoaded, leaves the view untouched.
        if (prefs != null) {
            ThemeFactory factory = Companion;
            Context context = view.getContext();
            factory.getClass();
            ThemeColorPair colors = ThemeFactory.createTheme(prefs, palette, context);
            int tint = colors.tint;
            int backgroundTint2 = colors.backgroundTint;
            TintedDrawable tintDrawable = this.drawable;
            if (tintDrawable != null) {
                tintDrawable.setTint(tint);
            }
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // Only the default color is compared, so an equal default keeps the current state
                // list.
                if (textView.getTextColors().getDefaultColor() != tint) {
                    textView.setTextColor(tint);
                }
            }
            // A background tint of 0 leaves the background tint unchanged.
            if (backgroundTint2 != 0) {
                ViewCompatTags.setBackgroundTintList(view, ColorStateList.valueOf(backgroundTint2));
            }
        }
    }
}
