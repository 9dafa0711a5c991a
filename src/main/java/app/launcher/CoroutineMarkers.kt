package app.launcher

/** Kotlin's suspension marker, under the name these hand-written state machines compare with. */
object CoroutineMarkers {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
