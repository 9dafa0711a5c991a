package app

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of a view's host, cancelled when the host is destroyed. */
object HostScopes {
    fun scopeOf(host: ViewHost): CoroutineScope = host.owner.lifecycleScope
}
