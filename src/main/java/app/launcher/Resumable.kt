package app.launcher

/** The completion a hand-written coroutine state machine resumes: Kotlin's own continuation. */
typealias Resumable = kotlin.coroutines.Continuation<Any?>
