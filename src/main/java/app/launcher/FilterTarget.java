package app.launcher;

import androidx.emoji2.text.EmojiMetadata;

/**
 * One emoji the emoji processor found in a text, as it hands it to a FilterCallback (emoji2's
 * TypefaceEmojiRasterizer): the emoji's metadata in the emoji font, and its cached flags (bit 4:
 * the system font should draw it, so it gets no span).
 */
public final class FilterTarget {
    public final EmojiMetadata metadata;
    public int cacheFlags;

    public FilterTarget(EmojiMetadata metadata, int cacheFlags) {
        this.metadata = metadata;
        this.cacheFlags = cacheFlags;
    }
}
