package app.launcher

import dralalio.launcher.text.FontManager

internal class TextSuspendTask(
    private val fontManager: FontManager
) {
    /**
     * Resolves the font set before updating the cached style, so the update runs after resolution.
     */
    suspend fun resolveThenUpdate() {
        FontManager.resolveFontSet(fontManager)
        FontManager.updateCachedStyle(fontManager)
    }

    suspend fun updateOnly() {
        FontManager.updateCachedStyle(fontManager)
    }
}
