/*
 * Routes incoming URIs to in-app actions, chosen by scheme, by an app-link match or by host.
 * handle only decides whether a URI is recognised and starts the work on scope. resolveLink
 * repeats the same tests in the same order and takes the command name from the host or the path.
 * runCommand maps each command name to one collaborator. Unknown commands open the main screen and
 * return false.
 */
package app.launcher

import kotlin.Lazy
import app.launcher.isAppLink as matches

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import dralalio.launcher.R
import kotlinx.coroutines.launch

/**
 * Handles deep links of various formats: custom scheme links, app links,
 * short links and download links.
 */
class DeepLinkHandler(
    private val lazyService: Lazy<SecretCommandHandler>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val preferences: SharedPreferences,
    private val navigator: StatusController,
    private val searchNavigator: ResultHolder3,
    private val accountRepository: AccountRepository,
    private val orderManager: PurchaseRepository,
    private val eventChannel: StateStore,
    private val purchaseTracker: ProPurchaseManager,
    private val initiativeManager: WellbeingTipsController,
    private val newYearProvider: ServiceFactory4,
    private val newYearConfig: NewYearConfig,
    private val morningMode: MorningModeController2,
    private val commandHandler: InviteAcceptor,
) {

    /**
     * The checks run in order, so a niagara-scheme URI is never tested against the hosts. The true
     * result means only that a coroutine was launched, not that any command succeeded.
     */
    fun handle(uri: Uri): Boolean {
        when {
            uri.scheme == "niagara" -> {
                scope.launch {
                    resolveLink(uri)
                }
                return true
            }
            uri.matches() -> {
                scope.launch {
                    resolveLink(uri)
                }
                return true
            }
            uri.host == "shortlinks.example" -> {
                scope.launch {
                    resolveLink(uri)
                }
                return true
            }
            // Download links go straight to handleDownloadLink, so runCommand's first-boot check
            // does not apply to them.
            uri.host == "download.example" -> {
                scope.launch {
                    handleDownloadLink(uri)
                }
                return true
            }
        }
        return false
    }

    suspend fun resolveLink(uri: Uri): Boolean {
        when {
            uri.scheme == "niagara" -> return runCommand(uri.host, uri)
            // An app link with path "/app-link/orders" gives "orders". A path without that prefix
            // is passed on whole, so it matches no command.
            uri.matches() -> {
                // Link path
                return runCommand(uri.path?.removePrefix("/app-link/"), uri)
            }

            uri.host == "shortlinks.example" -> {
                return handleNlaunchLink(uri)
            }

            uri.host == "download.example" -> {
                // Returns true whatever acceptInvite does with the invite id.
                handleDownloadLink(uri)
                return true
            }

            else -> return false
        }
    }

    suspend fun handleDownloadLink(uri: Uri) {
        // The id is null when the link has no path segments, and it is passed on as null.
        val inviteId = inviteIdOf(uri)
        commandHandler.acceptInvite(inviteId)
    }

    /**
     * Handles short links.
     * Only the /c/ command path is supported; the rest of the path is run as a command.
     */
    suspend fun handleNlaunchLink(uri: Uri): Boolean {
        // For "/c/foo/bar" the type is "c". A null path gives a null type and takes the else
        // branch.
        val linkType = uri.path?.removePrefix("/")?.split("/")?.firstOrNull()
        when (linkType) {
            "c" -> {
                // The path cannot be null here, since a non-null linkType came from it. Everything
                // after "/c/" is the command, so "/c/foo/bar" runs "foo/bar".
                val command = requireNotNull(uri.path).removePrefix("/c/")
                lazyService.value.runCommand(command, null)
                return true
            }
            else -> {
                searchNavigator.openMainScreen()
                return false
            }
        }
    }

    suspend fun runCommand(command: String?, uri: Uri): Boolean {
        // No command runs before the first start is done (terms not yet accepted), as BaseActivity
        // closes every activity but the home screen then.
        if (AppInitializerCompanion.isFirstBoot(preferences)) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            return false
        }
        when (command) {
            "agenda" -> {
                navigator.checkCalendarAccess()
                return true
            }
            "new-year" -> {
                newYearProvider.create().publishSummary(searchNavigator, newYearConfig)
                return true
            }
            "morning-mode" -> {
                morningMode.enableMorningMode()
                return true
            }
            "secret-command" -> {
                // A missing cmd returns false without the main-screen fallback.
                val cmd = uri.getQueryParameter("cmd") ?: return false
                // A missing or non-numeric key becomes null.
                lazyService.value.runCommand(cmd, uri.getQueryParameter("key")?.toIntOrNull())
                return true
            }
            "orders" -> {
                (orderManager as PurchaseManager).logOrderId(eventChannel)
                return true
            }
            "search" -> {
                searchNavigator.openMainScreen()
                return true
            }
            "sign-in" -> {
                val email = uri.getQueryParameter("email")
                val code = uri.getQueryParameter("code")
                // If email or code is missing, control leaves the when and reaches the main-screen
                // fallback, returning false.
                if (email != null && code != null) {
                    accountRepository.linkEmailFromDeepLink(email, code)
                    return true
                }
            }
            "pro", "external-purchase-failed", "external-purchase-succeeded" -> {
                // Both purchase results go to the pro screen.
                purchaseTracker.openProActivity(null, 0)
                return true
            }
            "dw-initiative" -> {
                initiativeManager.requestMigrationTip()
                return true
            }
        }

        // Reached for null or unknown commands and for an incomplete sign-in.
        searchNavigator.openMainScreen()
        return false
    }

    companion object {
        /** The first path segment of a download link, upper-cased. */
        fun inviteIdOf(uri: Uri): String? {
            // A path of "/abc/x" gives "ABC".
            val customization = uri.pathSegments.firstOrNull()
            return customization?.uppercase()
        }
    }
}
