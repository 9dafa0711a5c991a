package app.launcher

/** Receives each session UsageEventReader finds; the entry is reused, so keep a copy. */
fun interface EventStream {
    fun accept(entry: DomainEntry)
}
