package app.launcher

/** Kotlin's suspension marker, which these hand-written state machines compare with. */
object CoroutineMarkers {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
