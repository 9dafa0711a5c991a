/*
 * ImageDecoder calls this after reading the header and before decoding pixels, and it passes the
 * decoder to NowPlayingItem.useSoftwareAllocator.
 */
package app.launcher;

import android.graphics.ImageDecoder;

public final class HeaderDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        NowPlayingItem.useSoftwareAllocator(decoder);
    }
}
