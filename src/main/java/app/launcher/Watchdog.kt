package app.launcher

/**
 * The daemon thread Diagnostics.scheduleTimeout starts (Okio's async-timeout watchdog): it takes
 * each due node off the watchdog queue, and ends once the queue stayed empty for the whole idle
 * period (Diagnostics.awaitNextTimeout then hands back the head, which is cleared so the next
 * schedule starts a new thread). Each due node taken off has its timedOut() hook called.
 */
class Watchdog(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            try {
                var timedOut: TimeoutNode? = null
                TimeoutNode.lock.lock()
                try {
                    timedOut = Diagnostics.awaitNextTimeout()
                    if (timedOut === TimeoutNode.head) {
                        TimeoutNode.head = null
                        return
                    }
                } finally {
                    TimeoutNode.lock.unlock()
                }
                // The due node's handler runs after the lock is released, so cancelling its I/O
                // does not hold up other threads scheduling timeouts.
                timedOut?.timedOut()
            } catch (_: InterruptedException) {
            }
        }
    }
}
