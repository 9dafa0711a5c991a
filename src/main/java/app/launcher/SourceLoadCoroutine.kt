package app.launcher

import kotlinx.coroutines.CoroutineScope

// Coroutine block that runs the repository's fetch; the scope receiver is not used
@Suppress("unused")
internal fun sourceLoadCoroutine(repository: SourceRepository): suspend CoroutineScope.() -> Unit = {
    SourceRepository.computeLiveData(repository)
}
