/*
 * Waits 300 milliseconds, then refreshes the given layout state once.
 */
package app.launcher

suspend fun DelayedSuspendLambda(delayedSuspendLambda: LayoutState) {
    kotlinx.coroutines.delay(300L)
    delayedSuspendLambda.refresh()
}
