/*
 * Reveals the notification diagnostics sheet's hidden content: a suspending block fades the
 * content to full opacity over 250 ms, waits for the fade to end, then shows the text and expand
 * button.
 */
package app.launcher

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The notification diagnostics sheet's reveal (ViewActionHandler 23): the hidden content fades
 * in, then its text and expand button show.
 */
class ExpandAnimationBlock(
    private val diagnostics: NotificationDiagnostics,
    private val icon: ImageView,
    private val content: ViewGroup,
    private val sheet: SimpleBottomSheet,
    private val header: TextView,
    private val text: TextView,
    private val expandButton: View,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the fade's end action resumes it; cancelling the coroutine cancels the
        // fade, and the isActive check stops a resume after cancellation.
        suspendCancellableCoroutine { cont ->
            content.animate().alpha(1f).setDuration(250L).withEndAction { if (cont.isActive) cont.resume(Unit) }
            cont.invokeOnCancellation { content.animate().cancel() }
        }
        text.visibility = View.VISIBLE
        expandButton.visibility = View.VISIBLE
    }
}
