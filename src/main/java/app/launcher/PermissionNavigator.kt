package app.launcher

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * WallpaperLauncher's activity tracker (its resultHandler). HomeActivity adds it as an observer of
 * its lifecycle: when the home screen starts, the ScreenChangeListeners in owner are told
 * register(); when it stops, unregister(). BaseActivity keeps itself in activityStack while it is
 * resumed. currentActivity() waits until an activity is there.
 */
class PermissionNavigator : DefaultLifecycleObserver {
    @JvmField val owner = ItemList()
    @JvmField val activityStack = ArrayList<BaseActivity>()

    /** The home screen between onStart and onStop. */
    private var startedActivity: BaseActivity? = null

    override fun onStart(owner: LifecycleOwner) {
        startedActivity = owner as? BaseActivity
        notifyListeners(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        notifyListeners(false)
        startedActivity = null
    }

    // From the last listener to the first, so one that removes itself (a RunnableTask) does not
    // shift the ones still to be told.
    private fun notifyListeners(started: Boolean) {
        val items = owner.items
        var i = items.size - 1
        while (i >= 0) {
            if (i < items.size) {
                val listener = items[i] as ScreenChangeListener
                if (started) listener.register() else listener.unregister()
            }
            i--
        }
    }

    /** Tells the listeners again that the home screen is started (after it was laid out anew). */
    fun refresh() {
        if (startedActivity != null) notifyListeners(true)
    }

    private fun current(): BaseActivity? = activityStack.lastOrNull() ?: startedActivity

    /**
     * The activity resumed last, else the started home screen; while there is none, waits (as a
     * RunnableTask in owner) for the home screen to start.
     */
    suspend fun currentActivity(): WeakReference<BaseActivity> {
        var activity = current()
        while (activity == null) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val task = RunnableTask.of(this, continuation)
                owner.add(task)
                continuation.invokeOnCancellation { DispatchingCallback(7, this, task).apply(it) }
            }
            activity = current()
        }
        return WeakReference(activity)
    }
}
