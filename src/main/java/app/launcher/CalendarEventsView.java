package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Bottom sheet that lists the events of one section and loads any pending action buttons.
 */
public final class CalendarEventsView extends RecyclerBottomSheet {
    public final EventsAdapter adapter;
    public final ActionDialog sectionData;
    public boolean updating = false;
    public final Lazy itemsState;
    public CalendarEventsView(Item containerFragment, LocationTarget locationTargetProvider, EventHeader header, ActionDialog sectionData) {
        super(containerFragment, locationTargetProvider, header.title, sectionData.title, sectionData.showProBadge, 32);
        this.sectionData = sectionData;
        itemsState = LazyKt.lazy(new LazyProvider(this, 0));
        ImageView imageView = (ImageView) contentView.findViewById(R.id.small_image_view);
        adapter = new EventsAdapter(sectionData.buttons, new ActionLambda(22, this), new LazyProvider(this, 1),
                this, trailingHolder, header.source, options);

        // An iconRes of 0 means no icon, and the image view is then hidden.
        Drawable drawable = sectionData.iconRes != 0 ? activity.getDrawable(sectionData.iconRes) : null;
        boolean showSmallImage = drawable != null;
        if (showSmallImage) {
            // Clearing the tint keeps the drawable's own colours for non-tintable icons.
            if (!sectionData.tintIcon) imageView.setImageTintList(null);
            imageView.setImageDrawable(drawable);
        }
        imageView.setVisibility(showSmallImage ? View.VISIBLE : View.GONE);
        recyclerView.setAdapter(adapter);
        // Start loading once any action button is found that is not yet dismissed
        List items = sectionData.buttons;
        if (items != null && !items.isEmpty()) {
            Iterator iterator = items.iterator();
            boolean found = false;
            // Stops at the first action button that is not dismissed; one such button is enough to
            // start the load.
            while (!found && iterator.hasNext()) {
                Element c = (Element) iterator.next();
                if (c instanceof DialogButton && !((DialogButton) c).dismissed) found = true;
            }
            if (found) {
                updating = true;
                // The adapter is marked as loading before the coroutine starts, so the first bind
                // already shows that state.
                adapter.loadState = 1;
                CoroutineBuilders.launch(trailingHolder, null, 0, new TimedStateTransition(this, null, 0), 3);
            }
        }
    }

    @Override
    public final void prepareShow() {
        super.prepareShow();
        EventsAdapter adapter = this.adapter;
        // Showing moves the adapter to state 3, then rebinds only the items flagged needsRefresh.
        adapter.loadState = 3;
        androidx.recyclerview.widget.SortedList items = adapter.items;
        int index = 0;
        int cursor = 0;
        while (cursor < items.size()) {
            if (cursor >= items.size()) throw new NoSuchElementException();
            Object item = items.get(cursor);
            cursor++;
            // Guards the int index against wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            // The index counts every item, so it matches the adapter position.
            if (((Element) item).needsRefresh) adapter.refreshItem(index);
            index++;
        }
    }

    @Override
    public final boolean isDismissible() {
        return sectionData.dismissible;
    }

    /**
     * The adapter's reload (LazyProvider kind 1): after a short delay the dismissed action buttons
     * lose their loaded state and are shown again (TimedStateTransition kind 1).
     */
    public final void loadData() {
        CoroutineBuilders.launch(trailingHolder, null, 0, new TimedStateTransition(this, null, 1), 3);
    }

    // Clears the loaded state of dismissed action buttons so they are shown again
    public final void resetActions() {
        EventsAdapter adapter = this.adapter;
        UniversalIterator iterator = new UniversalIterator(4, adapter.items);
        int index = 0;
        while (iterator.hasNext()) {
            Element item = (Element) iterator.next();
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            if (item instanceof DialogButton) {
                DialogButton button = (DialogButton) item;
                if (button.dismissed) {
                    button.loadedData = null;
                    button.dismissed = false;
                    adapter.refreshItem(index);
                }
            }
            // Incremented for every item, not only buttons, so refreshItem receives the adapter
            // position.
            index++;
        }
    }
    public static final CalendarEventsViewCompanion Companion = new CalendarEventsViewCompanion();

    /** Binds every row again, so the rows show the sheet's current data (a clock option's refresh). */
    public final void refresh() {
        this.adapter.notifyDataSetChanged();
    }

    /**
     * An option's new value has been stored in its holder (OptionClickHandler): the rows are bound
     * again so the sheet shows the stored choice.
     */
    public final void commit() {
        refresh();
    }

}
