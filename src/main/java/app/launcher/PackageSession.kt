package app.launcher

/**
 * A package's session while usage events are read: when it started, which of its activities are
 * resumed, and when the last of them stopped (null while one is still resumed).
 */
class PackageSession(var firstStart: Long) {
    val classNames: MutableSet<String> = HashSet()
    var lastStop: Long? = null
}
