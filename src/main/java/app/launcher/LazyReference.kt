package app.launcher

import kotlin.Lazy

/** A value made by initializer on first use and kept (a synchronized Kotlin lazy). */
class LazyReference(initializer: () -> Any?) : kotlin.Lazy<Any?> by kotlin.lazy(initializer)
