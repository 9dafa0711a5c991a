package app.launcher;

/**
 * Hands out the value kept for a StickerIconDrawable (OwnerEventConsumer answers its owner).
 */
public interface AttrValueProvider {
    Object provide(StickerIconDrawable stickerIconDrawable);
}
