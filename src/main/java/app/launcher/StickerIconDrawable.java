package app.launcher;

/** The container key under which ComponentRegistry registers PackageChangeDispatcher (nothing looks it up by this key yet). */
public interface StickerIconDrawable {
}
