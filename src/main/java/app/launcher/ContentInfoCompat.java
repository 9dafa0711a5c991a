package app.launcher;

/**
 * Content handed to a view's content receiver, around the platform form held by the wrapper.
 */
public final class ContentInfoCompat {
    public final ContentInfoWrapper wrapped;

    public ContentInfoCompat(ContentInfoWrapper wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public String toString() {
        // The wrapper prints "ContentInfoCompat{...}" for the platform form.
        return this.wrapped.toString();
    }
}
