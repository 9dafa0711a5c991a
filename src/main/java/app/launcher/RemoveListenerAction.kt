package app.launcher

import androidx.work.impl.constraints.ConstraintListener

/**
 * The awaitClose block of LauncherSuspendLambda 7 (kind 0, the only one built): takes [listener]
 * off the [controller]'s tracker once the tracking flow closes.
 */
class RemoveListenerAction(
    private val kind: Int,
    private val controller: ConstraintController,
    private val listener: ConstraintListener<Any?>,
) : () -> Unit {
    override fun invoke() {
        controller.tracker.removeListener(listener)
    }
}
