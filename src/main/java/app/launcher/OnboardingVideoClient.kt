package app.launcher

import org.koin.core.context.GlobalContext

/** The API client the onboarding video waits on before it gives up its player (retryAndReleaseBlock): the container's ApiClient. */
internal val OnboardingVideoController.client: Lifecycle
    get() = GlobalContext.get().get<ApiClient>() as Lifecycle
