@file:JvmName("ResultBoxes")

package app.launcher

/**
 * The value of a kotlin.Result a Kotlin caller handed to a Java Object slot (boxed there), or null
 * when it is a failure; Java cannot unbox a Result itself.
 */
fun resultValueOrNull(boxed: Any?): Any? = (boxed as kotlin.Result<*>).getOrNull()
