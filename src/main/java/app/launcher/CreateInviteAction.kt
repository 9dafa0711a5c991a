/*
 * Builds the invite-creation endpoint URL and loads a label pair from the invite manager's
 * tracker. It then posts an empty body with those labels as device headers and returns the url
 * field of the CreatedInvitation response.
 */
package app.launcher

import dralalio.launcher.backend.invite.model.CreatedInvitation
import dralalio.launcher.invite.InviteCreateException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException

/** Creates an invite. Returns the code string. */
class CreateInviteAction(
    private val inviteManager: InviteManager,
    private val state: CoroutineState,
) {
    suspend operator fun invoke(scope: CoroutineScope3): String {
        val url = UrlBuilder().apply {
            applyBaseUrl(true)
            this.addPathSegment("invite")
            this.addPathSegment("create")
        }.build()

        // The labels are loaded before the request so they can be attached as device headers
        // inside the post builder.
        val labels = inviteManager.tracker.loadLabelPair(state)

        // Any ServerConnectionException, including a 403 HttpException, reaches the caller as an
        // InviteCreateException wrapping the original.
        try {
            return inviteManager.scope.postEmpty<CreatedInvitation>(url) {
                addDeviceHeaders(labels)
            }.url
        } catch (e: ServerConnectionException) {
            if (e is HttpException && e.statusCode == 403) {
                throw InviteCreateException(e)
            }
            throw InviteCreateException(e)
        }
    }
}
