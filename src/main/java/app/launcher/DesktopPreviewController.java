/*
 * Runs the home-screen preview on the settings screen. The constructor finds the preview views,
 * registers itself for preference changes and launches two coroutines. One is a setup task on the
 * dragHelper scope, and the other is a block on the activity's lifecycle scope. applyPreviewStyle
 * rebuilds the themed preview: one icon labelled with the launcher title, plus the background,
 * text colour and shadow. onSharedPreferenceChanged reacts to five preference keys by launching a
 * CacheEvictionCoroutine whose refresh kind depends on the key.
 */
package app.launcher;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.RoundedImageView;

public final class DesktopPreviewController extends InsetHolder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final AppsProviderHolder settingsStore;
    public final Glyphs themeSource;
    public final IconCache iconCache;
    public final AnalyticsLogger analyticsLogger;
    public final BadgeProvider labelSource;
    public final AppStore themeHost;
    public final SharedPreferences preferences;
    public final RoundedImageView previewBackground;
    public final ViewGroup previewContainer;
    public CategoryItem previewHost;
    /**
     * Starts null; applyPreviewStyle hands whatever it holds to the icon label at call time.
     */
    public Drawable previewIcon;

    public DesktopPreviewController(SettingsActivity settingsActivity, BadgeAnimator event, SharedPreferences preferences, AppsProviderHolder settingsStore, Glyphs themeSource, IconCache iconCache, AnalyticsLogger analyticsLogger, BadgeProvider labelSource, AppStore themeHost) {
        // root and dragHelper, used below, are inherited, since this class does not declare them.
        super(settingsActivity, event, 8);

        this.preferences = preferences;
        this.settingsStore = settingsStore;
        this.themeSource = themeSource;
        this.iconCache = iconCache;
        this.analyticsLogger = analyticsLogger;
        this.labelSource = labelSource;
        this.themeHost = themeHost;

        // The preview view is looked up inside the container, not directly in root.
        View previewContainer = (FrameLayout) root.findViewById(R.id.hsi_preview_container);
        this.previewBackground = root.findViewById(R.id.hsi_preview_background);
        this.previewContainer = previewContainer.findViewById(R.id.hsi_preview);

        // From here on, every preference edit reaches onSharedPreferenceChanged.
        this.preferences.registerOnSharedPreferenceChangeListener(this);
        CoroutineBuilders.launch(dragHelper, null, 0, new PreviewSetupTask(this, settingsActivity, event, null, 0), 3);
        // This block runs in the activity's lifecycle scope, so it is cancelled when the activity
        // is destroyed, unlike the launch on dragHelper.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(settingsActivity), null, 0, new SharedSuspendBlock(this, null, 27), 3);
    }

    /**
     * Each call creates a new HeaderIconViewHolder over previewContainer and binds a fresh label
     * into it.
     */
    public static final void applyPreviewStyle(DesktopPreviewController desktopPreviewController) {
        ThemeSource themeController = (ThemeSource) desktopPreviewController.themeHost;
        // The first element of the current theme pair is the context used for the drawable, title,
        // colours and shadow below, so they all follow the active theme.
        Context nightModeContext = DialogHelpers.currentTheme(themeController).getFirst();

        Drawable previewDrawable = nightModeContext.getDrawable(R.drawable.hsi_preview_background);

        desktopPreviewController.previewBackground.setImageDrawable(previewDrawable);
        CardAdapter labelDecoder = new CardAdapter() { };
        ViewGroup hsiFrame2 = desktopPreviewController.previewContainer;
        HeaderIconViewHolder headerIconViewHolder = new HeaderIconViewHolder(labelDecoder,
                hsiFrame2,
                true, true, 16);

        String titleText = nightModeContext.getString(R.string.niagara_launcher);
        // Starting the delayed transition before binding lets the container animate the label and
        // icon changes.
        TransitionManager.beginDelayedTransition(desktopPreviewController.previewContainer);
        EventHandler iconLabelHandler = new StaticIconLabel(desktopPreviewController.previewIcon, titleText);
        // Labels stay visible unless the preference is present and true.
        boolean hideLabels = desktopPreviewController.preferences.getBoolean(
                "dralalio.launcher.key.HIDE_DESKTOP_LABELS",
                false);
        boolean newFlagState = hideLabels;
        int currentFlags = iconLabelHandler.getFlags();
        // Flag bit 2 follows the hide-labels preference.
        if (newFlagState) {
            iconLabelHandler.setFlags(currentFlags | 2);
        } else {
            iconLabelHandler.setFlags(currentFlags & ~2);
        }
        iconLabelHandler.bind(headerIconViewHolder);

        // The text colour and shadow are resolved from the themed context; the shadow radius and
        // offsets come from platform attributes, and the colour from app attributes.
        int onWallpaperColor = ThemeAttrs.resolveAttr(nightModeContext, R.attr.onWallpaperColor, null, 6);
        TextView textView = headerIconViewHolder.headerTextView;
        textView.setTextColor(onWallpaperColor);
        textView.setShadowLayer(ThemeAttrs.resolveDimen(nightModeContext, android.R.attr.shadowRadius),
                ThemeAttrs.resolveDimen(nightModeContext, android.R.attr.shadowDx),
                ThemeAttrs.resolveDimen(nightModeContext, android.R.attr.shadowDy),
                ThemeAttrs.resolveAttr(nightModeContext, R.attr.shadowColorOnWallpaper, null, 6));
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key, which a clear of the preferences delivers, causes no refresh.
        if (str != null) {
            kotlinx.coroutines.CoroutineScope scope = this.dragHelper;
            int refreshKind;
            // The switch on hashCode picks a candidate and the equals check confirms it, so a
            // colliding hash for an unrelated key returns without work; for example,
            // DARK_TEXT_MODE gives refresh kind 0.
            switch (str.hashCode()) {
                case -884074555:
                    if (!str.equals("dralalio.launcher.key.DARK_TEXT_MODE")) {
                        return;
                    }
                    refreshKind = 0;
                    break;
                case -1757859955:
                    if (!str.equals("dralalio.launcher.key.ICON_PACK_PACKAGE")) {
                        return;
                    }
                    refreshKind = 0;
                    break;
                case -2000653164:
                    if (!str.equals("dralalio.launcher.key.ICON_SHAPE")) {
                        return;
                    }
                    refreshKind = 0;
                    break;
                case -2107212282:
                    if (!str.equals("dralalio.launcher.key.HIDE_DESKTOP_LABELS")) {
                        return;
                    }
                    // Label visibility and icon size use kind 1, while dark text, icon pack and
                    // icon shape use kind 0.
                    refreshKind = 1;
                    break;
                case 724574955:
                    if (!str.equals("dralalio.launcher.key.ICON_SIZE_PERCENTAGE")) {
                        return;
                    }
                    refreshKind = 1;
                    break;
                default:
                    return;
            }
            // Each matching change launches its own coroutine, so several quick edits start
            // several refreshes.
            CoroutineBuilders.launch(dragHelper, null, 0, new CacheEvictionCoroutine(this, null, refreshKind), 3);
        }
    }

}
