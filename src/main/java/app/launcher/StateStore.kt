package app.launcher

import kotlinx.coroutines.Job
import android.content.Context
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.launcher.KoinComponent
import org.koin.core.component.get
private typealias StateEntry = BaseTitleProvider

class StateStore(private val owner: Context) : StateHost, KoinComponent {
    /**
     * Both helpers are built on first use only, and at most once across threads.
     */
    private val tipHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Payload2>() }
    private val usageStats = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<EventHeader>() }
    @JvmField val currentState = androidx.lifecycle.MutableLiveData<StateEntry?>()
    @JvmField var job: Job? = null

    /** The sheets' payload (this store, the insets state, haptics), built on first use. */
    val holder: kotlin.Lazy<Payload2> get() = tipHolder

    suspend fun attachEntry(host: BaseActivity, entry: StateEntry?) {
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
        val attachment = entry(host) as ActivityHolder2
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

    /** Shows the dialog [t] builds in [activity]'s own activity type, without waiting for it. */
    fun showDialog(activity: BaseActivity, t: (DialogBuilder) -> Any?): TitleBuilder =
        launchJob(activity.activityType, t)

    /** Shows the action sheet [t] fills (an ActionDialog), without waiting for it. */
    fun publishValue(t: (ActionDialog) -> Any?) {
        val tcih = LocationTarget(owner, usageStats.value, t)
        replaceState(tcih, null)
    }

    /**
     * Shows the dialog [t] builds, without waiting for it: ActionDispatcher's dialogs fill a
     * DialogBuilder (the wellbeing thank-you, the analytics notice), so they show as launchJob
     * shows one.
     */
    fun publishValue(t: ActionDispatcher) {
        launchJob(null, t)
    }

    /** Shows [entry] (a sheet already built) in place of the current one, without waiting for it. */
    fun publishValue(entry: StateEntry) {
        replaceState(entry, null)
    }

    // Falls back to a neutral result when nothing arrives within 15 minutes
    suspend fun delayThenGet(t: BaseTitleProvider): AppUsageResult =
        withTimeoutOrNull(900000L) { runGuarded(t) as AppUsageResult? }
            ?: AppUsageResult(DialogResult.NEUTRAL, emptyList<Any?>())

    /**
     * Shows the action sheet [t] fills (an ActionDialog) and waits for its answer: the result and
     * the checked items (NEUTRAL and none when nothing arrives within 15 minutes).
     */
    suspend fun delayThenGet(t: (ActionDialog) -> Any?): AppUsageResult =
        awaitEntry(LocationTarget(owner, usageStats.value, t))

    /** delayThenGet for a dialog given by its DialogBuilder function, shown as launchJob shows it. */
    suspend fun awaitDialog(t: (DialogBuilder) -> Any?): AppUsageResult =
        awaitEntry(TitleBuilder(tipHolder.value, t))

    /** awaitDialog in [type]'s activity: launchJob's form that waits for the answer. */
    suspend fun execute(type: ActivityType?, t: (DialogBuilder) -> Any?): AppUsageResult =
        awaitEntry(TitleBuilder(tipHolder.value, t), type)

    /** Shows [entry] in place of the current one and waits for its answer, as delayThenGet does. */
    private suspend fun awaitEntry(entry: StateEntry, type: ActivityType? = null): AppUsageResult {
        // The state is LiveData, set on the main thread whichever thread the caller waits on.
        withContext(Dispatchers.Main) { replaceState(entry, type) }
        return withTimeoutOrNull(900000L) { entry.provide() as AppUsageResult? }
            ?: AppUsageResult(DialogResult.NEUTRAL, emptyList<Any?>())
    }

    fun getCurrentState(): StateEntry? = currentState.value

    /**
     * Sets the store's current state to what [reducer] makes of the one shown (SettingsToggleAction
     * 1): another entry replaces it as replaceState does; null closes it and shows nothing.
     */
    fun update(reducer: (StateEntry?) -> StateEntry?) {
        val current = currentState.value
        val next = reducer(current)
        if (next != null) {
            replaceState(next, null)
        } else if (current != null) {
            finish(current, null)
        }
    }

    /**
     * Closes [entry] while it is still the one shown: it is stopped and finished once, whoever
     * waits on it gets [result], and the store shows nothing. An entry already replaced is left
     * alone (replaceState finished it).
     */
    fun finish(entry: StateEntry, result: Any?) {
        if (currentState.value !== entry) {
            return
        }
        if (!entry.finished) {
            entry.finished = true
            if (entry.attached) {
                entry.onStop()
            }
            entry.onFinish()
        }
        entry.complete(result)
        currentState.value = null
    }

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
            withContext(NonCancellable + Dispatchers.Main) { overlay.dismiss() }
        }
    }

    suspend fun getLayoutResIdAndAttach(type: ActivityType, t: (DialogBuilder) -> Any?): Any =
        withContext(Dispatchers.Main) { launchJob(type, t) }

    companion object
}
