/*
 * Shows a section of app entries inside an app selection screen and keeps a working list of
 * selected items. That list starts as a copy of the source partition and is written back on save.
 * Partition changes, package installs and removals, toggles from rows bound to this section's
 * flag, and drag moves all edit the list. The footer shows selected entries, then unselected
 * partition entries, then an add row. Entries dropped on save are passed to the widget host
 * manager.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class WidgetSection extends AppSelectionFragment {
    public final CheckedPartition source;
    public final WidgetPlacer options;
    /**
     * When set, the footer is built even if the source partition is empty.
     */
    public final boolean alwaysShow;
    public final ListRow addItem;
    public final ListRow addWidgetItem;
    public final HomeLayoutConfig listener;
    /**
     * Passed to every row this section adds, so onItemSelected can tell this section's toggles
     * from others.
     */
    public final DeferredFlag selectionMode;
    public final TitledSizeItem sectionItem;
    /**
     * Working copy of the chosen entries in display order; saveSelection writes it back to source.
     */
    public final ArrayList selected;

    public WidgetSection(AppSet appSet, CheckedPartition source, AppComponents2 parent, HomeLayoutConfig widgetHostManager, WidgetPlacer widgetBinder, int i) {
        // Flag bits: 16 makes this argument 3 instead of 1, 32 makes the sixth argument false, and
        // 64 sets alwaysShow. For example, i = 80 gives 3, true and alwaysShow true.
        super(appSet, true, true, (i & 16) != 0 ? 3 : 1, true, (i & 32) == 0, parent);
        boolean z = (i & 16) != 0;
        boolean z2 = (i & 32) != 0;
        boolean z3 = (i & 64) != 0;
        this.source = source;
        this.alwaysShow = z3;
        this.listener = widgetHostManager;
        this.options = widgetBinder;
        this.selected = new ArrayList();
        this.sectionItem = new TitledSizeItem(R.drawable.ic_widget_small, context.getString(R.string.widget_section), 0L, 0, 28);
        ListRow addRow = AnimationHost3.create(rowBuilder, R.string.widget_add, null, 0, 0, null, 0, R.drawable.ic_ip_act_add, null, this.sectionItem, true, null, 0L, new SectionRefreshAction(this, 0), 3262);
        this.addItem = addRow;
        // Same label as addItem but with a different icon, parent section and action code.
        // onItemsUpdated places it first in the item list.
        this.addWidgetItem = AnimationHost3.create(rowBuilder, R.string.widget_add, null, 0, 0, null, 0, R.drawable.ic_ip_act_widget, null, advancedSection, true, null, 0L, new SectionRefreshAction(this, 1), 3262);
        this.selectionMode = new DeferredFlag(false, 0);
    }

    @Override
    public void onItemsUpdated(ArrayList arrayList) {
        arrayList.add(0, this.addWidgetItem);
    }

    @Override
    public final void applyRule(AppSet appSet, List checked, List updated, List added, List removed, boolean z) {
        // Only changes to the source partition are handled here; any other set takes the inherited
        // path.
        if (!appSet.equals(this.source)) {
            super.applyRule(appSet, checked, updated, added, removed, z);
            return;
        }
        // No edit while attached or when z is true; the working list keeps its current contents.
        if (this.attached || z) {
            return;
        }
        if (!added.isEmpty()) {
            this.selected.addAll(added);
        }
        if (!removed.isEmpty()) {
            this.selected.removeAll(removed);
        }
        notifyChanged();
    }

    @Override
    public boolean onItemSelected(AppEntry item, boolean checked, DeferredFlag selectionStateHolder) {
        if (super.onItemSelected(item, checked, selectionStateHolder)) {
            return true;
        }
        if (!selectionStateHolder.equals(this.selectionMode)) {
            return false;
        }
        // Rows under this flag must wrap a UserAppItem; anything else fails immediately.
        if (!(item instanceof UserAppItem)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (checked) {
            this.selected.add(item);
            notifyChanged();
            return true;
        }
        CoroutineScope3 calendarDayState = this.scope;
        if (calendarDayState == null) {
            calendarDayState = null;
        }
        // Unchecking does not touch the working list here; instead a task is launched with this
        // item and false is returned.
        CoroutineLauncher.launch$default(calendarDayState, null, 0, new LauncherTaskLambda2(this, item, null, 5), 3);
        return false;
    }

    @Override
    public final void initScope() {
        super.initScope();
        // Re-seeds the working list from the partition each time the scope starts, dropping
        // unsaved edits.
        this.selected.clear();
        this.selected.addAll(this.source.items);
    }

    @Override
    public void saveSelection() {
        super.saveSelection();
        CheckedPartition checkedPartition = this.source;
        // Read before setItems so the earlier contents can be compared against the new selection.
        Iterable usageStats = checkedPartition.items;
        ArrayList arrayList = this.selected;
        checkedPartition.setItems(arrayList, false);
        // Items that were deselected are handed to the widget host
        Iterator it = usageStats.iterator();
        // Example: the source held A, B, C and selected holds A, C, so only B reaches
        // launchWidgetLoad.
        while (it.hasNext()) {
            UserAppItem userAppItem = (UserAppItem) it.next();
            if (!arrayList.contains(userAppItem)) {
                ((WidgetHostManager) this.listener).launchWidgetLoad(userAppItem);
            }
        }
    }

    @Override
    public final void onPackagesChanged(Set set, Set installed, Set removed) {
        if (this.attached) {
            return;
        }
        if (!installed.isEmpty()) {
            Iterator it = installed.iterator();
            while (it.hasNext()) {
                AppEntry baseAppInfo = (AppEntry) it.next();
                // An equal entry is replaced by the freshly installed instance at the same
                // position.
                int iIndexOf = this.selected.indexOf(baseAppInfo);
                if (iIndexOf != -1) {
                    this.selected.set(iIndexOf, baseAppInfo);
                }
            }
        }
        if (!removed.isEmpty()) {
            this.selected.removeAll(removed);
        }
        super.onPackagesChanged(set, installed, removed);
    }

    @Override
    public final void onBindFooter(ItemListBuilder baseRefreshState) {
        // In safe mode nothing is listed, not even the add row.
        if (!((WidgetHostManager) this.listener).context.getPackageManager().isSafeMode()) {
            // The loop runs over a snapshot of the selection.
            ArrayList arrayList = new ArrayList(this.selected);
            List checked = this.source.items;
            if (this.alwaysShow || !checked.isEmpty()) {
                // With exactly one source item, selected rows are added with this flag false
                // instead of true.
                boolean z = checked.size() == 1;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    AppSelectionFragment.addItem$default(this, baseRefreshState, (AppEntry) arrayList.get(i), null, 3, this.sectionItem, !z, this.selectionMode, true, 2);
                }
                // Partition entries missing from the selection follow, added with both flags
                // false.
                Iterator it = checked.iterator();
                while (it.hasNext()) {
                    UserAppItem userAppItem = (UserAppItem) it.next();
                    if (!arrayList.contains(userAppItem)) {
                        AppSelectionFragment.addItem$default(this, baseRefreshState, userAppItem, null, 3, this.sectionItem, false, this.selectionMode, false, 2);
                    }
                }
                baseRefreshState.add(this.addItem);
            }
        }
    }

    @Override
    public final boolean moveItem(int fromPosition, int toPosition, ItemBinding itemBinding, ItemBinding itemBinding2) {
        AppEntry baseAppInfo = itemBinding.entry;
        AppEntry baseAppInfo2 = itemBinding2.entry;
        if (super.moveItem(fromPosition, toPosition, itemBinding, itemBinding2)) {
            return true;
        }
        int iIndexOf = this.selected.indexOf(baseAppInfo);
        int iIndexOf2 = this.selected.indexOf(baseAppInfo2);
        // A move is handled only when both entries are in the working list; otherwise indexOf
        // would be -1.
        if (!this.selected.contains(baseAppInfo) || !this.selected.contains(baseAppInfo2)) {
            return false;
        }
        Collections.swap(this.children, fromPosition, toPosition);
        Collections.swap(this.selected, iIndexOf, iIndexOf2);
        // Moves of distance 0 or 1 notify a single move. Longer jumps, such as 2 to 5, reset the
        // whole list because a swap changes two rows that are not neighbors.
        if (Math.abs(fromPosition - toPosition) <= 1) {
            getStateHolder().appDrawer.notifyItemMoved(fromPosition, toPosition);
            return true;
        }
        getStateHolder().setItems(this.children, false);
        return true;
    }
}
