/*
 * A TipFilter whose accepts call carries out a theme action chosen by kind and always returns
 * false. Kind 0 publishes to the tint controller's store an ActionLambda wrapping a ThemeColorGrid
 * built from that controller's store, context and preferences. Any other kind publishes a
 * DarkTextUpdate carrying the saved dark-text mode to the screen controller's dispatcher.
 */
package app.launcher;

import dralalio.launcher.theming.WallpaperThemeManager;

public final class ThemeToggleAction implements TipFilter {
    public final int kind;
    public final LookSettingsScreen host;

    public ThemeToggleAction(LookSettingsScreen lookSettingsScreen, int kind) {
        this.kind = kind;
        this.host = lookSettingsScreen;
    }

    @Override
    public final boolean accepts(IconViewHolder iconViewHolder) {
        switch (this.kind) {
            case 0:
                ThemeController themeController = this.host.tintSource;
                ((StateStore) themeController.store).publishValue(new ActionLambda(25, new ThemeColorGrid(themeController.store, themeController.context, themeController.preferences)));
                // Both paths return false, so no holder is ever accepted; the call matters only
                // for what it publishes.
                return false;
            default:
                ThemeSettingsController fullTextActivityController = (ThemeSettingsController) this.host.screenContext;
                // The mode defaults to 0 when DARK_TEXT_MODE has never been saved.
                fullTextActivityController.dispatcher.publishValue(new DarkTextUpdate(((WallpaperThemeManager) fullTextActivityController.settings).getPreferences().getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0), fullTextActivityController));
                return false;
        }
    }
}
