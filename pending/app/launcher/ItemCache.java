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

    public final IdGenerator iconLoader;

    public final CalendarSource iconPacks;

    public ItemCache(Context context, ExtraMarker userLookup, Formatter labelProcessor,
            IdGenerator iconLoader, CalendarSource iconPacks) {
        this.context = context;
        this.userLookup = userLookup;
        this.labelProcessor = labelProcessor;
        this.iconLoader = iconLoader;
        this.iconPacks = iconPacks;
    }

    public final LauncherItemLoader getLoader() {
        return new LauncherItemLoader(context, userLookup, labelProcessor, iconLoader, iconPacks,
                System.currentTimeMillis());
    }

    public final LauncherItemLoader current() {
        return getLoader();
    }

    /**
     * Stores the hidden state of the entry's shortcuts (flag 0x1000 of its row) in the background;
     * what the write needs comes from the container's SyncDependencies.
     */
    public final void updateHiddenApps(AppEntry entry, boolean hidden) {
        new HiddenAppUpdate(entry, hidden, (SyncDependencies) ((org.koin.core.scope.Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncDependencies.class), null, null));
    }
}
