package app.launcher

/**
 * The value a coroutine step resumes with, in the raw form the project's state machines read
 * (a failure stays a failed Result, which ResultUtils.throwOnFailure throws).
 */
fun kotlin.Result<Any?>.raw(): Any? = exceptionOrNull()?.let { ResultUtils.failure(it) } ?: getOrNull()
