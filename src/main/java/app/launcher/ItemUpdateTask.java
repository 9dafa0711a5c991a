/*
 * Applies a label change to one launcher item and writes the result through the ModelWriter passed
 * to load. The item is first resolved through the dispatcher. A CategoryItem has its summary
 * relabelled, either with the given label or, when the label is null, with the label from its
 * launcher activity, and the summary is then saved with updateEntry. A Card item has its stored
 * shortcut detail looked up by componentKey.sub, retitled and saved with writeShortcut.
 */
package app.launcher;

import kotlin.Unit;
import android.content.pm.LauncherActivityInfo;
import android.database.SQLException;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

public final class ItemUpdateTask extends AbstractRequestHandler {
    public final AppEntry item;

    public final String label;

    public final AppListStore launcherAppsProvider;

    public final ItemCache stateHolder;

    public final Session2 updater;

    public ItemUpdateTask(AppEntry item, String label, CoroutineScope3 scope, AppsProviderHolder agent, Database database, AppListStore launcherAppsProvider, ItemCache stateHolder, Session2 updater) {
        super(false, scope, agent, database, 21);
        this.item = item;
        this.label = label;
        this.launcherAppsProvider = launcherAppsProvider;
        this.stateHolder = stateHolder;
        this.updater = updater;
    }

    @Override
    public final Object load(ModelWriter modelWriter) {
        // Items that resolve to neither a CategoryItem nor an IntentLaunchItem throw
        // SwitchCaseException.
        AppEntry resolved = ((LauncherModel) getDispatcher()).resolveItem(this.item);
        if (resolved instanceof CategoryItem) {
            LauncherItemLoader loader = this.stateHolder.getLoader();

            CategoryItem viewNode = (CategoryItem) resolved;
            ActivityInfo2 componentName = viewNode.componentName;
            LauncherActivityInfo activityInfo = ((LauncherShortcutCallback) this.launcherAppsProvider).findLauncherActivity(componentName);
            // When no launcher activity matches the component, the method returns without writing
            // anything.
            if (activityInfo == null) {
                return Unit.INSTANCE;
            }

            AppSummary summary = viewNode.toSnapshot();
            Formatter labelCodec = loader.labelCodec;
            String label = this.label;
            // flag 0x20 marks an item with a custom label
            if (label == null) {
                summary.flags &= ~0x20;
                // A null label removes the custom flag, and the loader then fills in the
                // activity's own label.
                loader.applyLabel(activityInfo, summary);
            } else {
                summary.flags |= 0x20;
                summary.label = label.toString();
                LabelIndexer indexer = (LabelIndexer) labelCodec;
                // The sort key and the section label both come from the same indexer, so list
                // order and section headers follow the new label.
                summary.normalizedLabelInfo = indexer.getSortKey(label);
                summary.sectionLabel = indexer.getSectionLabel(label);
            }

            modelWriter.updateEntry(summary);
        } else {
            if (!(resolved instanceof Card)) {
                throw new SwitchCaseException(resolved.toString());
            }

            // A SQLException is logged and not rethrown, so load still returns Unit and nothing is
            // written.
            IconCache dao = this.database.getRecordDao();

            try {
                ShortcutDetail detail = dao.get(resolved.componentKey.sub);
                // A shortcut with no stored detail is skipped without any write.
                if (detail != null) {
                    this.updater.setTitle(detail, this.label);
                    modelWriter.writeShortcut(detail);
                }
            } catch (SQLException e) {
                ErrorLogger.log(e);
            }
        }

        return Unit.INSTANCE;
    }
}
