/*
 * Creates StickerIconDrawable objects for encoded data, but only for encodings in the set given at
 * construction. Every object it creates shares this factory's source factory and decoder config.
 */
package app.launcher;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;

import java.util.Set;

public final class EncoderFactory implements MarkerInterface {
    public final DecoderConfig decoderConfig;
    public final Set supportedEncodings;
    public final EventKey sourceFactory;

    public EncoderFactory(Set supportedEncodings, EventKey sourceFactory, DecoderConfig decoderConfig) {
        this.supportedEncodings = supportedEncodings;
        this.sourceFactory = sourceFactory;
        this.decoderConfig = decoderConfig;
    }

    public final StickerIconDrawable create(String encodedData, Encoding encodingType, Transformer decodeOptions) {
        // An encoding outside supportedEncodings throws IllegalArgumentException, and the message
        // names both the rejected encoding and the full supported set. An accepted one passes the
        // data, encoding, transformer, shared fields and the constant 14 straight to the
        // StickerIconDrawable constructor.
        if (this.supportedEncodings.contains(encodingType)) {
            return new StickerIconDrawable(this.sourceFactory, encodedData, encodingType, decodeOptions, this.decoderConfig, 14);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encodingType, this.supportedEncodings));
    }
}
