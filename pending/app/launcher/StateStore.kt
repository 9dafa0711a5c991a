package app.launcher

import kotlinx.coroutines.Job
import android.content.Context
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.launcher.KoinComponent
private typealias StateEntry = BaseTitleProvider

class StateStore(private val owner: Context) : StateHost, KoinComponent {
    /**
     * Both helpers are built on first use only, and at most once across threads.
     */
    private val tipHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TipManager(owner) }
    private val usageStats = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UsageStatsSource(owner) }
    @JvmField val currentState = androidx.lifecycle.MutableLiveData<StateEntry?>()
    var job: Job? = null

    suspend fun attachEntry(host: HostActivity, entry: StateEntry?) {
        val current = host.attachment
        // A null entry or a host below STARTED only clears the current attachment and shows
        // nothing.
        if (entry == null || !host.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            current?.detach()
            host.attachment = null
            (current as? AwaitableAttachment)?.awaitDetached()
            return
        }
        // Re-attaching the entry already shown is a no-op, so its attachment is not torn down and
        // rebuilt.
        if (entry == current?.entry) {
            return
        }
        // The old attachment is detached and, when awaitable, fully awaited before the new one is
        // created.
        current?.detach()
        host.attachment = null
        (current as? AwaitableAttachment)?.awaitDetached()

        val requested = entry.activityType
        val actual = host.currentActivityType()
        // Entries meant for another activity type are not shown in this host
        if (actual == ActivityType.NONE || requested != null && requested != actual) {
            return
        }
        // An entry with no owner is claimed by this host's activity type before it is prepared.
        entry.activityType = actual
        entry.prepare()
        val attachment = entry(host)
        // The host may have been destroyed while the attachment was being created
        if (!host.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            attachment.detach()
            return
        }
        host.attachment = attachment
    }

    fun launchJob(type: ActivityType?, t: (DialogBuilder) -> Any?): TitleBuilder {
        val tcih = TitleBuilder(tipHolder.value, t)
        replaceState(tcih, type)
        return tcih
    }

    fun publishValue(t: BaseTitleProvider) {
        val tcih = LocationTarget(owner, usageStats.value, t)
        replaceState(tcih, null)
    }

    // Falls back to a neutral result when nothing arrives within 15 minutes
    suspend fun delayThenGet(t: BaseTitleProvider): AppUsageResult =
        withTimeoutOrNull(900000L) { runGuarded(t) as AppUsageResult? }
            ?: AppUsageResult(DialogResult.NEUTRAL, emptyList<Any?>())

    /** delayThenGet for a dialog given by its builder function, wrapped as launchJob wraps it. */
    suspend fun delayThenGet(t: (DialogBuilder) -> Any?): AppUsageResult =
        delayThenGet(TitleBuilder(tipHolder.value, t))

    fun getCurrentState(): StateEntry? = currentState.value

    fun replaceState(tcih: StateEntry, type: ActivityType?) {
        if (type != null) {
            tcih.activityType = type
        }
        // The outgoing entry is linked as previous and finished exactly once; onStop runs only if
        // it had started, and always before onFinish.
        currentState.value?.let { last ->
            tcih.next = last
            if (!last.finished) {
                last.finished = true
                if (last.attached) {
                    last.onStop()
                }
                last.onFinish()
            }
        }
        currentState.value = tcih
    }

    suspend fun runGuarded(t: BaseTitleProvider): Any? {
        // The overlay is shown and dismissed on the main thread, and the finally block dismisses
        // it even when provide throws or is cancelled.
        val overlay = withContext(Dispatchers.Main) { LoadingOverlay(owner).apply { show() } }
        try {
            return t.provide()
        } finally {
            withContext(Dispatchers.Main) { overlay.dismiss() }
        }
    }

    suspend fun getLayoutResIdAndAttach(type: ActivityType, t: (DialogBuilder) -> Any?): Any =
        withContext(Dispatchers.Main) { launchJob(type, t) }

    companion object
}
