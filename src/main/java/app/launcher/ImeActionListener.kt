package app.launcher

import android.view.KeyEvent
import android.widget.TextView

/**
 * Runs [onAction] when the keyboard's editor action is one of [actions] (SearchToolbarController:
 * the search action, or IME_NULL for the enter key, hides the keyboard); other actions are left to
 * the field.
 */
class ImeActionListener(
    val actions: IntArray,
    val onAction: () -> Unit
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId !in actions) {
            return false
        }
        onAction()
        return true
    }
}
