package app.launcher

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * One suspend block for several call sites, as the Java sites build a compiled suspend lambda:
 * the captured values, the completion (unused: the launcher hands its own) and the kind. It is
 * called with its receiver (the launch scope, a flow collector, the context) and a continuation.
 * Kind 8: the debug sheet's "open URI" (ThemeColorHandler 0). Kind 9: a screen entry attached to
 * its activity once the store's previous attach job is done (DialogLambda 18). Kind 18: a sheet
 * tile's icon loaded and shown (ItemViewHolder3). Kind 11: the shape sheet's preview icons
 * (IconPackSettingsAction 1). Kind 1 (ReceiverIconSource's flow of the Anycons icon categories)
 * is not written: its captures hold no icon pack for the IconEntry rows it would emit.
 */
class LauncherSuspendLambda2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Continuation<Any?>) -> Any? {

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, null, completion, kind)

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, null, null, null, completion, kind)

    override fun invoke(receiver: Any?, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun run(): Any? = when (kind) {
        8 -> {
            // The entered text parsed as a URI, opened through the report helper's context; the
            // sheet stays open (ThemeColorHandler answers false) until the view is started.
            val uri = first as Uri
            val collector = third as DeviceReportCollector
            val sheet = fourth as SimpleBottomSheet
            IntentLauncher.launchActivitySafely(Intent(Intent.ACTION_VIEW, uri), collector.context, null)
            sheet.dismiss()
            Unit
        }
        9 -> {
            // Attach requests run one after another: the job the store held when this one was
            // launched finishes first.
            (first as Job?)?.join()
            (second as StateStore).attachEntry(third as BaseActivity, fourth as BaseTitleProvider?)
            Unit
        }
        18 -> {
            // The tile's icon function (a suspend (size, context) -> Drawable) is run once; the
            // item keeps the drawable, so a later bind shows it without loading again.
            val item = first as CompoundItem
            val iconView = third as ImageView
            val loader = item.positiveButton as Function3<Any?, Any?, Any?, Any?>
            val size = iconView.layoutParams?.width ?: 0
            val icon = suspendCoroutineUninterceptedOrReturn<Any?> { loader.invoke(size, iconView.context, it) } as Drawable?
            item.icon = icon
            item.noPositiveButton = true
            iconView.setImageDrawable(icon)
            Unit
        }
        11 -> {
            // The shape sheet's previews (IconPackSettingsAction 1, run by IconDialogAdapter with the
            // dialog's context): each sample icon drawn by the launcher's icon factory.
            val previews = third as Collection<*>
            val factory = fourth as IconFactory
            previews.map { IconItem(factory.wrapIcon(it as Drawable, null, false)) }
        }
        else -> throw UnsupportedOperationException("LauncherSuspendLambda2 kind $kind: its call site shows no body")
    }
}
