package app.launcher

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Builds the home screen's tip cards (TipResult) from string and drawable ids, and tells its
 * listeners when a tip's state changed so the home screen can show or drop it.
 */
open class TipFactory(@JvmField val context: Context) {
    @JvmField
    val listeners = CopyOnWriteArrayList<(BatchEvent, Any?) -> Unit>()

    /**
     * A tip card: the title is [title], else the [titleRes] string; the button shows the
     * [buttonRes] string (none when 0). [onDismiss] runs when the card is swiped away, [onClick]
     * on its button.
     */
    fun create(
        result: Any?,
        titleRes: Int = 0,
        title: CharSequence? = null,
        buttonRes: Int = 0,
        imageRes: Int = 0,
        onDismiss: Any? = null,
        onClick: Any? = null,
    ): TipResult {
        val text = title ?: if (titleRes != 0) context.getText(titleRes) else null
        val button = if (buttonRes != 0) context.getText(buttonRes) else null
        return TipResult(result, text, button, imageRes, onDismiss, onClick)
    }

    fun addListener(listener: (BatchEvent, Any?) -> Unit) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: (BatchEvent, Any?) -> Unit) {
        listeners.remove(listener)
    }

    /** Tells every listener that the given tip's state changed ([source]: who changed it). */
    fun dispatch(tip: BatchEvent, source: Any?) {
        for (listener in listeners) {
            listener(tip, source)
        }
    }

    companion object {
        /** The card as the compiled callers ask for it; [mask] marks the arguments left at their defaults. */
        @JvmStatic
        fun create(
            factory: TipFactory,
            args: Any?,
            titleRes: Int,
            title: CharSequence?,
            buttonRes: Int,
            iconRes: Int,
            onDismiss: Any?,
            onClick: Any?,
            mask: Int,
        ): TipResult = factory.create(args, titleRes, title, buttonRes, iconRes, onDismiss, onClick)

        @JvmStatic
        fun buildTip(
            factory: TipFactory,
            args: Any?,
            titleRes: Int,
            title: CharSequence?,
            buttonRes: Int,
            iconRes: Int,
            onDismiss: Any?,
            onClick: Any?,
            mask: Int,
        ): TipResult = create(factory, args, titleRes, title, buttonRes, iconRes, onDismiss, onClick, mask)
    }
}
