package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches [block] in the scope's coroutine context. */
fun CoroutineScope3.launchSuspend(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(item).launch(block = block)
