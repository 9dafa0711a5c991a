package app.launcher

/**
 * An app's options sheet (ThemeHolder2) as LauncherSuspendLambda variants 28 and 29 read it
 * (ItemActionHandler starts them with the sheet): variant 28 opens an entry's pop-up editor
 * ([sharer] with [profile] and [options]: the sheet's widget panel, navigator and feedback);
 * variant 29 saves the APK to Downloads under [app]'s label, from the sheet's context.
 */
typealias AppShareController = ThemeHolder2

val AppShareController.app: AppEntry get() = fallbackItem

val AppShareController.sharer: AppSharer
    get() = AppSharer { item, screen, feedback ->
        dispatcher.loadWidgetList(item, screen as ResultHolder3, feedback as HapticFeedback)
    }

val AppShareController.profile: Any? get() = eventBus

val AppShareController.options: Any? get() = suggestions

/** What opens an entry's pop-up editor for [AppShareController] (variant 28 waits for it). */
fun interface AppSharer {
    suspend fun share(item: AppEntry, profile: Any?, options: Any?)
}
