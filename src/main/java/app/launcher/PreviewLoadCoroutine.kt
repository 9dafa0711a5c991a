/*
 * Plays an onboarding preview: shows a decoded entry's drawable in the avatar, pauses, fades the
 * container in, then animates the title to the sender label and current time and reveals the
 * message and separator.
 */
package app.launcher

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import dralalio.launcher.R
import kotlinx.coroutines.delay

private suspend fun previewLoad(viewModel: NotificationDiagnostics, avatarView: ImageView, container: ViewGroup, state: SimpleBottomSheet, titleView: TextView, messageView: AppCompatTextView, separator: View) {
    val platform = viewModel.preferences
    // Falls back to the session info when decoding yields null; checkNotNull throws if that is
    // null too.
    val entry = LabelDecoder.decode(platform) ?: checkNotNull((platform as SessionInfoSource).sessionInfo())
    val context = avatarView.context
    val image = entry.loadDrawable(context)
    avatarView.setImageDrawable(image)
    delay(400)
    val animator = container.animate().alpha(1f).setInterpolator(Interpolators.interpolator).setDuration(300)
    // The text transition below starts only after this call returns.
    animator.awaitAnimation()
    TransitionManager.beginDelayedTransition(state.contentView)
    val senderLabel = entry.label
    val timestamp = System.currentTimeMillis()
    val timeLabel = DurationText(state.activity, timestamp, 12).format()
    val metadata = state.activity
    val combined = metadata.concatStrings(R.string.concatenation_dot, firstText = senderLabel, secondText = timeLabel)
    titleView.text = combined
    // 0 is View.VISIBLE.
    messageView.setVisibility(0)
    separator.setVisibility(0)
    messageView.setText(state.activity.concatStrings(R.string.concatenation_dot, R.string.notification_onboarding_button_preview_sender, R.string.notification_onboarding_button_preview_message))
}
