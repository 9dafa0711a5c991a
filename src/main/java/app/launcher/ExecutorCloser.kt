package app.launcher

import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * Closes an executor the way ExecutorService.close() does from Java 19 on: no new tasks, then
 * waits for the running ones; an interrupt while waiting stops them and is kept for the caller.
 */
object ExecutorCloser {
    @JvmStatic
    fun close(executor: ExecutorService) {
        if (executor.isTerminated) return
        executor.shutdown()
        var interrupted = false
        while (!executor.isTerminated) {
            try {
                executor.awaitTermination(1L, TimeUnit.DAYS)
            } catch (e: InterruptedException) {
                if (!interrupted) {
                    executor.shutdownNow()
                    interrupted = true
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}
