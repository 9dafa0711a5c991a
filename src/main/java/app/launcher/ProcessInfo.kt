package app.launcher

/** One running process of the app's uid: its name, pid, importance and whether it is the app's main process. */
data class ProcessInfo(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isCurrentProcess: Boolean,
)

/** Builds a ProcessInfo step by step; unset values are "", 0 and false. */
class ProcessInfoBuilder {
    private var processName: String = ""
    private var pid: Int = 0
    private var importance: Int = 0
    private var isCurrentProcess: Boolean = false

    fun setProcessName(processName: String): ProcessInfoBuilder = apply { this.processName = processName }

    fun setPid(pid: Int): ProcessInfoBuilder = apply { this.pid = pid }

    fun setImportance(importance: Int): ProcessInfoBuilder = apply { this.importance = importance }

    fun setIsCurrentProcess(isCurrentProcess: Boolean): ProcessInfoBuilder = apply { this.isCurrentProcess = isCurrentProcess }

    fun build(): ProcessInfo = ProcessInfo(processName, pid, importance, isCurrentProcess)
}
