/*
 * Builds preview icons for the icon-style option sheets and runs two account steps: verifying an
 * email code and launching an intent. Most top-level functions read the style currently in a
 * holder, copy it with one option taken from the caller, and ask the PreviewBinding to resolve an
 * image for that copy. LauncherActionCoroutine chooses one of these loaders by its kind number and
 * runs it as a coroutine on the caller's continuation. The vote-icon loader does its work on the
 * IO dispatcher. Email verification turns known failures into an on-screen message and reports all
 * other failures.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.view.View
import app.launcher.IntentLauncher.launchActivity
import dralalio.launcher.R
import dralalio.launcher.icon.anycon_voting.AppVoteRecord
import dralalio.launcher.icon.icon_pack.anycons.*
import dralalio.launcher.niagarald.EmailVerificationException
import dralalio.launcher.util.exception.ActivityLaunchFailedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun resolveVariantIcon(
    context: Context,
    iconPackRepository: PreviewBinding,
    configSource: VariantPackFactory,
    variant: `AnyconsConfig$AnyconsVariant`,
): Any? {
    // The factory builds the state for this variant. If it returns anything other than a
    // DotsState, the cast throws a ClassCastException before any image is requested.
    val state: DotsState = configSource.create(variant) as DotsState

    return iconPackRepository.resolveIconImage(context, state)
}

internal suspend fun resolveDotsShapeIcon(
    context: Context,
    iconPackRepository: PreviewBinding,
    configHolder: ValueHolder6,
    shape: `AnyconsConfig$Dots$Shape`,
): Any? {
    // The style is read from the holder when the loader runs, not when the loader is created. A
    // preview therefore reflects whatever style is stored at that moment. A holder that carries a
    // different style type fails this cast.
    val dotsStyle: DotsStyle = configHolder.value as DotsStyle

    // Each resolver below follows the same pattern. The chosen option goes into its own argument
    // position of the copy, the other option position receives null, and a fixed trailing number
    // is passed that differs between the two positions.
    return iconPackRepository.resolveIconImage(
        context,
        DotsStyle.copy(dotsStyle, shape, null, 2)
    )
}

internal suspend fun resolveDotsPaletteIcon(
    context: Context,
    iconPackRepository: PreviewBinding,
    configHolder: ValueHolder6,
    colorPalette: `AnyconsConfig$Dots$ColorPalette`,
): Any? {
    val dotsStyle: DotsStyle = configHolder.value as DotsStyle

    // This is the palette counterpart of the shape preview above: the palette goes in the second
    // position and the shape position is null.
    return iconPackRepository.resolveIconImage(
        context,
        DotsStyle.copy(dotsStyle, null, colorPalette, 1)
    )
}

internal suspend fun resolveMaterialShadeIcon(
    context: Context,
    iconPackRepository: PreviewBinding,
    configHolder: ConfigHolder,
    shade: `AnyconsConfig$Material$Shade`,
): Any? {
    // ConfigHolder also carries the outline-chroma and outline styles. Only this cast ties a
    // holder to the material style, so passing the wrong holder with kind 3 or 4 throws here.
    val materialStyle: MaterialSettings = configHolder.value as MaterialSettings

    return iconPackRepository.resolveIconImage(
        context,
        MaterialSettings.copy(materialStyle, shade, null, 2)
    )
}

internal suspend fun resolveMaterialThicknessIcon(
    context: Context,
    iconPackRepository: PreviewBinding,
    configHolder: ConfigHolder,
    thickness: `AnyconsConfig$Material$Thickness`,
): Any? {
    val materialStyle: MaterialSettings = configHolder.value as MaterialSettings

    return iconPackRepository.resolveIconImage(
        context,
        MaterialSettings.copy(materialStyle, null, thickness, 1)
    )
}

internal suspend fun resolveOutlineChromaPaletteIcon(
    context: Context,
    iconPackRepository: PreviewBinding,
    configHolder: ConfigHolder,
    colorPalette: `AnyconsConfig$OutlineChroma$ColorPalette`,
): Any? {
    val outlineChromaStyle: OutlineChromaStyle = configHolder.value as OutlineChromaStyle

    // For outline chroma, the palette takes the second position and is paired with trailing number
    // 1. The thickness takes the first position, as the next function shows.
    return iconPackRepository.resolveIconImage(
        context,
        OutlineChromaStyle.`copy$default`(outlineChromaStyle, null, colorPalette, 1)
    )
}

internal suspend fun resolveOutlineChromaThicknessIcon(
    context: Context,
    iconPackRepository: PreviewBinding,
    configHolder: ConfigHolder,
    thickness: `AnyconsConfig$OutlineChroma$Thickness`,
): Any? {
    val outlineChromaStyle: OutlineChromaStyle = configHolder.value as OutlineChromaStyle

    return iconPackRepository.resolveIconImage(
        context,
        OutlineChromaStyle.`copy$default`(outlineChromaStyle, thickness, null, 2)
    )
}

internal suspend fun resolveOutlineFillIcon(
    context: Context,
    iconPackRepository: PreviewBinding,
    configHolder: ConfigHolder,
    fillType: `AnyconsConfig$Outline$FillType`,
): Any? {
    // The outline style is stored as FillSettings. Fill type and thickness are its two option
    // positions, with fill type first.
    val outlineStyle: FillSettings = configHolder.value as FillSettings

    return iconPackRepository.resolveIconImage(
        context,
        FillSettings.copy(outlineStyle, fillType, null, 2)
    )
}

internal suspend fun resolveOutlineThicknessIcon(
    context: Context,
    iconPackRepository: PreviewBinding,
    configHolder: ConfigHolder,
    thickness: `AnyconsConfig$Outline$Thickness`,
): Any? {
    val outlineStyle: FillSettings = configHolder.value as FillSettings

    return iconPackRepository.resolveIconImage(
        context,
        FillSettings.copy(outlineStyle, null, thickness, 1)
    )
}

private suspend fun loadAppVoteIcon(scope: Context, iconPackManager: IconPackLoader4, appIconCache: IconResolver2, appVoteRecord: AppVoteRecord): Any? {
    // Loading the showcase icon for the voted package runs on the IO dispatcher. The suspended
    // caller resumes with whatever that call returns, which may be null.
    return withContext(Dispatchers.IO) {
        iconPackManager.loadShowcaseIcon(
            scope,
            appIconCache,
            appVoteRecord.packageName,
            true
        )
    }
}

private suspend fun verifyEmailCode(
    accountViewModel: AccountViewModel,
    email: String,
    code: String,
    activityHolder: ActivityHolder,
) {
    try {
        // The activity finishes only if verifyEmail returns without throwing. Exceptions other
        // than EmailVerificationException are not caught here and pass on to the caller.
        accountViewModel.accountService.verifyEmail(email, code)

        activityHolder.finish()
    } catch (exception: EmailVerificationException) {
        // Four failure reasons map to message resources. Any other reason yields null, so that
        // failure is reported instead of being shown.
        val msgRes: Int? = when (exception.reason) {
            EmailVerificationError.DIFFERENT_DEVICE -> R.string.account_error_different_device
            EmailVerificationError.INVALID_EMAIL_ADDRESS ->  R.string.account_error_invalid_email_address
            EmailVerificationError.INVALID_EXPIRED -> R.string.account_error_link_invalid_expired
            EmailVerificationError.TAKEN_EMAIL -> R.string.account_error_email_already_taken

            else -> null
        }

        val error: String? = msgRes?.let { accountViewModel.context.getString(it) }

        if (error != null) {
            // Only errorMessage changes; the rest of the current UI state is copied unchanged.
            updateState(accountViewModel.uiState) { it.copy(errorMessage = error) }
        }
        else {
            // The exception is reported with null as the first argument, and no message is set on
            // screen.
            accountViewModel.onError.report(null, exception)
        }
    }
}

private suspend fun launchIntentIfAllowed(
    accountViewModel: AccountViewModel,
    intent: Intent,
    activityHolder: ActivityHolder,
    sourceView: View,
) {
    // true means the interceptor took care of the launch itself
    val intercepted: Boolean = LaunchInterceptor.intercept(accountViewModel.launchConfig, sourceView)

    if (!intercepted) {
        try {
            // The activity held by activityHolder starts the intent, and the source view is passed
            // along with it.
            launchActivity(intent, activityHolder.activity, sourceView)
        } catch (exception: ActivityLaunchFailedException) {
            // a failed launch is ignored
        }
    }
}

/**
 * The icon loaders the Anycons option sheets and the voting results hand to DialogHelpers (a
 * suspend (size, context) function, as ActionIconLoader): kinds 1-8 preview one option of the
 * Anycons style through the icon pack (1 dots shape, 2 dots palette, 3 material shade, 4 material
 * thickness, 5 outline-chroma palette, 6 outline-chroma thickness, 7 outline fill, 8 outline
 * thickness; owner = the PreviewBinding, holder = the style's value holder, value = the option),
 * kind 9 the voted app's showcase icon (owner = IconPackLoader4, holder = the IconResolver2 pack,
 * value = the AppVoteRecord), kind 11 one palette variant of a palette style (owner = the
 * PreviewBinding, holder = the style's VariantPackFactory, value = the variant; the palette sheet's
 * rows, PreviewBinding.showVariantDialog). The completion argument is unused (always null).
 */
