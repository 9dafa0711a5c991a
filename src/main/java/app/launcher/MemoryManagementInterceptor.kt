package app.launcher

/**
 * A listener registered on the app's memory manager (MemoryManagementInstaller.memoryManager).
 * The manager's trim call is Callback's invoke with Unit (LauncherApplication walks the list with
 * call()); it clears what the listener caches, [onCleared].
 */
interface MemoryManagementInterceptor : Callback {
    fun onCleared()

    override fun invoke(p1: Any?): Any? {
        onCleared()
        return Unit
    }
}
