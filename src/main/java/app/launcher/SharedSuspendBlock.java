package app.launcher;

import dralalio.launcher.theming.WallpaperThemeManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Blocks launched in a screen's lifecycle scope: kind 27 has the settings' desktop preview
 * (DesktopPreviewController) follow the theme palette: each palette the theme manager publishes
 * draws the preview again, for as long as the settings activity lives.
 */
public final class SharedSuspendBlock implements Function2 {
    public final Object owner;
    public final int kind;

    public SharedSuspendBlock(Object owner, Continuation completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (kind) {
            default: {
                DesktopPreviewController controller = (DesktopPreviewController) owner;
                WallpaperThemeManager themes = (WallpaperThemeManager) controller.themeHost;
                themes.getPaletteState().observe(controller.activity, new ObserverAdapter(palette -> {
                    DesktopPreviewController.applyPreviewStyle(controller);
                    return Unit.INSTANCE;
                }));
                return Unit.INSTANCE;
            }
        }
    }
}
