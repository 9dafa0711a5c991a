package app.launcher;

import kotlin.Unit;

/**
 * Stores whether an app's shortcuts are hidden (ItemCache.updateHiddenApps, from the app options'
 * shortcuts toggle): flag 0x1000 of the app's row is set while hidden and cleared otherwise, and
 * the row is written back through the model writer as ItemUpdateTask writes a rename. Runs once,
 * when built (the item-update request, 21, as ItemUpdateTask's).
 */
public final class HiddenAppUpdate extends AbstractRequestHandler {
    public final AppEntry item;
    public final boolean hidden;

    public HiddenAppUpdate(AppEntry item, boolean hidden, SyncDependencies deps) {
        super(true, deps.scope, deps.appsProvider, deps.database, 21);
        this.item = item;
        this.hidden = hidden;
    }

    @Override
    public final Object load(ModelWriter modelWriter) {
        AppEntry resolved = ((LauncherModel) getDispatcher()).resolveItem(this.item);
        // Only app rows carry the flag; anything else (or an app gone meanwhile) writes nothing.
        if (resolved instanceof CategoryItem) {
            AppSummary summary = ((CategoryItem) resolved).toSnapshot();
            summary.flags = hidden ? summary.flags | 0x1000 : summary.flags & ~0x1000;
            modelWriter.updateEntry(summary);
        }
        return Unit.INSTANCE;
    }
}
