/*
 * Coordinates the launcher's screen switching and the app drawer's item list. navigateTo swaps
 * currentScreen in a fixed order: flush pending entries, skip if unchanged, detach, cancel the old
 * scope, start the new one, attach, then publish the new state through the shared PaletteState.
 * The openX, reapply and activate methods build or pick a target node and all go through
 * navigateTo. Drawer contents reach the ReorderableAdapter through setItems, focusNthFocusable and
 * register. Notification callbacks are batched into pendingCallbacks and flushed by one runnable
 * posted to the main thread.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * Several interface members (unregister, dispatch, onActiveSessionChanged, onPackagesChanged) do
 * nothing, and matches always returns false.
 */
public final class ResultHolder3 implements ScreenChangeListener, InputConnectionHandler, BatchObserver {
    public final DialogState2 analytics;
    public final GestureHolder config;
    public final PaletteState currentScreenLiveData;
    public final Handler mainHandler;
    public final ListState notifier;
    public final kotlinx.coroutines.CoroutineScope settings;
    public final EventBus eventBus;
    public final MarkerType notificationDots;
    public final Badge host;
    public final PaletteState screenLiveData;
    /**
     * Posted only when pendingCallbacks goes from empty to non-empty, so each batch of
     * notification changes schedules one flush.
     */
    public final DispatchTask2 flushRunnable;
    public final ReorderableAdapter appDrawer;
    public final AnimationCallbacks animationCallbacks;
    public final ItemStateHolder stateHolder;
    public final ScreenSource screenChangeNotifier;
    public final FolderController stateRegistry;
    /**
     * Each entry is cast to BaseActivity in navigateTo and must have tracking enabled, or
     * navigateTo throws IllegalStateException before any screen change.
     */
    public final ArrayList pendingScreens;
    /**
     * Holds the PackageUser values from onNotificationChanged; whether it is empty decides if
     * flushRunnable must be posted.
     */
    public final ArrayList pendingCallbacks;
    public final PendingUpdates pendingScreenUpdates;
    /**
     * True only between the detach of the old screen and the attach of the new one. A nested
     * navigateTo to a different screen in that window throws.
     */
    public boolean isTransitioning;
    public BaseNode currentScreen;
    /**
     * Target of reapplyCurrentScreen and the node wrapped by openMainScreen's SearchController2;
     * onUsageStateChanged also refreshes its items.
     */
    public HomeScreenFragment homeScreen;
    public DeferredUpdateNode updateNode;
    /**
     * True from construction until activate has finished its first navigation.
     */
    public boolean isInitialState;

    /**
     * Registers itself as a batch observer and listener only after every field is set, so
     * callbacks from those sources find the state ready. The casts of notificationDots to
     * FeedManager and feedProvider to NotificationDotsController throw ClassCastException for
     * other types.
     */
    public ResultHolder3(ScreenSource screenChangeNotifier, GestureHolder config, MarkerType notificationDots,
            EventBus eventBus, DialogState2 analytics, FolderController stateRegistry, ItemStateHolder stateHolder,
            Badge host, kotlinx.coroutines.CoroutineScope settings, ListState notifier, PairHolder listOrder,
            WidgetPanelPresenter widgetPanelPresenter, AnimationEffect animationEffect,
            EventContext notificationSettings, Cache feedProvider) {
        super();
        this.screenChangeNotifier = screenChangeNotifier;
        this.config = config;
        this.notificationDots = notificationDots;
        this.eventBus = eventBus;
        this.analytics = analytics;
        this.notifier = notifier;
        this.stateHolder = stateHolder;
        this.host = host;
        this.settings = settings;
        this.stateRegistry = stateRegistry;
        // The adapter gets this holder as its first argument; animationCallbacks below wraps it,
        // so it must be created first.
        this.appDrawer = new ReorderableAdapter(this, widgetPanelPresenter, notificationSettings, host, listOrder);
        this.isInitialState = true;
        this.animationCallbacks = new AnimationCallbacks(this.appDrawer, animationEffect);
        this.pendingScreenUpdates = new PendingUpdates();
        this.pendingCallbacks = new ArrayList<>();
        // Bound to the main looper, so flushRunnable runs on the UI thread whatever thread posted
        // it.
        this.mainHandler = new Handler(Looper.getMainLooper());
        PaletteState liveData = new PaletteState();
        // One PaletteState is behind both fields, so a value set through screenLiveData is also
        // what currentScreenLiveData observers get.
        this.screenLiveData = liveData;
        this.currentScreenLiveData = liveData;
        this.flushRunnable = new DispatchTask2(4, this);
        this.pendingScreens = new ArrayList<>();
        ((FeedManager) notificationDots).addBatchObserver(this);
        ((NotificationDotsController) feedProvider).listeners.add(this);
    }

