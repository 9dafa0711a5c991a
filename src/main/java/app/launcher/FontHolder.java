/*
 * Loads the bundled Work Sans typeface through the held context. Separately, it maps a buffer's
 * MIME type to image-format flags built with DialogHelpers.combineFlags.
 */
package app.launcher;

import androidx.core.content.res.ResourcesCompat;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import dralalio.launcher.R;

public final class FontHolder {
    public final Context context;

    public FontHolder(Context context) {
        this.context = context;
    }

    /**
     * Returns flags built from 4 for image types decodable at this API level, from 1 for other
     * image types, and from 0 when the MIME type is null or not an image. Example: image/heic on
     * API 25 breaks out of the switch and gets the 1 result.
     */
    public static int getImageFormatFlags(CodecBuffer codecBuffer) {
        if (codecBuffer.mimeType != null && MimeUtils.isImage(codecBuffer.mimeType)) {
            String defaultMimeType = ImageMimeTypes.defaultMimeType;
            switch (codecBuffer.mimeType) {
                case "image/avif":
                    // AVIF counts as supported only from API 34, and HEIC/HEIF only from API 26.
                    // Below those levels they fall to the 1 result.
                    if (Build.VERSION.SDK_INT >= 34) {
                        return DialogHelpers.combineFlags(4, 0, 0, 0);
                    }
                    break;
                case "image/bmp":
                case "image/jpeg":
                case "image/png":
                case "image/webp":
                    return DialogHelpers.combineFlags(4, 0, 0, 0);
                case "image/heic":
                case "image/heif":
                    if (Build.VERSION.SDK_INT >= 26) {
                        return DialogHelpers.combineFlags(4, 0, 0, 0);
                    }
                    break;
                default:
                    break;
            }
            return DialogHelpers.combineFlags(1, 0, 0, 0);
        }
        return DialogHelpers.combineFlags(0, 0, 0, 0);
    }

    public Typeface getWorkSansTypeface() {
        // The font resource is resolved through ResourcesCompat on every call.
        return ResourcesCompat.getFont(this.context, R.font.work_sans);
    }

    /** The main (Work Sans) typeface, as the font preview reads it. */
    public Typeface getTypeface() {
        return getWorkSansTypeface();
    }
}
