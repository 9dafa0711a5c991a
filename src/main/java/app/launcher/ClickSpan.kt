package app.launcher

import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable text span that runs the given action with the clicked view.
 */
class ClickSpan(private val action: (View) -> Unit) : ClickableSpan() {
    /** A ViewFunction (apply on the tapped view) as the span's action. */
    constructor(action: ViewFunction) : this({ view: View -> action.apply(view); Unit })

    override fun onClick(widget: View) {
        action(widget)
    }
}
