package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import dralalio.launcher.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class TitleBuilder(
    private val payload: Payload2,
    private val collector: (DialogBuilder) -> Any?,
) : BaseTitleProvider() {
    internal var enabled = true
    /** The positive button text of the most recent build. */
    internal var payloadEvents: CharSequence? = null

    override fun isEnabled() = enabled

    /**
     * Clears the enabled flag: called first by a sheet content action that ends the sheet itself
     * (the weather location lookup, storing pack icons). From then on a back press no longer
     * closes the entry (StateStore's requireReady close skips it) and the sheet's close callback
     * does not run when it goes.
     */
    fun reset() {
        enabled = false
    }

    /**
     * Builds the state first, then wraps it in a sheet owned by this provider and its payload.
     */
    override suspend fun invoke(item: Item): SimpleBottomSheet {
        val activity = item as BaseActivity
        return buildState(activity).let { result ->
            SimpleBottomSheet(item, this, payload, result).also { sheet = it; runWithoutButton(it, result) }
        }
    }

    /** Whether the most recent build runs its positive action itself (DialogBuilder.setPositiveAction). */
    private var runsAction = false

    /** Whether the most recent build was marked persistent (its options): it stays up after its action. */
    private var persistent = false

    /**
     * A dialog given its positive action by setPositiveAction and no positive button (a progress
     * dialog: the invite gift's confirmation, the icon pack change) runs that action itself while
     * it shows, as a press would (result POSITIVE, on the sheet's scope), then closes as a press
     * closes it unless persistent. The action's failure is what whoever waits for the dialog gets.
     */
    @Suppress("UNCHECKED_CAST")
    private fun runWithoutButton(sheet: SimpleBottomSheet, result: BuilderResult) {
        val action = result.onPositiveButtonPressed as (suspend (Any?, Any?) -> Any?)?
        if (action == null || !runsAction || result.positiveButtonText != null) return
        sheet.model = DialogResult.POSITIVE
        sheet.scope.launch {
            try {
                action(sheet, null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                fail(e)
            }
            if (result.closeOnPositiveButtonPress && !persistent) sheet.dismiss()
        }
    }

    /** The sheet the most recent invoke built; its model is the button that closed it. */
    private var sheet: SimpleBottomSheet? = null

    /** The builder's task of the most recent build (DialogBuilder.setTask). */
    private var task: (suspend (Any?, Any?) -> Any?)? = null

    /**
     * Answers whoever waits in provide with the button that closed the sheet (NEUTRAL if none).
     * A sheet closed by no button (back, or its owner) first runs its task with itself, on its scope:
     * the category download's cancels the download, the fixed weather location's asks again.
     */
    override fun onFinish() {
        sheet?.takeIf { it.model == DialogResult.NEUTRAL }?.let { sheet -> task?.let { sheet.scope.launch { it(sheet, null) } } }
        complete(AppUsageResult(sheet?.model ?: DialogResult.NEUTRAL, emptyList<Any?>()))
    }

    private suspend fun createTitle(context: Context, builder: DialogBuilder): CharSequence {
        // A builder without a title fails the whole build here rather than showing an untitled
        // sheet.
        val title = builder.title
            ?: throw IllegalStateException("Title cannot be null")

        return SpannableStringBuilder().apply {
            // Icon order is fixed: the pro badge comes first, then the loaded image, then the
            // title text.
            if (builder.showProBadge) {
                appendIcon(context, context.getDrawable(R.drawable.ic_ip_act_niagara_pro), R.attr.primaryColor)
            }

            // The loader may return null, in which case no image span or trailing space is
            // appended.
            (builder.loadSmallImage as (suspend (Context) -> Drawable?)?)?.let { loader ->
                loader.invoke(context)?.let { image ->
                    appendIcon(context, image, null, tintImage = builder.tintLoadedImage)
                }
            }

            append(title)
        }
    }

    private suspend fun buildState(activity: BaseActivity): BuilderResult {
        val builder = DialogBuilder(
            this,
            activity,
            payload.hapticsManager,
        )

        // The collector fills the builder; every field read below reflects its choices, so it must
        // run first.
        collector(builder)

        payloadEvents = builder.positiveButtonText
        // Recomputed on each build, so isEnabled reports the state from the most recent load.
        enabled = builder.enabled
        persistent = builder.options.persistent
        runsAction = builder.runsActionWhileShown
        @Suppress("UNCHECKED_CAST")
        task = builder.task as (suspend (Any?, Any?) -> Any?)?

        // BuilderResult is a Java class, so its arguments go in its parameter order: the built
        // title first, then the builder's fields under the same names.
        return BuilderResult(
            createTitle(activity, builder),
            builder.message,
            builder.onPositiveButtonPressed as DialogAction?,
            builder.onNegativeButtonPressed as DialogAction?,
            builder.onDialogClosed as SuspendFunction2?,
            builder.positiveButtonText,
            builder.positiveButtonSecondaryText,
            builder.positiveButtonClearsPreviousDialog,
            builder.positiveButtonClearsDialogGroupFromBackstack,
            builder.negativeButtonText,
            builder.loadSmallImage as SuspendFunction2?,
            builder.tintSmallImage,
            builder.allowLinksInMessage,
            builder.isMessageSelectable,
            builder.contentViewLayoutRes,
            builder.onContentViewInitialized as SuspendFunction2?,
            builder.showProBadge,
            builder.fullyExpandOnOpen,
            builder.closeOnPositiveButtonPress,
            builder.closeOnNegativeButtonPress,
        )
    }

    private companion object {
        // Appends the drawable as an image span followed by a space; the tint is a theme attribute.
        fun SpannableStringBuilder.appendIcon(
            context: Context,
            drawable: Drawable?,
            tint: Int?,
            tintImage: Boolean = false,
        ) = append(
            " ",
            CenteredImageSpan(
                drawable = drawable!!.mutate().apply {
                    // Only a non-null tint is resolved from the theme; a null tint leaves the
                    // drawable's own colors.
                    tint?.let { color -> setTint(ThemeAttrs.resolveColor(context, color, null, 6)) }
                },
                verticalAlignment = if (tintImage) 1.8f else 1.2f,
                shiftDown = tint == null,
            ),
            0,
        ).append(' ')
    }

    /**
     * The title is masked in the string form.
     */
    override fun toString() = "Ssm(t=***)"
}
