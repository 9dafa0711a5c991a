/*
 * Immutable bundle of scroll and layout settings built in one constructor call and then read
 * through public final fields. Its toParams method turns part of these settings into an
 * AudioTrackParams value and reduces the integer direction to a boolean.
 */
package app.launcher;

public final class ScrollConfig {

    public final CodecBuffer host;
    public final int itemCount;
    public final int direction;
    public final int startIndex;
    public final int leadingPadding;
    public final int trailingPadding;
    public final int startOffset;
    public final int extent;
    public final ScrollCallback callback;
    public final boolean smoothScroll;
    public final boolean reverseLayout;
    public final boolean wrapAround;

    public ScrollConfig(CodecBuffer host,
                        int itemCount,
                        int direction,
                        int startIndex,
                        int leadingPadding,
                        int trailingPadding,
                        int startOffset,
                        int extent,
                        ScrollCallback callback,
                        boolean smoothScroll,
                        boolean reverseLayout,
                        boolean wrapAround) {
        this.host = host;
        this.itemCount = itemCount;
        this.direction = direction;
        this.startIndex = startIndex;
        this.leadingPadding = leadingPadding;
        this.trailingPadding = trailingPadding;
        this.startOffset = startOffset;
        this.extent = extent;
        this.callback = callback;
        this.smoothScroll = smoothScroll;
        this.reverseLayout = reverseLayout;
        this.wrapAround = wrapAround;
    }

    /**
     * Passes startOffset, leadingPadding, trailingPadding, extent and wrapAround through
     * unchanged; host, itemCount, startIndex, callback, smoothScroll and reverseLayout are left
     * out of the result.
     */
    public final AudioTrackParams toParams() {
        // Only a direction of exactly 1 gives true; 0, negative values and any other number give
        // false.
        boolean direct = direction == 1;

        return new AudioTrackParams(startOffset,
                leadingPadding,
                trailingPadding,
                extent,
                wrapAround,
                direct);
    }
}
