package app.launcher

/**
 * The tap on the icon editor's summary rows ("tap to show"): kind 0 lists only the apps whose
 * icon the pack lacks (bulk mode 2), kind 1 goes back to all apps (bulk mode 1). The switch runs
 * as the screen's PagerContinuation step (its kind 1 sets mode 2, kind 2 sets mode 1, then
 * updates) on the screen's scope.
 */
class FallbackIconsAction(
    private val screen: IconEditorScreen,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch((screen as BaseNode).scope, null, 0, PagerContinuation(screen, null, if (kind == 0) 1 else 2), 3)
    }
}
