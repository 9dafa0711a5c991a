package app.launcher;

/** The image MIME types the image format check knows by name. */
public final class ImageMimeTypes {
    /** The type an image of unknown subtype is treated as. */
    public static final String defaultMimeType = "image/*";

    private ImageMimeTypes() {
    }
}
