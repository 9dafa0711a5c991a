/*
 * Runs font work as a coroutine block whose kind is fixed at construction. Invoke either resolves
 * the font set through FontManager and then refreshes the cached style in the same coroutine, or
 * only refreshes the style.
 */
package app.launcher

import dralalio.launcher.text.FontManager

internal class TextSuspendTask(
    private val fontManager: FontManager
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Defaults to 0 under the primary constructor, so such instances only update the style.
     */
    private var kind = 0

    /** The launched-block form (ThemeResetPrompt): kind 1 resolves the font set first, other kinds only update the style. */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, fontManager: FontManager) : this(fontManager) {
        this.kind = kind
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 1) resolveThenUpdate() else updateOnly()
    }

    suspend fun resolveThenUpdate() {
        FontManager.resolveFontSet(fontManager)
        FontManager.updateCachedStyle(fontManager)
    }

    suspend fun updateOnly() {
        FontManager.updateCachedStyle(fontManager)
    }
}
