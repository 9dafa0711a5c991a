package app.launcher

import android.view.View
import android.view.ViewGroup
import androidx.core.view.iterator
import kotlin.sequences.SequenceScope

/**
 * Yields the view before its descendants, so parents always come first in the sequence.
 */
suspend fun SequenceScope<View>.yieldViewHierarchy(view: View) {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.iterator().iterateViewHierarchy())
    }
}

/** Each view of this iterator followed by its descendants, parents first (yieldViewHierarchy per child). */
fun Iterator<View>.iterateViewHierarchy(): Sequence<View> = sequence {
    for (child in this@iterateViewHierarchy) {
        yieldViewHierarchy(child)
    }
}