class LauncherActionCoroutine(
    private val owner: Any?,
    private val holder: Any?,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : DialogAction {
    /**
     * The load call is wrapped in a suspend lambda and started directly on the caller's
     * continuation, without dispatching. If load finishes without suspending, its icon is returned
     * at once. Otherwise the coroutine suspension marker is returned and the result later goes to
     * that continuation. The size argument is ignored, and a context that is not a Context throws
     * a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Any?, context: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { load(context as Context) }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }

    /**
     * The kind number decides both which loader runs and how owner, holder and value are cast, and
     * the casts are checked only when the loader runs. For example, kind 9 needs an
     * IconPackLoader4, an IconResolver2 and an AppVoteRecord. The same objects passed with kind 1
     * would fail the PreviewBinding cast. Kind 10, 0, or any other unlisted number reaches the
     * else branch.
     */
    private suspend fun load(context: Context): Any? = when (kind) {
        1 -> resolveDotsShapeIcon(context, owner as PreviewBinding, holder as ValueHolder6, value as `AnyconsConfig$Dots$Shape`)
        2 -> resolveDotsPaletteIcon(context, owner as PreviewBinding, holder as ValueHolder6, value as `AnyconsConfig$Dots$ColorPalette`)
        3 -> resolveMaterialShadeIcon(context, owner as PreviewBinding, holder as ConfigHolder, value as `AnyconsConfig$Material$Shade`)
        4 -> resolveMaterialThicknessIcon(context, owner as PreviewBinding, holder as ConfigHolder, value as `AnyconsConfig$Material$Thickness`)
        5 -> resolveOutlineChromaPaletteIcon(context, owner as PreviewBinding, holder as ConfigHolder, value as `AnyconsConfig$OutlineChroma$ColorPalette`)
        6 -> resolveOutlineChromaThicknessIcon(context, owner as PreviewBinding, holder as ConfigHolder, value as `AnyconsConfig$OutlineChroma$Thickness`)
        7 -> resolveOutlineFillIcon(context, owner as PreviewBinding, holder as ConfigHolder, value as `AnyconsConfig$Outline$FillType`)
        8 -> resolveOutlineThicknessIcon(context, owner as PreviewBinding, holder as ConfigHolder, value as `AnyconsConfig$Outline$Thickness`)
        9 -> loadAppVoteIcon(context, owner as IconPackLoader4, holder as IconResolver2, value as AppVoteRecord)
        11 -> resolveVariantIcon(context, owner as PreviewBinding, holder as VariantPackFactory, value as `AnyconsConfig$AnyconsVariant`)
        else -> throw IllegalStateException("no icon loader of kind $kind")
    }
}
