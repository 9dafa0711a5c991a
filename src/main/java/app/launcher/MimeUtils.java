package app.launcher;

/** MIME type checks (media3's MimeTypes.isImage, which is not served here). */
public final class MimeUtils {
    private MimeUtils() {
    }

    /** Whether the MIME type's top-level type is "image" ("image/png" is, "video/mp4" is not). */
    public static boolean isImage(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        int slash = mimeType.indexOf('/');
        String topLevel = slash == -1 ? mimeType : mimeType.substring(0, slash);
        return "image".equals(topLevel);
    }
}
