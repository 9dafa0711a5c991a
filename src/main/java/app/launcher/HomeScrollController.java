/*
 * Tracks whether the launcher list is scrolling, decides whether the scrollbar shows, and turns
 * scroll requests into events posted on the host's busyFlag. The constructor adds the controller
 * to the host's resultHandler listeners. A scroll-to-item request made during a scroll is stored
 * and replayed when onScrollStateChanged reports the end. That same end-of-scroll call hides the
 * items of the current screen and republishes the state holder's status.
 */
package app.launcher;

import androidx.lifecycle.MutableLiveData;
import android.content.SharedPreferences;

import java.util.List;

public final class HomeScrollController implements ScreenChangeListener {
    public final EventBus host;
    public final ResultHolder3 adapterHolder;
    public final kotlinx.coroutines.CoroutineScope scope;
    public boolean hideScrollbarInHome;
    public final PaletteState scrollingFlag;
    public BaseNode itemSource;
    public AppEntry itemPosition;
    public BaseNode itemInfo;
    public final PaletteState visibleState;
    public final PaletteState scrollbarVisible;
    public final ThemeViewModel stateHolder;
    public boolean alphabetScrolling;
    public Object lastState;
    // Whether the home screen has restored lastState since the last reset (BaseNode.syncState).
    public boolean synced;

    public HomeScrollController(SharedPreferences sharedPreferences, EventBus eventBus, ResultHolder3 baseAdapter, ThemeViewModel stateHolder, kotlinx.coroutines.CoroutineScope scope) {
        this.host = eventBus;
        this.adapterHolder = baseAdapter;
        this.stateHolder = stateHolder;
        this.scope = scope;
        // Read once here; a later preference change has no effect on this instance.
        this.hideScrollbarInHome = sharedPreferences.getBoolean("dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME", false);
        // Starts false so that a scroll-to-item request made before any scroll is posted at once.
        this.scrollingFlag = new PaletteState(Boolean.FALSE);
        this.lastState = EmptyLists.owner;
        this.visibleState = new PaletteState();
        this.scrollbarVisible = new PaletteState();
        // eventBus must be a WallpaperLauncher at runtime; the cast throws ClassCastException
        // otherwise.
        WallpaperLauncher activity = (WallpaperLauncher) eventBus;
        activity.resultHandler.owner.add(this);
        // Called at construction so scrollbarVisible holds a value before any page change.
        updateScrollbarVisibility();
    }

    public final void updateScrollbarVisibility() {
        boolean nonHome = false;
        PageType pageType = this.adapterHolder.getCurrentState();
        PageType home = PageType.HOME;
        // The scrollbar is hidden only when the preference is on and the current page is HOME;
        // every other combination shows it.
        boolean isHome = pageType == home;
        if (this.hideScrollbarInHome && isHome) {
            nonHome = false;
        } else {
            nonHome = true;
        }
        MutableLiveData holder = this.scrollbarVisible;
        Object currentValue = holder.getValue();
        // Skips the write when the value is unchanged, so observers are not notified again for the
        // same visibility.
        if (currentValue != null && StringUtils.isEqual(holder.getValue(), Boolean.valueOf(nonHome))) {
            return;
        }
        holder.setValue(Boolean.valueOf(nonHome));
    }

    @Override
    public final void register() {
    }

    /**
     * Leaving cancels any alphabet scroll in progress; registering needs no action.
     */
    @Override
    public final void unregister() {
        ((WallpaperLauncher) this.host).busyFlag.post(EasterEggEvent.ALPHABET_SCROLL_CANCEL);
    }

    public final void scrollToItem(AppEntry info, BaseNode adapterInfo) {
        this.itemPosition = info;
        this.itemInfo = adapterInfo;
        Object isScrolling = this.scrollingFlag.getValue();
        // The request is always stored above, but posted only when no scroll is running; otherwise
        // onScrollStateChanged(false) replays it.
        if (!((Boolean) isScrolling)) {
            ((WallpaperLauncher) this.host).busyFlag.post(EasterEggEvent.SCROLL_TO_ITEM_INFO);
        }
    }

    public final void scrollToTop() {
        ((WallpaperLauncher) this.host).busyFlag.post(EasterEggEvent.SCROLL_TO_TOP);
    }

    /**
     * The scrollbar's drag starts at its touch-down (SectionScrollbarController): the list counts as
     * scrolling until the drag ends (onScrollStateChanged false), so scroll requests wait for it. The
     * tap detector keeps the tap the touch-down just stored, the first of a double tap.
     */
    public final void setScrollbarDragging(SectionScrollbarController scrollbar, boolean dragging) {
        scrollingFlag.setValue(dragging);
    }

    public final void onScrollStateChanged(SectionScrollbarController scrollbar, boolean scrolling) {
        scrollingFlag.setValue(scrolling);
        StatusValue selected = null;
        if (scrolling) {
            // Starting a scroll resets the scrollbar's tap detector, so a tap before the scroll
            // does not count as the first tap of a double tap.
            scrollbar.tapDetector.lastTapTime = 0L;
        } else {
            List children = null;
            BaseNode baseAdapter = this.itemSource;
            if (baseAdapter != null) {
                // When itemSource is null or has no children, the end of a scroll neither replays
                // a stored request nor hides anything.
                children = baseAdapter.getChildren();
            }
            if (children != null) {
                if (this.itemPosition != null && this.itemInfo != null) {
                    // Replays the request stored while scrolling; since scrollingFlag was set
                    // false above, this call now posts the event.
                    scrollToItem(itemPosition, itemInfo);
                }
                ResultHolder3 baseAdapter2 = adapterHolder;
                BaseNode localAdapter = baseAdapter2.currentScreen;
                // Items are hidden only when the adapter's current screen is the same node as
                // itemSource.
                if (StringUtils.isEqual(localAdapter, itemSource)) {
                    // Hide every visible item and notify the adapter once per consecutive run of them
                    int start = 0;
                    int count = 0;
                    while (true) {
                        EventHandler info;
                        // Already-hidden items end a run. With three children where only the
                        // middle one is hidden, this notifies (0, 1) and then (2, 1).
                        if (count < children.size() && !(info = (EventHandler) children.get(count)).isHidden()) {
                            info.setHidden(true);
                        } else {
                            int currentLength = count - start;
                            if (currentLength > 0) {
                                baseAdapter2.appDrawer.notifyItemRangeChanged(start, currentLength);
                            }
                            // start skips past the item that ended the run, so the next run begins
                            // after it.
                            start = count + 1;
                            if (count >= children.size()) break;
                        }
                        count++;
                    }
                }
            }
        }
        ThemeViewModel statefulList = stateHolder;
        statefulList.isLoaded = scrolling;
        MutableLiveData holder = statefulList.statusData;
        StatusValue selectView = statefulList.status;
        // The status is published only when the scroll has stopped; while scrolling the holder is
        // set to null. For example, a stored status S yields null for true and S for false.
        if (selectView != null && !scrolling) {
            selected = selectView;
        }
        // Writes only on change, so repeated calls with the same state do not notify observers.
        if (!StringUtils.isEqual(holder.getValue(), selected)) {
            holder.setValue(selected);
        }
    }
}