    /**
     * Returns true when the screen was switched, false when the target equals the current screen.
     */
    public final boolean navigateTo(BaseNode screen) {
        ArrayList pendingScreens = this.pendingScreens;
        int size = pendingScreens.size();
        int i = 0;
        // Pending entries are flushed on every call, even one that returns false because the
        // screen is unchanged.
        while (i < size) {
            Object next = pendingScreens.get(i);
            i++;
            BaseActivity activity = (BaseActivity) next;
            if (!activity.isTrackingEnabled()) {
                throw new IllegalStateException("Check failed.");
            }
            activity.flushPending();
        }
        // The equality check comes before the transition guard, so asking for the current screen
        // during a transition returns false instead of throwing.
        if (StringUtils.areEqual(this.currentScreen, screen)) {
            return false;
        }
        if (this.isTransitioning) {
            throw new IllegalArgumentException("Updated screen during screen transition");
        }
        this.isTransitioning = true;
        this.currentScreen.detach();
        // Only an initialized scope is cancelled or started; a node that is not initialized is
        // swapped without scope calls.
        if (this.currentScreen.isInitialized()) {
            this.currentScreen.cancelScope();
        }
        this.currentScreen = screen;
        if (screen.isInitialized()) {
            screen.initScope();
        }
        // Cleared before attach, so code run from attach may navigate again without hitting the
        // guard.
        this.isTransitioning = false;
        this.currentScreen.attach();
        // Published after attach, so observers never see the new state while the old screen is
        // still attached.
        this.screenLiveData.setValue(this.getCurrentState());
        // The ninth dependency is the app scope (the container's kotlinx CoroutineScope key),
        // which holds no call state: the call-change step runs only for
        // a CallStateHolder.
        kotlinx.coroutines.CoroutineScope callSettings = this.settings;
        CallChange hasCallChanged = callSettings instanceof CallStateHolder ? ((CallStateHolder) callSettings).hasCallChanged() : null;
        if (hasCallChanged != null) {
            hasCallChanged.lastCallTime = null;
            ((CallStateHolder) callSettings).update(null, true, null);
        }
        return true;
    }

    /**
     * Focuses the n-th focusable item (1-based) from the first visible row. Example: n = 2, first
     * visible = 5, item 5 a spacer, items 6 and 7 focusable, so item 7 gets onFocus. With fewer
     * than n matches nothing is focused.
     */
    public final void focusNthFocusable(final AlphabetScrollController holder, final int n) {
        Integer firstVisiblePosition;
        if (n <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        final RecyclerView.LayoutManager layoutManager = holder.recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            final int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            firstVisiblePosition = position;
            // LinearLayoutManager reports -1 when no item is visible; the scan then starts at
            // position 0, as it does for other layout managers.
            if (position == -1) {
                firstVisiblePosition = null;
            }
        } else {
            firstVisiblePosition = null;
        }
        final List items = this.appDrawer.getItems();
        int n3 = 1;
        for (int i = (firstVisiblePosition != null) ? firstVisiblePosition : 0, a = items.size(); i < a; ++i) {
            final EventHandler eventHandler = (EventHandler) items.get(i);
            final androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = holder.recyclerView.findViewHolderForAdapterPosition(i);
            final ViewHolderBase viewHolderBase = (viewHolder instanceof ViewHolderBase) ? (ViewHolderBase) viewHolder : null;
            // Positions with no bound ViewHolderBase (off screen, for example) are skipped and not
            // counted toward n.
            if (viewHolderBase != null) {
                final View owner = viewHolderBase.owner;
                if (!(eventHandler instanceof SpacerItem2) && owner.isFocusable()) {
                    if (n3 == n) {
                        eventHandler.onFocus(this.host, viewHolderBase, owner);
                        return;
                    }
                    ++n3;
                }
            }
        }
    }

