/*
 * Builds the view holders for a sheet's item list, using each item's layout resource id as its
 * view type. The constructor runs once over the items and collects the layout ids of the custom
 * tiles that pass ActionType.typeFilter. createViewHolder then maps a layout id to a holder class.
 * Fixed sheet layouts are checked first, then the collected custom ids. Any other id throws
 * SwitchCaseException.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class EventsAdapter
        extends ClassListBase {

    public final ActionLambda itemSource;
    public final LazyProvider viewFactory;
    public final CalendarEventsView eventsView;
    public final kotlinx.coroutines.CoroutineScope tileBinder;
    public final CalendarSource layoutSpec;
    public final AnimationEffect itemCount;
    public int spanCount;
    /** The sheet's loading state as its view sets it: 1 while action buttons load, 3 once shown. */
    public int loadState;
    /**
     * Fixed at construction. createViewHolder falls back to it only after every built-in sheet
     * layout has been ruled out.
     */
    public final Set supportedViewTypes;

    public EventsAdapter(final List items, final ActionLambda itemSource, final LazyProvider viewFactory, final CalendarEventsView eventsView, final kotlinx.coroutines.CoroutineScope tileBinder, final CalendarSource layoutSpec, final AnimationEffect itemCount) {
        super(IntKeyedItem.class, items);
        this.itemSource = itemSource;
        this.viewFactory = viewFactory;
        this.eventsView = eventsView;
        this.tileBinder = tileBinder;
        this.layoutSpec = layoutSpec;
        this.itemCount = itemCount;
        this.spanCount = 3;
        // 收集列表中自定义布局的item所使用的布局id
        final Iterator iterator = IterableUtils.filterWith(IterableUtils.fromIterator(new UniversalIterator(4, this.items)), ActionType.typeFilter).iterator();
        Set viewTypes;
        // Zero matches give the shared empty set and one match gives a singleton. More matches go
        // into a LinkedHashSet, which keeps first-seen order and drops repeats, so ids A, B, A
        // become {A, B}.
        if (!iterator.hasNext()) {
            viewTypes = kotlin.collections.EmptySet.INSTANCE;
        } else {
            // The filter is relied on to yield only LayoutTile items, since each element is cast
            // before its layoutId is read.
            Integer first = ((LayoutTile) iterator.next()).layoutId;
            if (!iterator.hasNext()) {
                viewTypes = Collections.singleton(first);
            } else {
                LinkedHashSet set = new LinkedHashSet<>();
                set.add(first);
                while (iterator.hasNext()) {
                    set.add(((LayoutTile) iterator.next()).layoutId);
                }
                viewTypes = set;
            }
        }
        this.supportedViewTypes = viewTypes;
    }

    /** Rebinds the item at this adapter position. */
    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final TileViewHolder createViewHolder(final View view, final int n) {
        // n is the layout resource id used as the view type. All four selectable tile layouts
        // share one holder class.
        if (n == R.layout.dialog_sheet_tile_checkbox
                || n == R.layout.dialog_sheet_tile_radio_button
                || n == R.layout.dialog_sheet_tile_no_selection_indicator
                || n == R.layout.dialog_sheet_tile_switch) {
            return new ItemViewHolder3(this, view);
        }

        if (n == R.layout.dialog_sheet_message
                || n == R.layout.dialog_sheet_message_centered) {
            return new MessageViewHolder(this, view);
        }

        if (n == R.layout.dialog_sheet_button_primary) {
            // The boolean tells the shared button holder which layout it got: true here for
            // primary, false below for secondary.
            return new TouchFeedbackView(this, view, true);
        }

        if (n == R.layout.dialog_sheet_button_secondary) {
            return new TouchFeedbackView(this, view, false);
        }

        if (n == R.layout.dialog_sheet_tile_subheader) {
            return new SubheaderViewHolder(this, view);
        }

        if (n == R.layout.dialog_sheet_tile_divider) {
            // Unlike the other holders, the divider holder receives no reference to this adapter.
            return new TileSheetHolder(view, 10);
        }

        // Checked last, so a custom tile whose id equals a built-in layout still gets the built-in
        // holder.
        if (this.supportedViewTypes.contains(n)) {
            return new GenericTileViewHolder(this, view);
        } else {
            throw new SwitchCaseException(n);
        }
    }
}
