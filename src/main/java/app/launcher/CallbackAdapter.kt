package app.launcher

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Messenger

/**
 * FabAnimListener kind 12's service connection (its quaternary; kind 1): while the service is
 * connected the listener's tertiary holds the service's Messenger, which MessageBatchBlock sends the
 * queued lifecycle messages to; on connecting, the messages queued meanwhile are sent.
 */
class CallbackAdapter(@JvmField val kind: Int, @JvmField val listener: FabAnimListener) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        listener.tertiary = if (service != null) Messenger(service) else null
        val queued = ArrayList<android.os.Message>()
        @Suppress("UNCHECKED_CAST")
        (listener.secondary as java.util.concurrent.LinkedBlockingDeque<android.os.Message>).drainTo(queued)
        if (queued.isNotEmpty()) {
            CoroutineLauncher.launch(
                kotlinx.coroutines.CoroutineScope(listener.primary as kotlin.coroutines.CoroutineContext),
                null,
                0,
                MessageBatchBlock(listener, queued, null, 9),
                3
            )
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        listener.tertiary = null
    }
}
