/*
 * A DecoderInputBuffer that also carries a caller-set long itemId.
 */
package app.launcher;

import androidx.media3.decoder.DecoderInputBuffer;

public final class ItemBuffer extends DecoderInputBuffer {

    public long itemId;

    public ItemBuffer(int mode) {
        super(mode);
    }
}
