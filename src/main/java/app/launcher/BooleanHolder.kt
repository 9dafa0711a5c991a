package app.launcher

/**
 * A boolean a callee sets for its caller to read afterwards (Java code reads it as element, Kotlin
 * code as value).
 */
class BooleanHolder {
    @JvmField
    var element: Boolean = false

    var value: Boolean
        get() = element
        set(value) {
            element = value
        }
}
