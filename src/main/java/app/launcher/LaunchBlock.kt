package app.launcher

import dralalio.launcher.niagarald.AccountManager
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one account session step, chosen by [arity]:
 * 0 checks the session and then refreshes it, logging a failed refresh;
 * 1 refreshes the session if needed;
 * any other value refreshes the session and ignores a failure.
 * */
class LaunchBlock(
    private val manager: AccountManager,
    private val arity: Int,
) {
    /**
     * Takes a scope parameter that no branch reads; every branch calls the account manager
     * directly.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (arity) {
            0 -> {
                // AccountManager's companion is in scope so its extension members can run on
                // manager.
                with(AccountManager) {
                    with(manager) {
                        // a failing check is not caught here, only a failing refresh
                        checkSession()
                        try {
                            refreshSession()
                        }
                        catch (e: VeException) {
                            ErrorLogger.log(e)
                        }
                    }
                }
            }
            1 -> {
                with(manager) {
                    // Passes true unconditionally; this branch adds no handling of its own, so any
                    // exception propagates to the caller.
                    refreshIfNeeded(true)
                }
            }
            else -> {
                with(manager) {
                    // A VeException is swallowed without logging, so a failed refresh here leaves
                    // no trace.
                    try {
                        refreshSession()
                    }
                    catch (e: VeException) {
                        //do nothing
                    }
                }
            }
        }
    }
}

/**
 * Kind 0's session check: the account sync (AccountManager.verify): the signed-in account is read
 * again and must still hold a licence; a failure is a VeException.
 */
private suspend fun AccountManager.checkSession() = verify()
