/*
 * Runs one of four bodies against the host controller, picked by the kind given at construction,
 * as a suspend function of a coroutine scope. Each body casts a host field to the type it needs,
 * so a wrong type throws ClassCastException.
 */
package app.launcher

internal class PermissionCheckCoroutine(private val host: AppLaunchController) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The body run() runs when launched as a coroutine block (Java: new PermissionCheckCoroutine(host, null, kind)). */
    private var kind = 0

    /**
     * The completion argument is ignored; only kind is kept.
     */
    constructor(host: AppLaunchController, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(host) {
        this.kind = kind
    }

    /**
     * The scope is unused; the result depends only on kind.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run(kind)

    // Runs the coroutine body selected by stateIndex.
    suspend fun run(stateIndex: Int) {
        when (stateIndex) {
            0 -> {
                val checker = host.privateSpaceChecker
                (checker as LockScreenController).lockDevice(false)
            }
            1 -> {
                (host.dialogHost as StateStore).delayThenGet(PrivateSpaceMenuAction(host, 0))
            }
            // Kinds 2 and 3 run the same permission check.
            2, 3 -> {
                val checker = host.intentFactory as PermissionChecker
                checker.checkPermissionState("android.permission.CALL_PHONE")
            }
            else -> {
                // Any other kind, including negative ones, falls through to here.
                host.observeHideState()
            }
        }
    }
}