    /**
     * Chooses one of three update paths. An empty drawer gets a plain insert. When b is true, all
     * rows are removed and the new list inserted. Otherwise a computed diff is applied.
     */
    public final void setItems(final List items, final boolean b) {
        final ReorderableAdapter appDrawer = this.appDrawer;
        final List currentItems = appDrawer.getItems();
        final ReorderableAdapter owner = appDrawer;
        if (currentItems.isEmpty()) {
            appDrawer.setItems(items);
            owner.notifyItemRangeInserted(0, items.size());
            return;
        }
        if (b) {
            // The removed count is read from the old list, so it must be notified before setItems
            // replaces the list.
            owner.notifyItemRangeRemoved(0, appDrawer.getItems().size());
            appDrawer.setItems(items);
            owner.notifyItemRangeInserted(0, items.size());
            return;
        }
        // EventItemDiff compares the old list with the new one before applyDiff installs the new
        // list, so both arguments must be taken in this order.
        appDrawer.applyDiff(items, DiffResult.calculateDiff(new EventItemDiff(appDrawer.getItems(), items)));
    }

    @Override
    public final void unregister() {
    }

    @Override
    public final void dispatch(final int n, final NotificationEntry notificationEntry) {
    }

    @Override
    public final void onNotificationChanged(final PackageUser surveyRequest, final WorkGroupList list, final boolean b) {
        if (!b) {
            return;
        }
        // The check comes before the add. For example, three changes before a flush give one post
        // and a list of three entries.
        if (this.pendingCallbacks.isEmpty()) {
            this.mainHandler.post(this.flushRunnable);
        }
        this.pendingCallbacks.add(surveyRequest);
    }

    @Override
    public final void onUsageStateChanged(final AppSet feedItem, final List list, final List list2, final List list3,
            final List list4, final boolean b, final boolean b2) {
        // Acts only when b2 is false and the item's kind is 1.
        if (!b2 && feedItem.kind == 1) {
            final int packedId = feedItem.id;
            // low 24 bits and high 8 bits of the packed id
            final List instanceIds = Collections.singletonList(new IntPair(0xffffff & packedId, packedId >>> 24));
            final HomeScreenFragment homeScreen = this.homeScreen;
            homeScreen.updateItemsFor(EmptyLists.owner, instanceIds);
            DeferredUpdateNode updateNode = this.updateNode;
            if (updateNode == null) {
                updateNode = null;
            }
            updateNode.scheduleIfNeeded();
        }
    }

    @Override
    public final boolean matches(final ReplyAction queryInput, final CharSequence charSequence) {
        return false;
    }

