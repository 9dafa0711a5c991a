package app.launcher

import android.graphics.Rect
import android.view.View
import dralalio.launcher.util.SwitchCaseException

/**
 * A window-insets block that captures nothing: ViewUtils.runWhenLaidOut hands it the view, the
 * insets, and the view's padding and margins as they were before any insets. [kind] picks the
 * body. Kinds 2 and 4 are the purchase screen's and the wallpaper collection's top bars (their
 * motion layouts), drawn under the status bar: the top padding becomes the view's own plus the
 * system bars' top inset, set (not added) on each pass, as InsetHolder's settings header does
 * (ActionRunner 4).
 */
class InsetsHandler(val kind: Int) : QuadFunction {
    override fun invoke(p1: Any?, insets: Any?, initialPadding: Any?, p4: Any?): Any? = when (kind) {
        2, 4 -> {
            val view = p1 as View
            // Inset type mask 7 as the other insets blocks read it (status, navigation, caption bars).
            val bars = (insets as WindowInsetsCompat).getInsets(7)
            val padding = initialPadding as Rect
            view.setPadding(view.paddingLeft, padding.top + bars.top, view.paddingRight, view.paddingBottom)
            Unit
        }
        else -> throw SwitchCaseException(kind)
    }
}
