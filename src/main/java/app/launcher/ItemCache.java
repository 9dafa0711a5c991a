package app.launcher;

import android.content.Context;

/**
 * What building launcher items from activities needs (context, user lookup, label processing,
 * icon loading, icon packs), held once by the container. getLoader hands out a loader stamped
 * with the current time, so items created by one pass share one creation time.
 */
public final class ItemCache {
    public final Context context;

    public final ExtraMarker userLookup;

    public final Formatter labelProcessor;

    public final IconFactory iconLoader;

    public final CalendarSource iconPacks;

    public ItemCache(Context context, ExtraMarker userLookup, Formatter labelProcessor,
            IconFactory iconLoader, CalendarSource iconPacks) {
        this.context = context;
        this.userLookup = userLookup;
        this.labelProcessor = labelProcessor;
        this.iconLoader = iconLoader;
        this.iconPacks = iconPacks;
    }

    /**
     * LauncherModel's form (Kotlin's defaults call: mask 30 leaves every part to its default): the
     * parts of the container's item cache, once the app services are up.
     */
    public ItemCache(AppServices services, int defaults) {
        this((ItemCache) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ItemCache.class), null, null));
    }

    private ItemCache(ItemCache shared) {
        this(shared.context, shared.userLookup, shared.labelProcessor, shared.iconLoader, shared.iconPacks);
    }

    public final LauncherItemLoader getLoader() {
        return new LauncherItemLoader(context, userLookup, labelProcessor, iconLoader, iconPacks,
                System.currentTimeMillis());
    }

    public final LauncherItemLoader current() {
        return getLoader();
    }

    /** A loader for one pass (KeyedEntryTask's name for getLoader). */
    public final LauncherItemLoader createLoader() {
        return getLoader();
    }

    /**
     * Stores the hidden state of the entry's shortcuts (flag 0x1000 of its row) in the background;
     * what the write needs comes from the container's SyncDependencies.
     */
    public final void updateHiddenApps(AppEntry entry, boolean hidden) {
        new HiddenAppUpdate(entry, hidden, (SyncDependencies) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncDependencies.class), null, null));
    }
}