    /**
     * With an empty blacklist the "optimise the app list" prompt is shown; otherwise the prompt is
     * marked done (onboarding flag 8) and the hidden-apps list opens (BlacklistSortItem; its edit
     * button opens the hidden-apps editor).
     */
    public final void setLoading(final boolean b) {
        final DialogState2 analytics = this.analytics;
        // The FeedManager's dialog state items are the blacklist tested here.
        if (((FeedManager) analytics.markerType).dialogState.items.isEmpty()) {
            // Both branches get their dependencies from Koin's root scope, so StateStore and
            // Callbacks must have definitions there; otherwise Koin's get throws.
            Analytics.launch(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null), new ThicknessOperation(10, analytics));
            return;
        }
        final DatabaseHolder error = analytics.database;
        analytics.dispatch(new BlacklistSortItem(b, (Callbacks) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Callbacks.class), null, null), error));
        ((OnboardingManager) analytics.manager).setFlag(true, 8L);
    }

    /** Same as setLoading; the features screen's hidden-apps row (DispatchTask 2) calls this one. */
    public final void setHasKernel(final boolean b) {
        setLoading(b);
    }

    /** Brings the home screen back (reapplyCurrentScreen), as TypedHolder's default kind asks. */
    public final void show() {
        reapplyCurrentScreen();
    }

    /**
     * Builds a new SearchController2 on each call from the home screen and the GestureHolder's
     * parts. navigateTo leaves the screen unchanged only when StringUtils.areEqual judges it equal
     * to the current one.
     */
    public final void openMainScreen() {
        HomeScreenFragment homeScreen = this.homeScreen;
        if (homeScreen == null) {
            homeScreen = null;
        }
        final GestureHolder config = this.config;
        this.navigateTo(new SearchController2(homeScreen, config.target, config.redrawer, config.updater, config.flingHandler, config.anchor, config.scroller, config.wrapper));
    }

    public final void openScreen(final AppEntry folderItem, final LauncherLookup launcherLookup) {
        final FolderController au = this.stateRegistry;
        // Passes the FolderController's dependencies, with its database cast to IconProvider.
        this.navigateTo(new CustomIconSearchItem(launcherLookup, folderItem, au.scope, au.state, (IconProvider) au.database, au.preferences, au.repository, au.loader, au.factory, au.iconCache, au.launcher));
    }

    @Override
    public final void register() {
        // Read once, so every item in this pass is checked against the same instant.
        final long currentTimeMillis = System.currentTimeMillis();
        final ReorderableAdapter appDrawer = this.appDrawer;
        final Iterator iterator = appDrawer.getItems().iterator();
        int n = 0;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final int nextIndex = n + 1;
            // Catches an index that wrapped past Integer.MAX_VALUE before it is used as an adapter
            // position.
            if (n < 0) {
                ListFactory.throwOverflow();
                throw null;
            }
            final EventHandler eventHandler = (EventHandler) next;
            if (eventHandler instanceof PlainResolvedItem) {
                final DurationText duration = ((PlainResolvedItem) eventHandler).dialogState.getTextModel().duration;
                // Items whose notification has no time never change; a time equal to now does not
                // count as passed.
                if (duration != null && currentTimeMillis > duration.timeMillis) {
                    final Integer payload = 3;
                    // Notifies one row with a payload, so RecyclerView can rebind that row in part
                    // instead of fully.
                    appDrawer.notifyItemRangeChanged(n, 1, payload);
                }
            }
            n = nextIndex;
        }
    }

    /**
     * Reads the state of whichever node navigateTo last installed; navigateTo publishes it after
     * each switch.
     */
    public final PageType getCurrentState() {
        return this.currentScreen.state;
    }

    /**
     * Returns navigateTo's result, which is false when the home screen is already current.
     */
    public final boolean reapplyCurrentScreen() {
        HomeScreenFragment homeScreen = this.homeScreen;
        if (homeScreen == null) {
            homeScreen = null;
        }
        return this.navigateTo(homeScreen);
    }

    /**
     * The start's first navigation (AppInitializer, once setup and terms are out of the way): from
     * the root node to the home screen, still counted as the initial state, which is cleared after
     * it, as the setup flow (MainViewModel) does after its own first navigation.
     */
    public final void activate() {
        reapplyCurrentScreen();
        this.isInitialState = false;
    }

    @Override
    public final void onActiveSessionChanged(final ActiveSession attachInfo) {
    }

    @Override
    public final void onPackagesChanged(final Set set, final Set set2, final Set set3) {
    }

    /** One-off events handed to the navigator (EventQueue: current collectors only, the oldest dropped past 5). */
    public final EventQueue events = new EventQueue(5);

    /**
     * Hands an event (WorkerHolder's PermissionGrantedEvent) to whoever collects the navigator's
     * events; nothing collects them yet (REVIEW).
     */
    public final void post(final Object event) {
        this.events.post(event);
    }
}
