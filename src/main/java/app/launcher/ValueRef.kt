package app.launcher

import kotlin.jvm.internal.Ref

/** A mutable cell shared between a coroutine and the lambdas it starts. */
typealias ValueRef = Ref.ObjectRef<Any?>
