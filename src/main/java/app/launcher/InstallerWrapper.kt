package app.launcher

/** Something DebugEntry kind 3 installs: its one member is the suspend install step. */
fun interface InstallerWrapper {
    suspend fun install()
}
