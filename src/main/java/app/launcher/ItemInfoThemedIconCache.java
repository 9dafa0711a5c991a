package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The icons shared by the app entries whose usesIconCache is on (LauncherPayload hands it to each
 * AppEntry as iconSource): the full icon and the low-resolution drawable of each component key,
 * filled by AppEntry.loadIcon/loadDrawable and read by findCachedIcon/getIconDrawable. Entries
 * load on several threads, so the maps are concurrent.
 */
public final class ItemInfoThemedIconCache {
    public final ConcurrentHashMap<Object, Drawable> icons = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Object, Drawable> drawables = new ConcurrentHashMap<>();
}
