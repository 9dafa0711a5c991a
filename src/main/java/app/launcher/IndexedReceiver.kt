package app.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dralalio.launcher.util.SwitchCaseException

/**
 * A broadcast receiver whose job is chosen by kind. Kind 4: the home screen's audio-route source
 * (WorkerHolder) registers it for Bluetooth, hearing-aid, LE audio, headset and USB broadcasts;
 * each of them makes it read the connected outputs again.
 */
class IndexedReceiver(
    val kind: Int,
    val owner: Any,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            4 -> (owner as WorkerHolder).updateAudioDeviceState()
            else -> throw SwitchCaseException(kind)
        }
    }
}
