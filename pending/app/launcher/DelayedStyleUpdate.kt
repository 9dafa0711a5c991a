package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Optionally waits a moment, then posts the request's screen together with its options to its state.
 */
class DelayedStyleUpdate(
    val animate: Boolean,
    val source: ClockRequest
) : suspend (CoroutineScope) -> Unit {
    /**
     * The 500 ms pause happens only when animate is true; otherwise the update is posted at once,
     * with the options unpacked in order first to fourth.
     */
    override suspend operator fun invoke(param: CoroutineScope) {
        if (this.animate) {
            delay(500L)
        }
        val options = this.source.options
        postUpdate(
            this.source.state,
            ContinuationFactory(
                this.source.screen,
                options.first,
                options.second,
                options.third,
                options.fourth
            )
        )
    }
}
