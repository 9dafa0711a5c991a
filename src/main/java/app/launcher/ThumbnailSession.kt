package app.launcher

import java.util.concurrent.atomic.AtomicReference

/**
 * The holder StateDispatcher2's last label collects into: each value the flow emits replaces the
 * one held in [session].
 */
class ThumbnailSession {
    @JvmField val session = AtomicReference<SearchResult?>(null)
}
