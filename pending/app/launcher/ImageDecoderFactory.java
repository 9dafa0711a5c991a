/*
 * Creates a PlatformImageDecoder for a fetch result only when the requested bitmap config is
 * ARGB_8888 or HARDWARE and the result's source converts to an ImageDecoder source; otherwise it
 * returns null.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

public final class ImageDecoderFactory implements DecoderFactory {

    public final LoaderSettings loader;

    public ImageDecoderFactory(LoaderSettings loader) {
        this.loader = loader;
    }

    @Override
    public final ImageSourceDecoder decode(FetchResult result, DecodeOptions options) {
        Bitmap.Config config = OptionsUtils.bitmapConfig(options);
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.HARDWARE) {
            return null; // unsupported!
        }

        // The conversion takes the decode options as well as the raw source.
        ImageDecoder.Source source = ImageSources.toImageDecoderSource(result.source, options);

        if (source != null) {
            return new PlatformImageDecoder(source, result.source, options, this.loader);
        } else {
            return null;
        }
    }
}
