package app.launcher

class Delayer(val scope: StateStore) {

    suspend fun await(timeMillis: Long) {
        val job = Analytics.launch(scope, IntTag(29))
        // If this delay throws, the finish call below never runs.
        kotlinx.coroutines.delay(timeMillis)
        Analytics.finish(scope, job, true, null, 4)
    }
}
