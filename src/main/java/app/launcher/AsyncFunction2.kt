package app.launcher

/** A two-argument function invoked as a suspend call: (argument, continuation) -> result. */
typealias AsyncFunction2 = Function2<Any?, Any?, Any?>
