/*
 * Runs one of two suspend steps for an app-selection fragment. Variant 0 selects the target if
 * shortcut access is granted. Any other variant casts the target to Card and removes its shortcut,
 * then deselects the target when removal returns true.
 */
package app.launcher

class VisibilityContinuation(
    private val fragment: AppSelectionFragment,
    private val target: AppEntry,
    private val callback: DeferredFlag,
    private val variant: Int
) {
    suspend fun invokeSuspend() {
        when (variant) {
            0 -> {
                if (fragment.footerBinder.checkShortcutAccess()) {
                    fragment.updateSelection(target, true, callback)
                }
            }
            else -> {
                val favorite = target as Card
                val shouldRemove = fragment.footerBinder.removeShortcut(favorite, fragment.sourceSettings, false)
                if (shouldRemove) {
                    fragment.updateSelection(target, false, callback)
                }
            }
        }
    }
}
