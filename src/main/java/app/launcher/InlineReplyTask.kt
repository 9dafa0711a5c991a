package app.launcher

import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [text] as the inline reply of a notification (a suggested reply picked in the popup): the
 * text goes under the remote input's result key and the reply action's pending intent is sent
 * with it, as the popup's own reply field does. [completion] and [kind] are the launching
 * lambda's slots and are not used.
 */
class InlineReplyTask(
    val popup: NotificationPopup,
    val reply: ReplyAction,
    val text: CharSequence,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val results = Bundle()
        results.putCharSequence(reply.remoteInput.resultKey, text)
        RemoteInput.addResultsToIntent(reply.action.remoteInputs, intent, results)
        try {
            reply.pendingIntent.send(popup.appContext, 0, intent)
        } catch (e: PendingIntent.CanceledException) {
            // The posting app withdrew the reply action; the reply is dropped.
            ErrorLogger.log(e)
        }
    }
}
