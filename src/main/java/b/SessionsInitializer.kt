package b

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.google.firebase.sessions.api.SessionSubscriber

/*
 * The Firebase Sessions client start that LauncherSuspendBlock kind 19 runs (a copy of the
 * sessions library's lifecycle-service binding, newer than the served firebase-sessions 1.0.2,
 * which has no public counterpart): the types it reads, with only the members it reads.
 */

/** What kind 19 starts from: the sessions settings and the app's listener registry. */
class SessionsInitializer(
    @JvmField val settings: SessionsSettingsHolder,
    @JvmField val registry: AppLifecycleRegistry,
)

/** A settings source that may leave the sessions switch unset (null). */
fun interface SessionsSwitch {
    fun sessionsEnabled(): Boolean?
}

/** The local override settings and the remote settings, read after updateSettings(). */
class SessionsSettingsHolder(
    @JvmField val localOverrides: SessionsSwitch,
    @JvmField val remoteSettings: SessionsSwitch,
    private val update: suspend () -> Unit,
) {
    suspend fun updateSettings() = update()
}

/** The registered session subscribers (crashlytics and the like), by subscriber name. */
object SessionSubscribers {
    private val subscribers = LinkedHashMap<SessionSubscriber.Name, SubscriberEntry>()

    @JvmStatic
    fun register(subscriber: SessionSubscriber) {
        subscribers[subscriber.sessionSubscriberName] = SubscriberEntry(subscriber)
    }

    @JvmStatic
    fun registered(): Map<SessionSubscriber.Name, SubscriberEntry> = subscribers
}

class SubscriberEntry(@JvmField val subscriber: SessionSubscriber)

/** Receives the session updates the lifecycle service sends back to this process. */
fun interface SessionUpdateReceiver {
    fun onSessionUpdate(message: Message)
}

/** The application context the service is bound from. */
class SessionAppContext(@JvmField val context: Context)

/** The handler behind the callback messenger: hands each message from the service to [receiver]. */
class SessionUpdateHandler(private val receiver: SessionUpdateReceiver) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        receiver.onSessionUpdate(msg)
    }
}

/** The connection to the lifecycle service: holds the service's messenger while connected. */
class SessionServiceConnection : ServiceConnection {
    @JvmField var service: Messenger? = null

    /** Events sent before the service connected; sent once it does. */
    private val queued = ArrayList<Int>()

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val messenger = if (binder == null) null else Messenger(binder)
        service = messenger
        if (messenger != null) {
            val pending = ArrayList(queued)
            queued.clear()
            pending.forEach { send(it) }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }

    fun send(what: Int) {
        val messenger = service
        if (messenger == null) {
            queued.add(what)
            return
        }
        try {
            messenger.send(Message.obtain(null, what, 0, 0))
        } catch (e: RemoteException) {
            queued.add(what)
        }
    }
}

/** The client side of the lifecycle service: its connection and the events sent through it. */
class SessionServiceBinder(@JvmField val updateReceiver: SessionUpdateReceiver) {
    @JvmField val connection = SessionServiceConnection()

    fun sendEvent(what: Int) = connection.send(what)
}

/** The process-wide client state: the binder once bound, and a start that waits for it. */
object SessionLifecycleClientState {
    @JvmField var binder: SessionServiceBinder? = null
    @JvmField var pendingStart: Boolean = false
}

/** The app's lifecycle listeners, added only while the registry is alive. */
class AppLifecycleRegistry {
    @JvmField val listeners: MutableList<RegistryListener> = ArrayList()
    @JvmField var deleted = false

    fun checkAlive() {
        check(!deleted)
    }
}

/** A registry listener by kind (kind 3: the sessions client's); no call site reads a member of it. */
class RegistryListener(@JvmField val kind: Int)
