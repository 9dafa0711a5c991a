package app.launcher

import dralalio.launcher.item_info.SetQuietModeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The background step of FeatureFlags3.setQuietMode: pauses (true) or resumes (false) the profile
 * of the given type, and toggles it when no state is given. The continuation is the compiled
 * form's and unused. Answers whether the system accepted the request.
 */
internal fun SetQuietModeSuspendLambda(
    owner: FeatureFlags3,
    profileType: ProfileType?,
    enabled: Boolean?,
    completion: Continuation<Any?>?,
): suspend CoroutineScope.() -> Boolean = {
    val handle = owner.getProfileHandles().firstOrNull { owner.getUserProfileType(it) == profileType }
        ?: throw SetQuietModeException("No profile of type $profileType")
    val quiet = enabled ?: !owner.isQuietModeEnabled(handle)
    owner.userManager.requestQuietModeEnabled(quiet, handle)
}
