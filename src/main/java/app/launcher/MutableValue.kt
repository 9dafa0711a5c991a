package app.launcher

/** A value that can be replaced; null until first set. */
class MutableValue<T> {
    var value: T? = null
}
