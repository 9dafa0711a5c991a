/*
 * Sets up an app selection list for the browser category. It accepts only click events with id 10
 * or 11. As suggestions it offers apps with the browser flag or a search package, each followed by
 * its shortcuts, under a globe header. It builds the id set used to filter candidate apps and
 * refuses cards while the config is disabled. Binding a selected app whose package has no alias
 * icon runs in a background job held in loadJob, and later binds are skipped while that job is
 * active.
 */
package app.launcher;

import kotlinx.coroutines.Job;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.categorization.DatabaseDownloader;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class BrowserCategory extends AppSelectionFragment {

    /**
     * Holds the last background check launched by bindView; while it is active, bindView returns
     * without binding anything.
     */
    public Job loadJob;

    public final ItemFactory settings;

    public final CalendarEventSource host3;

    public final DatabaseDownloader categorizer;

    public final TitledSizeItem headerItem;

    public BrowserCategory(ClickEvent event, ItemFactory settings, CalendarEventSource eventSource
            , DatabaseDownloader downloader, AppComponents2 context) {
        // A single-app set, so no reordering; a limit of 2; the rest as AppSelectionFragment's
        // defaults.
        super(event, false, true, 2, event.kind != 0, false, context);

        this.settings = settings;
        host3 = eventSource;
        categorizer = downloader;

        headerItem = new TitledSizeItem(R.drawable.ic_ip_act_globe,
                context.context.getString(R.string.category_browsers), 0L, 0, 28);

        // This runs after the fields are assigned, so any event id other than 10 or 11 fails
        // construction with IllegalArgumentException.
        if (!ListFactory.listOf(new Integer[]{10, 11}).contains(event.id)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // Runs the inherited bindView, bypassing this override.
    public static void callSuperBindView(BrowserCategory category, View view) {
        category.superBindView(view);
    }

    @Override
    public boolean onItemSelected(AppEntry entry, boolean feedback, DeferredFlag flag) {
        // While the config is disabled, a card is refused: the event source action starts in the
        // app scope and false is returned, so the superclass never sees the selection.
        if (entry instanceof Card) {
            if (!((ConfigProvider) stateHolder).getConfig().enabled) {
                var source = (ProPurchaseManager) host3;
                ScopeTasks.run(source.getAppScope(), new EventSourceAction(source, 0));
                return false;
            }
        }
        return super.onItemSelected(entry, feedback, flag);
    }

    @Override
    public Pair createEmptyState(List entries) {
        var list = new ArrayList<>();

        // Google search packages are matched alongside the flagged items.
        Set<String> includeList = SetUtils.toSet(new String[]{
                "com.google.android.googlequicksearchbox",
                "com.google.android.apps.searchlite"
        });

        ArrayList<CategoryItem> matches = new ArrayList<>();
        for (Object o : entries) {
            var entry = (AppEntry) o;
            if (entry instanceof CategoryItem) {
                var item = (CategoryItem) entry;
                // Bit 0x40 of the mask marks a match. A mask of 0x41 gives 0x41 & 0x40 = 64 and is
                // kept, while 0x01 is kept only if its package is one of the two search packages.
                if ((item.mask & 0x40L) == 64L
                        || includeList.contains(entry.userInfo.packageName)) {
                    matches.add(item);
                }
            }
        }
        CollectionUtils.sortBy(matches, AppEntry.Companion.getStateLoading());

        // Each match is followed by its shortcuts, so list is empty only when nothing matched, and
        // then null is returned instead of a header pair.
        for (var an : matches) {
            list.add(an);
            list.addAll(ShortcutSuggestions.loadShortcuts((ShortcutRepository) getRouter(), an, 2));
        }
        return list.isEmpty() ? null : new Pair(list, headerItem);
    }

    @Override
    public Object filterApps(ArrayList apps, Continuation continuation) {
        // Five settings items are added to the default ids. Item 90 is added only when this
        // fragment's sourceSettings equals the host's last click.
        var additionalIds = IdSets.assignDefaults();
        additionalIds.add(settings.createItem(1));
        additionalIds.add(settings.createItem(2));
        additionalIds.add(settings.createItem(3));
        additionalIds.add(settings.createItem(6));
        additionalIds.add(settings.createItem(7));

        ClickEvent lastClick = ((FavoritesPaddingController) host).lastClick;
        if (StringUtils.equal(sourceSettings, lastClick)) {
            additionalIds.add(settings.createItem(90));
        }
        return IdSets.fromIds(additionalIds);
    }

    @Override
    public void bindView(View view) {
        var job = loadJob;
        if (job != null && job.isActive()) {
            return;
        }
        var items = selectedItems;
        // More than one selection is only logged; binding goes on with the first item.
        if (items.size() > 1) {
            ErrorLogger.log(new IllegalStateException(
                    "Expected at most one item to be selected, but found: "
                            + items.size() + "."));
        }
        var entry = (AppEntry) CollectionUtils.firstOrNull(items);

        // Packages listed in aliasIcons skip the background job and go straight to super.bindView.
        if (entry != null && entry instanceof CategoryItem
                && !AppIconTable.aliasIcons.containsKey(((CategoryItem) entry).userInfo.packageName)) {
            // The selected app is checked in a background job before the default binding runs.
            ((Registry) adapter).performFallbackHaptic(view);
            // The job is stored before returning, so a repeated bindView during the check hits the
            // active-job guard above.
            loadJob = CoroutineLauncher.launch(binding, null, 0,
                    new b.LauncherSuspendBlock(this, entry, view, null, 16), 3);
            return;
        }
        super.bindView(view);
    }

    @Override
    public void onBindFooter(ItemListBuilder footer) {
        var entry = (AppEntry) CollectionUtils.firstOrNull(selectedItems);
        if (entry instanceof Card) {
            var card = (Card) entry;
            // Only a card with a custom launch reports the entry back to the host.
            if (card.isCustomLaunch()) {
                ((FavoritesPaddingController) host).onEntryChanged(entry);
            }
        }
    }

    /**
     * This private bridge lets the static callSuperBindView reach the superclass binding.
     */
    private void superBindView(View view) {
        super.bindView(view);
    }
}
