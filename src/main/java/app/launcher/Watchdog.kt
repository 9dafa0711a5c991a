package app.launcher

/**
 * The daemon thread Diagnostics.scheduleTimeout starts (Okio's async-timeout watchdog): it takes
 * each due node off the watchdog queue, and ends once the queue stayed empty for the whole idle
 * period (Diagnostics.awaitNextTimeout then hands back the head, which is cleared so the next
 * schedule starts a new thread).
 */
class Watchdog(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            try {
                TimeoutNode.lock.lock()
                try {
                    val timedOut = Diagnostics.awaitNextTimeout()
                    if (timedOut === TimeoutNode.head) {
                        TimeoutNode.head = null
                        return
                    }
                } finally {
                    TimeoutNode.lock.unlock()
                }
            } catch (_: InterruptedException) {
            }
        }
    }
}
