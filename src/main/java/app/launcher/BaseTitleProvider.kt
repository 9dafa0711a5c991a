package app.launcher

import kotlinx.coroutines.CompletableDeferred

/**
 * One entry of StateStore's chain of screen entries (sheets, popups, first-start dialogs): it is
 * claimed by the activity type of the host that shows it, linked to the entry it replaced, started
 * once and stopped and finished once, and builds what the host attaches through invoke.
 */
abstract class BaseTitleProvider {
    /** The activity type this entry is shown in; null until a host claims it. */
    @JvmField
    var activityType: ActivityType? = null

    /** The entry this one replaced (StateStore.replaceState links it). */
    @JvmField
    var next: BaseTitleProvider? = null

    /** Set once the entry has been started in its host. */
    @JvmField
    var attached = false

    /** When set, cleanup runs before the entry is started again. */
    @JvmField
    var needsCleanup = false

    /** What the entry still waits for (an icon pack flow clears it before choosing a new path). */
    @JvmField
    var pending: Any? = null

    /** Set once the entry has been stopped and finished. */
    var finished = false

    /** The answer provide() waits for; complete() delivers it. */
    private val result = CompletableDeferred<Any?>()

    /** Builds what the host attaches for this entry. */
    abstract suspend operator fun invoke(host: Item): Any?

    /** Whether the entry may be started now. */
    open fun isEnabled(): Boolean = true

    open suspend fun prepare() {
    }

    open fun cleanup() {
    }

    open fun onStart() {
    }

    open fun onStop() {
    }

    open fun onFinish() {
    }

    /** The value the state holder keeps once this entry has started: the entry itself. */
    open fun toState(): BaseTitleProvider = this

    /** Waits for the answer this entry delivers through complete. */
    open suspend fun provide(): Any? = result.await()

    /** Delivers the entry's answer to whoever waits in provide; later answers are ignored. */
    fun complete(value: Any?): Boolean = result.complete(value)

    /** Delivers [error] in place of an answer: whoever waits in provide gets it thrown. */
    fun fail(error: Throwable): Boolean = result.completeExceptionally(error)
}
