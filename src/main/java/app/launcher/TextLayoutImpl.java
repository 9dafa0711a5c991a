/*
 * A final ViewRef subclass that passes all nine constructor arguments unchanged to ViewRef and
 * offers a shared TextLayoutCompanion as Companion.
 */
package app.launcher;

public final class TextLayoutImpl extends ViewRef {
    public static final TextLayoutCompanion Companion = new TextLayoutCompanion();

    public TextLayoutImpl(Marker6 marker, Source2 source, int id, int size, CharSequence data, ClickController viewRef, ClickController viewRef1, boolean keepZOrder, int mediaType) {
        super(marker, source, id, size, data, viewRef, viewRef1, keepZOrder, mediaType);
    }
}
