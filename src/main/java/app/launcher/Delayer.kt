package app.launcher

class Delayer(val scope: StateStore) {

    suspend fun await(timeMillis: Long) {
        val job = Analytics.launch(scope, IntTag(29))
        // The finish call below runs even if this delay throws.
        try {
            kotlinx.coroutines.delay(timeMillis)
        } finally {
            Analytics.finish(scope, job, true, null, 4)
        }
    }
}
