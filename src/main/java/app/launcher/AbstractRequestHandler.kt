/*
 * Defines a request that runs at most once. Construction stores the dispatcher, database and
 * request id, and can launch a coroutine that calls runRequest. runRequest marks the handler as
 * running, hands it to the dispatcher's startTask and passes the returned value to onResult.
 */
package app.launcher

import dralalio.launcher.savesystem.Database

abstract class AbstractRequestHandler(
    syncSharedModifier: Boolean,
    coroutineScope: CoroutineScope3,
    dispatcher: AppsProviderHolder,
    syncMainSurface: Database,
    requestId: Int,
) {
    val dispatcher: AppsProviderHolder

    var isRunning = false
    val syncMainSurface: Database
    val requestId: Int

    /** The same database, as the Java handlers (ItemUpdateTask, UserHandleSync, ...) read it. */
    @JvmField
    val database: Database = syncMainSurface

    init {
        this.dispatcher = dispatcher
        this.syncMainSurface = syncMainSurface
        this.requestId = requestId
        // When this flag is false, nothing is launched here, and the request runs only if a caller
        // invokes runRequest itself.
        if (syncSharedModifier) {
            // LauncherSuspendTask2 kind 0 (no class): the launched block runs this handler's request.
            val request: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { runRequest(this@AbstractRequestHandler) }
            CoroutineLauncher.launch(coroutineScope, null, 0, request, 3)
        }
    }

    open fun onResult(result: Any?) {}

    abstract fun load(titleNormalizer: ModelWriter): Any?

    companion object {
        // A handler may only be run once.
        @JvmStatic
        suspend fun runRequest(request: AbstractRequestHandler): Any {
            // A second run of the same handler fails here with IllegalArgumentException before any
            // task starts, whether it comes from the init launch or from elsewhere.
            var matches = !request.isRunning
            if (!matches) {
                throw IllegalArgumentException(
                    "Failed requirement.".toString(),
                )
            }
            // The flag is set before startTask and is never reset, so a failed task still leaves
            // the handler marked as run.
            request.isRunning = true
            // The dispatcher must be a LauncherModel or the cast throws, and whatever startTask
            // returns becomes onResult's argument.
            val await =
                (request.dispatcher as LauncherModel).startTask(
                    request.requestId,
                    ThicknessOperation(
                        18,
                        request,
                    ),
                )
            request.onResult(await)
            return Unit
        }
    }
}
