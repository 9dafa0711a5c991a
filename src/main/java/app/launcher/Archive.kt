package app.launcher

import android.graphics.Point

/**
 * The app shortcut popup's factory, the DI key WidgetPanelPresenter receives (TypeTable binds it
 * through ObjectProvider(11), which builds an AppPopupFactory): [newState] makes the popup state
 * (ShortcutPopupPresenter) for a tapped entry, anchored at [component] (window coordinates);
 * [route] gives the packages enabled for a category item's popup. Runs off the main thread.
 */
interface Archive {
    fun route(item: CategoryItem): List<String?>

    fun newState(
        source: WidgetPanelPresenter,
        componentInfo: AppEntry,
        component: Point,
        showLabel: Boolean,
        canUninstall: Boolean,
        data: Badge,
    ): BaseTitleProvider
}
