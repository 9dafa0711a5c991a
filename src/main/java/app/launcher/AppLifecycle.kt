package app.launcher

/** The lifecycle a coroutine step follows (androidx's Lifecycle). */
typealias AppLifecycle = androidx.lifecycle.Lifecycle

/** The states of [AppLifecycle] (androidx's Lifecycle.State). */
typealias LifecycleStage = androidx.lifecycle.Lifecycle.State

/** The lifecycle's current state, as the coroutine steps read it. */
val androidx.lifecycle.Lifecycle.stage: androidx.lifecycle.Lifecycle.State
    get() = currentState
