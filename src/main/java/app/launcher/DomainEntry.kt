package app.launcher

/** One app's foreground session: the package and when it first started and last stopped. */
class DomainEntry {
    var packageName: String = ""
    var firstStart: Long = 0L
    var lastStop: Long = 0L
}
