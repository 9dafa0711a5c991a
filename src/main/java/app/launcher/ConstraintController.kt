package app.launcher

import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import kotlinx.coroutines.channels.ProducerScope

/**
 * The constraint controller LauncherSuspendLambda 7 tracks (WorkManager's BaseConstraintController
 * shape, whose tracker is private there): its [tracker], the stop [reason] it reports while
 * constrained, and whether a tracked value constrains the work.
 */
abstract class ConstraintController(@JvmField val tracker: ConstraintTracker<Any?>) {
    abstract val reason: Int

    abstract fun isConstrained(value: Any?): Boolean
}

/** LauncherSuspendLambda 7's tracker listener: sends each tracked value to [scope] as met / not met. */
class ConstraintStateListener(
    private val controller: ConstraintController,
    private val scope: ProducerScope<*>,
) : ConstraintListener<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onConstraintChanged(newValue: Any?) {
        val state = if (controller.isConstrained(newValue)) {
            ConstraintsState.ConstraintsNotMet(controller.reason)
        } else {
            ConstraintsState.ConstraintsMet
        }
        (scope as ProducerScope<ConstraintsState>).channel.trySend(state)
    }
}
