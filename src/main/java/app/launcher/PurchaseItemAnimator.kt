package app.launcher

import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The purchase list's item animator: RecyclerView's default add, remove, move and change
 * animations, each taking the platform's short animation time (the list's rows change when the
 * state is published again: prices, footer notices).
 */
open class PurchaseItemAnimator(context: Context) : DefaultItemAnimator() {
    init {
        val duration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        addDuration = duration
        removeDuration = duration
        moveDuration = duration
        changeDuration = duration
    }
}
