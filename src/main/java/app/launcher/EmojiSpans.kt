package app.launcher

import android.os.Build
import android.text.PrecomputedText
import android.text.Spannable
import android.text.SpannableString
import androidx.emoji2.text.EmojiSpan
import androidx.emoji2.text.TypefaceEmojiSpan
import java.util.stream.IntStream

/** The span that draws [glyph] from the emoji font (emoji2's span factory). */
fun EmojiGlyphSpan(glyph: FilterTarget): EmojiSpan = TypefaceEmojiSpan(glyph.metadata)

/**
 * The text emoji spans are added to (emoji2's UnprecomputeTextOnModificationSpannable): it reads
 * through to [delegate], and before the first change replaces a PrecomputedText, which may not be
 * changed, with a plain SpannableString copy of it.
 */
class EmojiSpannable(private var delegate: Spannable) : Spannable {
    private var safeToWrite = false

    private fun ensureSafeWrites() {
        val current = delegate
        if (!safeToWrite && Build.VERSION.SDK_INT >= 28 && current is PrecomputedText) {
            delegate = SpannableString(current)
        }
        safeToWrite = true
    }

    /** The text with its spans, as it stands now. */
    fun getUnwrappedSpannable(): Spannable = delegate

    override fun setSpan(what: Any?, start: Int, end: Int, flags: Int) {
        ensureSafeWrites()
        delegate.setSpan(what, start, end, flags)
    }

    override fun removeSpan(what: Any?) {
        ensureSafeWrites()
        delegate.removeSpan(what)
    }

    override fun <T : Any?> getSpans(start: Int, end: Int, type: Class<T>?): Array<T> = delegate.getSpans(start, end, type)

    override fun getSpanStart(tag: Any?): Int = delegate.getSpanStart(tag)

    override fun getSpanEnd(tag: Any?): Int = delegate.getSpanEnd(tag)

    override fun getSpanFlags(tag: Any?): Int = delegate.getSpanFlags(tag)

    override fun nextSpanTransition(start: Int, limit: Int, type: Class<*>?): Int = delegate.nextSpanTransition(start, limit, type)

    override val length: Int
        get() = delegate.length

    override fun get(index: Int): Char = delegate[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = delegate.subSequence(startIndex, endIndex)

    override fun toString(): String = delegate.toString()

    override fun chars(): IntStream = delegate.chars()

    override fun codePoints(): IntStream = delegate.codePoints()
}
