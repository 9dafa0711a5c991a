/*
 * Keeps the home page's item list, sorted by `comparator`: app entries from three HomeItemSource
 * objects, an agenda item, an optional now-playing media item, an optional widget tile and
 * tutorial tips. The constructor builds the FAB, widget-request and footer helpers, reads
 * preferences, registers with several listeners and makes a first full build through
 * rebuildItems(true). Later callbacks (applyRule, onPackagesChanged, onSharedPreferenceChanged,
 * session and settings changes) either rebuild the list or edit it in place through setTileState
 * and updateHomeItems. Adapter notifications are sent only once isInitialized() is true.
 * cancelScope undoes the listener registrations and initScope redoes them, with screenHolder.host
 * showing whether they are live.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.text.FontManager;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.WallpaperThemeManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class HomeScreenFragment extends BaseNode implements ItemChangeListener, StatusListener, SharedPreferences.OnSharedPreferenceChangeListener, SurveyPromptProvider, InputConnectionHandler, AppDrawerListener, LayoutListener, DotsSettingListener {
    public static final PlaceholderHolder2 Companion;
    public final ReorderableAdapter adapter;
    public final CalendarPermissions permissions;
    public final Badge badge;
    public final EventBus eventBus;
    public final Glyphs glyphs;
    public final AnalyticsLogger analyticsLogger;
    public final TimeSource timeSource;
    public final EventContext eventContext;
    public final StatusController statusController;
    public final Clock3 clock;
    public final TutorialEntryTracker screenHolder;
    public final AnimationHost3 pageController;
    public final TipFactory tipFactory;
    public final WidgetFactory widgetFactory;
    public final PairHolder pairHolder;
    public final FabIconController fabController;
    public final HsiRequestHandler hsiRequestHandler;
    public final HighUsageTracker footerController;
    public final WorkerHolder audioRouteMonitor;
    /**
     * The home item sources, in the fixed order set in the constructor. rebuildItems walks them in
     * this order and drops an app an earlier source already placed. updateHomeItems takes the
     * first source that returns an item.
     */
    public final ArrayList itemListeners;
    /**
     * The order of `items`. The binary searches in setTileState and updateHomeItems, and the
     * insertSorted calls in rebuildItems, are correct only while `items` stays sorted by it.
     */
    public final FilterPredicate comparator;
    public StatusValue homeState;
    public UserAppItem pendingWidget;
    public NowPlayingItem activeWidget;
    public WidgetTile activeTile;
    /**
     * The largest pixelSize in the current home widget list, set by replaceWidgets and
     * rebuildItems(true). For example, sizes 200, 350 and 300 give 350.
     */
    public int maxSpan;
    /**
     * The agenda item now in `items`. updateLayout swaps it, and scrollToHsi finds it by equality
     * to rebind its row.
     */
    public AgendaItem currentLayout;
    public KustomVariableBridge pendingWidgetList;
    public boolean showClock;
    public boolean showCalendar;
    public boolean hideDesktopLabels;
    public boolean showMediaPlayer;
    public boolean showMostUsedTutorial;
    public boolean widgetStackFillScreen;
    /**
     * Backs the adapter. rebuildItems replaces it with a new list; setTileState, updateHomeItems
     * and updateItemsFor edit it in place and send matching range notifications.
     */
    public ArrayList items = new ArrayList(0);

    static {
        PlaceholderHolder2 placeholderHolder2 = new PlaceholderHolder2();
        Companion = placeholderHolder2;
    }

    public HomeScreenFragment(ReorderableAdapter adapter, CalendarPermissions permissions, Badge badge, EventBus eventBus, Glyphs glyphs, AnalyticsLogger analyticsLogger, TimeSource timeSource, EventContext eventContext, StatusController statusController, Clock3 clock, TutorialEntryTracker screenHolder, AnimationHost3 pageController, TipFactory tipFactory, WidgetFactory widgetFactory, PairHolder pairHolder, Callbacks host, NotificationDotsController dotsSource, FabDependencies fabDependencies, MarkerPresenter hsiDependencies, PreferenceStore footerDependencies, ScreenDependencies audioDependencies) {
        super(host, PageType.HOME, new int[]{4, 6, 9, 1, 7, 10, 11, 5, 14}, false, null);
        this.adapter = adapter;
        this.permissions = permissions;
        this.badge = badge;
        this.eventBus = eventBus;
        this.glyphs = glyphs;
        this.analyticsLogger = analyticsLogger;
        this.timeSource = timeSource;
        this.eventContext = eventContext;
        this.statusController = statusController;
        this.clock = clock;
        this.screenHolder = screenHolder;
        this.pageController = pageController;
        this.tipFactory = tipFactory;
        this.widgetFactory = widgetFactory;
        this.pairHolder = pairHolder;
        // The controller gets this fragment twice, in two of its parameter roles, plus the
        // unpacked dependency bundle.
        this.fabController = new FabIconController(this, this, fabDependencies.context, fabDependencies.preferences, fabDependencies.permissions, fabDependencies.feedManager, fabDependencies.navigator, fabDependencies.themeSource, fabDependencies.statusSource, fabDependencies.analyticsLogger, fabDependencies.iconLoader, fabDependencies.shortcutRepository, fabDependencies.gestureSettings, fabDependencies.vibrator, fabDependencies.animations, fabDependencies.springConfig, fabDependencies.homeState, fabDependencies.clock, fabDependencies.packageManager, fabDependencies.userManager, fabDependencies.dispatcher);
        this.hsiRequestHandler = new HsiRequestHandler(this, hsiDependencies.widgetHost, hsiDependencies.widgetManager);
        this.footerController = new HighUsageTracker(this, footerDependencies.settings, footerDependencies.preferences, footerDependencies.cache);
        ResultHolder3 listView = this.getStateHolder();
        // Needs the state holder fetched just above, so these two lines must stay in this order.
        this.audioRouteMonitor = new WorkerHolder(this, audioDependencies.clock, audioDependencies.deviceInfo, audioDependencies.context, audioDependencies.sink, audioDependencies.storage, audioDependencies.session, audioDependencies.timer, audioDependencies.networkInfo, listView, audioDependencies.experiments, audioDependencies.gate, audioDependencies.batcher);
        // Read before rebuildItems, which checks this flag to refresh the most-used tutorial
        // entry.
        this.showMostUsedTutorial = this.prefs.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", true);
        // This order decides item precedence: the audio monitor, then the request handler, then
        // the footer tracker.
        this.itemListeners = (ArrayList) ArrayUtils.listOfNotNull(new HomeItemSource[]{null, this.audioRouteMonitor, this.hsiRequestHandler, this.footerController});
        // These preferences must be read before rebuildItems below: createLayoutState reads
        // showClock and showCalendar, and item building reads hideDesktopLabels.
        this.showClock = this.prefs.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true);
        this.showCalendar = this.prefs.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true);
        // Built before rebuildItems, whose insertSorted calls need it.
        this.comparator = new FilterPredicate(18);
        this.hideDesktopLabels = this.prefs.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false);
        this.showMediaPlayer = this.prefs.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true);
        // These four registrations, with the host assignment further down, are the ones
        // cancelScope removes and initScope restores.
        statusController.listeners.register(this);
        ((FeedManager)this.registry).dispatcher.add(this);
        // With true, the agenda item and the widget tile are created here. The list is not pushed
        // to the state holder, since the view is not bound yet.
        this.rebuildItems(true);
        ((NotificationDotsController)dotsSource).dotListeners.register(this);
        ((DateTimeDisplay)clock).observers.register(this);
        this.prefs.registerOnSharedPreferenceChangeListener(this);
        dotsSource.listeners.add(this);
        DialogHelpers.readThemeSetting(permissions, this);
        // A non-null host tells initScope that the registrations are still in place.
        screenHolder.host = this;
        this.loadDefaults();
        this.audioRouteMonitor.attachListener();
        kotlinx.coroutines.CoroutineScope calendarDayStateHolder = this.binding;
        // Runs only when the page scope exists. attach launches the same task again.
        if (calendarDayStateHolder != null) CoroutineBuilders.launch(calendarDayStateHolder, null, 0, new ScrollToTopCoroutine(this, null, 0), 3);
    }

    /**
     * Reads the settings the constructor has not read yet: whether the widget stack fills the
     * screen (the media widget is left out then; createAdapter keeps it current each time the
     * stack is built).
     */
    private void loadDefaults() {
        this.widgetStackFillScreen = this.prefs.getBoolean("dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN", false);
    }

    // True when the tile already hosts a widget of the media app's package (KDE Connect is never matched).
    public static boolean hasPackageWidget(WidgetTile decorator, ActiveSession dn2) {
        // The package the session's media controller reports. It is compared against every widget
        // in the tile.
        String packageName = dn2.controller.getPackageName();
        if(!StringUtils.equals(packageName, "org.kde.kdeconnect_tp")) {
            List settingList = decorator.getItems();
            // An empty widget list skips the loop and returns false.
            if(settingList == null || !settingList.isEmpty()) {
                Iterator iterator = settingList.iterator();
                while(iterator.hasNext()) {
                    // A match means the tile already shows a widget from the app that owns the
                    // media session.
                    if(StringUtils.equals(((UserAppItem)iterator.next()).iconInfo.component.getPackageName(), packageName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final PromptAction resolve(BatchEvent batchEvent, BatchEventArgs batchEventArgs) {
        // Only the most-used explanation is supported. Any other event throws
        // IllegalArgumentException.
        if(batchEvent != BatchEvent.MOST_USED_EXPLANATION) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        TipFactory tipFactory = batchEventArgs.builder;
        // Builds the tip card from the recently-used tutorial text and the clock icon. Both action
        // handlers are bound to this fragment.
        return TipFactory.create(tipFactory, batchEventArgs, R.string.tutorial_recently_used, null, 0, R.drawable.ic_ip_act_clock, new ThicknessOperation(25, this), new ViewActionHandler(14, this), 92);
    }

    @Override
    public final List getChildren() {
        return this.items;
    }

    @Override
    public final void applyRule(AppSet section, List list, List list1, List list2, List list3, boolean z) {
        // Only sections of kind 0 are accepted. Any other kind throws.
        if(section.kind != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int v = section.id;
        // Section 5 carries the home widget list. It must be a CheckedPartition, and its items
        // replace the widget tile.
        if(v == 5) {
            if(!(section instanceof CheckedPartition)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            List widgetList0 = ((CheckedPartition)section).items;
            this.replaceWidgets(widgetList0);
            // Logged only when widgets remain and the new list is longer than the old. For
            // example, going from 2 to 3 logs; going from 3 to 2 does not.
            if(!widgetList0.isEmpty() && list1.size() > list.size()) {
                Analytics.logEvent(this.analyticsLogger, "widget_add");
                return;
            }
        }
        else if(!z) {
            for(Object object0: this.itemListeners) {
                ((HomeItemSource)object0).onSectionChanged(section);
            }
            AppSet mostUsed0 = ((FeedManager)this.registry).analytics;
            int v1 = list1.size() + list3.size();
            // With 8 or more changes counted (most-used items plus list1 and list3), a full
            // rebuild is used. For example, 3 + 4 + 1 = 8 rebuilds, while 2 + 3 + 1 = 6 takes the
            // incremental path.
            if(mostUsed0.items.size() + v1 >= 8) {
                AppLog.log.log("updateHome");
                this.rebuildItems(false);
                return;
            }
            // The LinkedHashSet drops repeats and keeps first-seen order. Most-used apps are added
            // for every section except 6.
            Set set0 = new LinkedHashSet();
            set0.addAll(list1);
            set0.addAll(list3);
            if(v != 6) {
                set0.addAll(mostUsed0);
            }
            this.updateHomeItems(set0);
        }
    }

    @Override
    public final void onNotificationChanged(PackageUser userInfo0, WorkGroupList workGroupList0, boolean z) {
    }

    /** The dots setting changed: as with onNotificationChanged above, the home page does nothing here. */
    @Override
    public final void onStateChanged() {
    }

    /**
     * Shows the given widget list as the tile, or removes the tile when the list is empty. In both
     * cases it keeps the media item consistent with what the tile shows.
     */
    public final void replaceWidgets(List list) {
        AppLog logWriter0 = AppLog.log;
        WidgetTile tile0 = this.activeTile;
        ActiveSession dn0 = null;
        List settingList0;
        String s;
        if(tile0 != null && (settingList0 = tile0.getItems()) != null) {
            s = ListUtils.joinToString(settingList0, null, null, null, null, 63);
        }
        else {
            s = null;
        }
        // Logs the old widget list (null when there is no tile) and the new one.
        logWriter0.log(LauncherUtils.concatFour("Replacing widget ", s, " with ", ListUtils.joinToString(list, null, null, null, null, 63)));
        if(!list.isEmpty()) {
            WidgetTile decorator0 = this.createAdapter(list);
            Iterator iterator0 = list.iterator();
            if(!iterator0.hasNext()) {
                throw new NoSuchElementException();
            }
            // Finds the maximum pixelSize in one pass. For example, 120, 300 and 200 give maxSpan
            // 300.
            int v1 = ((UserAppItem)iterator0.next()).pixelSize;
            while(iterator0.hasNext()) {
                int v2 = ((UserAppItem)iterator0.next()).pixelSize;
                if(v1 < v2) {
                    v1 = v2;
                }
            }
            this.maxSpan = v1;
            // State 1 puts the new tile in the sorted list. The field is assigned after this call,
            // so an old tile still in `items` is whatever the search finds.
            this.setTileState(decorator0, 1);
            this.activeTile = decorator0;
            NowPlayingItem x5wv0 = this.activeWidget;
            // If the new tile already holds a widget from the media app, the separate media item
            // is removed.
            if(x5wv0 != null && HomeScreenFragment.hasPackageWidget(decorator0, x5wv0.params)) {
                this.setActiveWidget(null);
                return;
            }
        }
        else {
            WidgetTile decorator1 = this.activeTile;
            if(decorator1 != null) {
                this.setTileState(decorator1, 2);
                this.activeTile = null;
                // With no tile left there is nothing to swap with the clock, so the stored swap
                // setting is turned off.
                if(((FavoritesPaddingController) this.host).swapClockWithWidget) {
                    Analytics.saveBooleanPreference(this.prefs, "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
                }
                // Gets the current media session through the notification listener. It stays null
                // when there is no listener or no tracker.
                NotificationListener notificationListener0 = NotificationListenerHolder.getListener();
                if(notificationListener0 != null) {
                    SessionTracker c0 = notificationListener0.summaryManager;
                    if(c0 == null) {
                        c0 = null;
                    }
                    if(c0 != null) {
                        dn0 = c0.activeSession;
                    }
                }
                // If the removed tile was showing the media app's widget, the media item may now
                // be shown again.
                if(dn0 != null && HomeScreenFragment.hasPackageWidget(decorator1, dn0)) {
                    this.onWidgetPickedInternal(dn0);
                }
            }
        }
    }

    /**
     * Re-resolves, in place, each app item whose user is in `list` or whose component key is in
     * `componentKeys`. Positions do not change, so only change notifications are sent.
     */
    public final void updateItemsFor(List list, List componentKeys) {
        // Read once. Notifications are sent only if the page was initialized when the call began.
        boolean z = this.isInitialized();
        int v = this.items.size();
        for(int v1 = 0; v1 < v; ++v1) {
            EventHandler item0 = (EventHandler)this.items.get(v1);
            if(item0 instanceof ItemBinding) {
                AppEntry appInfo0 = ((ItemBinding)item0).getItem();
                if(!(list.contains(appInfo0.userInfo)) && !(componentKeys.contains(appInfo0.componentKey))) {
                    continue;
                }
                this.items.set(v1, ((ItemResolver)this.services).resolveItem(((ItemBinding)item0)));
                if(z) {
                    this.getStateHolder().appDrawer.notifyItemChanged(v1);
                }
            }
        }
    }

    @Override
    public final boolean shouldRestore() {
        // Hides the suggestions on every restore check and always allows the restore.
        this.adapter.getPresenter().hideSuggestions();
        return true;
    }

    /**
     * Makes again the registrations that cancelScope undid. At the first navigation to this page
     * the constructor's still hold (the tutorial host is cleared only by cancelScope), so none is
     * made twice.
     */
    @Override
    public final void initScope() {
        super.initScope();
        if (this.screenHolder.host == null) {
            this.statusController.listeners.register(this);
            ((FeedManager)this.registry).dispatcher.add(this);
            ((DateTimeDisplay)this.clock).observers.register(this);
            this.prefs.registerOnSharedPreferenceChangeListener(this);
            this.screenHolder.host = this;
        }
    }

    @Override
    public final void cancelScope() {
        super.cancelScope();
        ((FeedManager)this.registry).dispatcher.remove(this);
        ((DateTimeDisplay)this.clock).observers.unregister(this);
        this.prefs.unregisterOnSharedPreferenceChangeListener(this);
        this.statusController.listeners.unregister(this);
        // Clearing the host is what makes the next initScope register everything again.
        this.screenHolder.host = null;
    }

    @Override
    public final void onStop() {
        // The agenda item is rebuilt first, so its padding reflects the current media item and
        // swap setting.
        this.updateLayout();
        // Reapplies the home widgets so the tile matches the current home-widget list.
        this.replaceWidgets(((FeedManager)this.registry).partition.items);
    }

    /**
     * Handles a FAB scroll based on the first private-space entry. Most cases launch that entry
     * and spring the button back. A launch action of type 90, with the config enabled, starts a
     * one-at-a-time coroutine instead. A disabled config posts the action runner unless the type
     * is 4. It always returns true.
     */
    @Override
    public final boolean onFabScroll(FloatingActionButton button, float f) {
        FabIconController fabController0 = this.fabController;
        CalendarSource stateSource = fabController0.stateSource;
        AppEntry appInfo0 = (AppEntry)ListUtils.firstOrNull(((FeedManager)fabController0.launcherHolder).privateSpaceEvent.items);
        boolean isLaunchAction = appInfo0 instanceof LaunchAction;
        kotlinx.coroutines.Job noJob = null;
        LaunchAction launchAction = isLaunchAction ? ((LaunchAction)appInfo0) : null;
        Integer actionType = launchAction == null ? null : Integer.valueOf(launchAction.type);
        // The action type is null when the first entry is missing or is not a LaunchAction, so
        // such entries never take the coroutine path.
        if(actionType == null || actionType.intValue() != 90 || !((ConfigProvider)stateSource).getConfig().enabled) {
            if(!((ConfigProvider)stateSource).getConfig().enabled && (actionType == null || actionType.intValue() != 4)) {
                Analytics.post(fabController0.getSearchSource().dispatcher, new ActionLambda(6, fabController0));
                return true;
            }
            int v = button.getHeight();
            // The button is raised by its own height only while the launch is started, then put
            // back. For example, with height 160 and Y 1000, the launch starts from Y 840 and the
            // button returns to Y 1000.
            button.setY(button.getY() - ((float)v));
            if(appInfo0 != null) {
                AppEntry.startActivityWithAnimation(appInfo0, this.badge, button, null, 12);
            }
            button.setY(button.getY() + ((float)v));
            // Springs translationY to the given value from rest, using the controller's spring
            // force.
            SpringAnimation springAnimation0 = new SpringAnimation(button, DynamicAnimation.TRANSLATION_Y);
            springAnimation0.setSpring((SpringForce)fabController0.getLock());
            springAnimation0.setStartVelocity(0.0f);
            springAnimation0.animateToFinalPosition(f);
            return true;
        }
        StatusValue c4v0 = (StatusValue)fabController0.getSettings().statusData.getValue();
        ColorPalette color0 = ((WallpaperThemeManager)fabController0.getIconSource()).getThemePalette();
        if(c4v0 != null) {
            kotlinx.coroutines.Job jobRegistry0 = fabController0.currentItem;
            // A new job starts only when there is no stored job or the stored one is cancelled. A
            // running job is left alone.
            if(jobRegistry0 == null || jobRegistry0.isCancelled()) {
                Analytics.logEvent(fabController0.getIconRes(), "coin_flipped");
                androidx.lifecycle.LifecycleOwner lifecycle0 = androidx.lifecycle.ViewTreeLifecycleOwner.get(button);
                // Without a lifecycle owner on the button, no coroutine starts and currentItem
                // becomes null.
                fabController0.currentItem = lifecycle0 != null ? CoroutineBuilders.launch(ErrorLogger.scopeOf(lifecycle0), null, 0, new EasterEggCoroutine(fabController0, button, c4v0, color0, f, null), 3) : noJob;
            }
        }
        return true;
    }

    @Override
    public final boolean matches(ReplyAction inputTarget0, CharSequence charSequence) {
        return false;
    }

    @Override
    public final boolean isUpdatable() {
        return false;
    }

    /**
     * Rebuilds `items` from scratch. It collects app items from each source, adds the agenda,
     * media and tile items in sorted order, then applies the tutorial tips. z is true only for the
     * first build in the constructor.
     */
    public final void rebuildItems(boolean z) {
        ArrayList list0 = new ArrayList();
        for(Object object0: this.itemListeners) {
            HomeItemSource source0 = (HomeItemSource)object0;
            // The count before this source's apps. The duplicate check below compares only against
            // items from earlier sources.
            int v = list0.size();
        nextApp:
            for(Object object1: source0.getApps()) {
                AppEntry appInfo0 = (AppEntry)object1;
                // Each source decides from the running total across all sources. Once it says no,
                // the rest of its apps are skipped.
                if(!source0.hasRoom(list0.size())) {
                    break;
                }
                this.timeSource.getClass();
                for(int v1 = 0; v1 < v; ++v1) {
                    EventHandler item0 = (EventHandler)list0.get(v1);
                    // Skips an app an earlier source already added. For example, if source A gave
                    // X and Y and source B gives Y and Z, only Z is added from B.
                    if(item0 instanceof ItemBinding && StringUtils.equals(((ItemBinding)item0).entry, appInfo0)) {
                        continue nextApp;
                    }
                }
                ItemBinding appHomeItem1 = source0.createItem(appInfo0);
                EventHandler appHomeItem2;
                if(appHomeItem1 != null) {
                    appHomeItem2 = ((ItemResolver)this.services).resolveItem(appHomeItem1);
                    if(this.hideDesktopLabels) {
                        // Sets flag bit 2 on the item while desktop labels are hidden.
                        appHomeItem2.setFlags(appHomeItem2.getFlags() | 2);
                    }
                }
                else {
                    appHomeItem2 = null;
                }
                if(appHomeItem2 != null) {
                    list0.add(appHomeItem2);
                }
            }
        }
        if(z) {
            // Only the first build creates the agenda item and the tile. Later rebuilds reuse
            // currentLayout and activeTile as they are.
            this.currentLayout = this.createLayoutState();
            List pendingList0 = ((FeedManager)this.registry).partition.items;
            if(!pendingList0.isEmpty()) {
                this.activeTile = this.createAdapter(pendingList0);
                // Same max-pixelSize rule as replaceWidgets, applied to the home-widget list.
                Iterator iterator2 = pendingList0.iterator();
                if(!iterator2.hasNext()) {
                    throw new NoSuchElementException();
                }
                int v2 = ((UserAppItem)iterator2.next()).pixelSize;
                while(iterator2.hasNext()) {
                    int v3 = ((UserAppItem)iterator2.next()).pixelSize;
                    if(v2 < v3) {
                        v2 = v3;
                    }
                }
                this.maxSpan = v2;
            }
        }
        AgendaItem sh0wfx0 = this.currentLayout;
        FilterPredicate multiKeyComparator0 = this.comparator;
        if(sh0wfx0 != null) {
            // The three special items are inserted by the comparator, so the app items from the
            // loop can be in source order before this point.
            SortedLists.insertSorted(list0, sh0wfx0, multiKeyComparator0);
        }
        NowPlayingItem x5wv0 = this.activeWidget;
        if(x5wv0 != null) {
            SortedLists.insertSorted(list0, x5wv0, multiKeyComparator0);
        }
        WidgetTile decorator0 = this.activeTile;
        if(decorator0 != null) {
            SortedLists.insertSorted(list0, decorator0, multiKeyComparator0);
        }
        this.items = new ArrayList(list0);
        // Later rebuilds push the new list to the state holder in one call instead of sending
        // per-item notifications.
        if(!z) {
            if(this.isInitialized()) {
                this.getStateHolder().setItems(this.items, false);
            }
        }
        TutorialEntryTracker screenHolder0 = this.screenHolder;
        if(this.showMostUsedTutorial) {
            screenHolder0.updateEntry(BatchEvent.MOST_USED_EXPLANATION, this);
        }
        ArrayList entries0 = screenHolder0.entries;
        int v4 = entries0.size();
        int v5 = 0;
        // The size is taken once before the loop. Each entry's provider builds a tip item, which
        // is put into the sorted list with state 1.
        while(v5 < v4) {
            Object object2 = entries0.get(v5);
            ++v5;
            EntryRecord tutorialEntry0 = (EntryRecord)object2;
            TipFactory tipFactory0 = this.tipFactory;
            BatchEventArgs batchEventArgs0 = new BatchEventArgs(this.context, tutorialEntry0, tipFactory0, 22);
            this.setTileState((EventHandler) tutorialEntry0.provider.resolve(tutorialEntry0.event, batchEventArgs0), 1);
            if(this.showMostUsedTutorial) {
                screenHolder0.updateEntry(BatchEvent.MOST_USED_EXPLANATION, this);
            }
        }
    }

    @Override
    public final boolean isSearchable() {
        return false;
    }

    /**
     * Rebinds the widget tile's row after the two-column setting changes. Nothing happens when
     * there is no tile or the tile is not in `items`.
     */
    public final void updateTwoColumns() {
        if(this.activeTile != null) {
            int v = this.items.size();
            int v1 = 0;
            while(true) {
                if(v1 >= v) {
                    return;
                }
                if(StringUtils.equals(this.items.get(v1), this.activeTile)) {
                    this.getStateHolder().appDrawer.notifyItemChanged(v1);
                    return;
                }
                ++v1;
            }
        }
    }

    /**
     * Adds, moves, updates or removes one home item per given app, keeping `items` sorted and
     * sending a matching notification for each step.
     */
    public final void updateHomeItems(Collection collection) {
        AppLog.log.log(LauncherUtils.concatWithInt("updateHome with ", collection.size(), " items"));
        // With 8 or more apps, a full rebuild is used. With none, nothing is done.
        if(collection.size() >= 8) {
            this.rebuildItems(false);
            return;
        }
        if(collection.isEmpty()) {
            return;
        }
        for(Object object0: collection) {
            AppEntry appInfo0 = (AppEntry)object0;
            boolean z = this.isInitialized();
            this.timeSource.getClass();
            ArrayList sources0 = this.itemListeners;
            int size0 = sources0.size();
            int i = 0;
            ItemBinding fs35b0;
            ItemBinding appHomeItem0;
            // Tries the sources in order until one produces an item. If all return null, the app
            // gets no item and its old one is removed below.
            do {
                fs35b0 = null;
                if(i >= size0) {
                    appHomeItem0 = null;
                    break;
                }
                Object source0 = sources0.get(i);
                ++i;
                ItemBinding appHomeItem1 = ((HomeItemSource)source0).createItem(appInfo0);
                if(appHomeItem1 == null) {
                    appHomeItem0 = null;
                }
                else {
                    appHomeItem0 = ((ItemResolver)this.services).resolveItem(appHomeItem1);
                    if(this.hideDesktopLabels) {
                        appHomeItem0.setFlags(appHomeItem0.getFlags() | 2);
                    }
                }
            }
            while(appHomeItem0 == null);
            ArrayList list0 = this.items;
            int v = list0.size();
            int v1 = 0;
            int v4 = 0;
            // A linear search for the app's current item. v1 ends at its index, or at the list
            // size when it is absent.
            while(v4 < v) {
                Object object1 = list0.get(v4);
                ++v4;
                EventHandler item0 = (EventHandler)object1;
                if(item0 instanceof ItemBinding) {
                    ItemBinding appHomeItem2 = (ItemBinding)item0;
                    if(StringUtils.equals(appHomeItem2.entry, appInfo0)) {
                        fs35b0 = appHomeItem2;
                        break;
                    }
                }
                ++v1;
            }
            ReorderableAdapter adapter0 = this.adapter;
            if(appHomeItem0 == null) {
                if(fs35b0 == null) {
                    continue;
                }
                this.items.remove(v1);
                if(z) {
                    adapter0.notifyItemRangeRemoved(v1, 1);
                }
                continue;
            }
            int v2 = ListFactory.binarySearch(this.items, appHomeItem0, this.comparator);
            if(v2 < 0) {
                // A negative search result encodes the insertion point as -(point + 1). For
                // example, -4 gives index 3.
                v2 = -(v2 + 1);
            }
            if(fs35b0 == null) {
                this.items.add(v2, appHomeItem0);
                if(z) {
                    adapter0.notifyItemRangeInserted(v2, 1);
                }
            }
            else if(v1 == v2) {
                this.items.set(v1, appHomeItem0);
                if(z) {
                    adapter0.notifyChanged(v1);
                }
            }
            else {
                int v3 = ((Comparable) fs35b0).compareTo(appHomeItem0);
                this.items.remove(v1);
                // Removing the old item first shifts later indexes down by one. For example, with
                // the old item at 2, a target of 5 and old sorting before new, the item goes in at
                // 4.
                if(v3 < 0) {
                    --v2;
                }
                this.items.add(v2, appHomeItem0);
                if(z) {
                    ReorderableAdapter listAdapter0 = this.getStateHolder().appDrawer;
                    // The change is notified at the old index before the move, so the row is
                    // rebound and then moved.
                    listAdapter0.notifyItemChanged(v1);
                    listAdapter0.notifyItemMoved(v1, v2);
                }
            }
        }
        if(this.showMostUsedTutorial) {
            this.screenHolder.updateEntry(BatchEvent.MOST_USED_EXPLANATION, this);
        }
    }

    @Override
    public final void bindView(View view0) {
        super.bindView(view0);
        FabIconController fabController0 = this.fabController;
        // Without Pro (the licence config, as onFabScroll checks it) the Pro upsell shows.
        // Otherwise the first click shortcut opens, and with no shortcut the navigator is used.
        AppEntry appInfo0 = (AppEntry)ListUtils.firstOrNull(((FeedManager)fabController0.launcherHolder).primaryUserEvent.items);
        if(!((ConfigProvider)fabController0.stateSource).getConfig().enabled) {
            Analytics.post(fabController0.getSearchSource().dispatcher, new ActionLambda(6, fabController0));
            return;
        }
        if(appInfo0 != null) {
            AppEntry.startActivityWithAnimation(appInfo0, this.badge, view0, null, 12);
            return;
        }
        Analytics.post(fabController0.getSearchSource().dispatcher, new BillingActionRunner(7));
    }

    @Override
    public final StatusValue getHomeState() {
        return this.homeState;
    }

    /** The home page's button: the FAB state FabIconController publishes (ThemeViewModel reads it). */
    @Override
    public final StatusValue actionButton() {
        return this.homeState;
    }

    @Override
    public final UserAppItem getPendingWidget() {
        return this.pendingWidget;
    }

    @Override
    public final void refreshLayout() {
        // scrollToHsi only rebinds the agenda item's row; it does not scroll.
        this.scrollToHsi();
    }

    /** The status controller's agenda state changed: the at-a-glance item is bound again. */
    @Override
    public final void refresh() {
        this.scrollToHsi();
    }

    /**
     * Builds the agenda item from the host's swap flag and top padding, the clock and calendar
     * settings, the current font style and the pair holder.
     */
    public final AgendaItem createLayoutState() {
        FavoritesPaddingController screenState0 = (FavoritesPaddingController) this.host;
        // -2 is used when the widget is swapped in for the clock. Otherwise the favourites' top
        // padding applies.
        int v = screenState0.swapClockWithWidget ? -2 : screenState0.topPadding;
        if(!screenState0.swapClockWithWidget && this.activeWidget != null) {
            int computedTopPadding = screenState0.computeTopPadding(0);
            int v3 = v;
            // With a media item shown, the padding shrinks by the player's height plus twice its
            // padding, but never below the computed floor, and it is left as is when already at or
            // below that floor. For example, padding 600, floor 200, artwork 240 and player
            // padding 24 give 600 - 240 - 48 = 312.
            v = v3 <= computedTopPadding ? v3 : Math.max(v3 - (this.context.getResources().getBoolean(R.bool.show_large_media_widget) ? DimensionUtils.getDimensionPixelSize(this.context, R.dimen.media_artwork_size_large_layout) : DimensionUtils.getDimensionPixelSize(this.context, R.dimen.min_touch_target_size)) - DimensionUtils.getDimensionPixelSize(this.context, R.dimen.home_media_player_padding) * 2, computedTopPadding);
        }
        // The clock is shown only when enabled and not swapped for the widget.
        AgendaSettings agendaSettings = new AgendaSettings(v, this.showClock && !screenState0.swapClockWithWidget, this.showCalendar);
        return new AgendaItem(agendaSettings, new AgendaState(((FontManager)this.glyphs).getCurrentStyle()), screenState0.swapClockWithWidget, this.pairHolder.first, this.pairHolder.second);
    }

    /**
     * Rebinds the row holding currentLayout, matched by equality.
     */
    public final void scrollToHsi() {
        int v = this.items.size();
        for(int v1 = 0; v1 < v; ++v1) {
            if(StringUtils.equals(this.items.get(v1), this.currentLayout)) {
                this.getStateHolder().appDrawer.notifyItemChanged(v1);
                return;
            }
        }
        // When the agenda item is missing, a RuntimeException carrying the list size is reported
        // and nothing else changes.
        ErrorLogger.report(new RuntimeException(DialogHelpers.formatWithInt("AtAGlanceHsi not found, hsiList size: ", this.items.size())));
    }

    /**
     * Swaps the media item. It detaches the old item's session callback and palette observer,
     * updates `items`, and tells the variable bridge whether a media item is showing.
     */
    public final void setActiveWidget(NowPlayingItem x5wv0) {
        if(!StringUtils.equals(this.activeWidget, x5wv0)) {
            NowPlayingItem x5wv1 = this.activeWidget;
            if(x5wv1 != null) {
                x5wv1.controller.unregisterCallback(x5wv1.callback);
                ((WallpaperThemeManager)x5wv1.themeSource).getPaletteState().removeObserver(x5wv1);
            }
            if(x5wv0 != null) {
                this.setTileState(x5wv0, 1);
            }
            else {
                // Must run before activeWidget is reassigned, because it removes the old item by
                // its field value.
                this.setTileState(this.activeWidget, 2);
            }
            // A layout refresh is needed only when a media item appears or disappears, since
            // createLayoutState's padding depends on activeWidget. Swapping one media item for
            // another skips it.
            int v = this.activeWidget == null || x5wv0 == null ? 0 : 1;
            this.activeWidget = x5wv0;
            if(v == 0) {
                this.updateLayout();
            }
            KustomVariableBridge pendingListener0 = this.pendingWidgetList;
            if(pendingListener0 != null) {
                pendingListener0.sendMediaPlayerVar(this.activeWidget != null);
            }
        }
    }

    @Override
    public final void setPendingWidget(UserAppItem userAppItem0) {
        this.pendingWidget = userAppItem0;
    }

    @Override
    public final void attach() {
        super.attach();
        // The navigator cancels this page's scope while another page shows, so what changed
        // meanwhile (a favourite added on the edit-home-screen page, a widget added from the
        // picker, the Niagara button's tap action set on its picker) is built in on return.
        this.replaceWidgets(((FeedManager)this.registry).partition.items);
        this.rebuildItems(false);
        // Refreshes the FAB icon after returning to the page.
        this.fabController.launchIconUpdates();
        // Also hides suggestions when the page is attached, as shouldRestore does.
        this.adapter.getPresenter().hideSuggestions();
        // The clock item follows the font manager in the page's scope, which the constructor's
        // launch (before initScope) does not have yet.
        kotlinx.coroutines.CoroutineScope pageScope = this.binding;
        if (pageScope != null) CoroutineBuilders.launch(pageScope, null, 0, new ScrollToTopCoroutine(this, null, 0), 3);
    }

    @Override
    public final void dispatch(int v, NotificationEntry spanInfo0) {
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key is ignored. Each case checks equals after matching the hash, so another key
        // with the same hash returns.
        if(key != null) {
            SharedPreferences prefs0 = this.prefs;
            ActiveSession dn0 = null;
            switch(key.hashCode()) {
                case -656935681: {
                    if(!key.equals("dralalio.launcher.key.GOOGLE_BUTTON")) {
                        return;
                    }
                    // This and the other two cases that break fall through to the FAB icon refresh
                    // after the switch.
                    break;
                }
                case -1828995015: {
                    if(!key.equals("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET")) {
                        return;
                    }
                    kotlinx.coroutines.CoroutineScope calendarDayStateHolder0 = this.binding;
                    // Starts the same task attach starts, with a different argument, only when the
                    // page scope exists.
                    if (calendarDayStateHolder0 != null) CoroutineBuilders.launch(calendarDayStateHolder0, null, 0, new ScrollToTopCoroutine(this, null, 1), 3);
                    return;
                }
                case 267859183: {
                    if(!key.equals("dralalio.launcher.key.FAB_ICON_TYPE")) {
                        return;
                    }
                    break;
                }
                case -2107212282: {
                    if(!key.equals("dralalio.launcher.key.HIDE_DESKTOP_LABELS")) {
                        return;
                    }
                    this.hideDesktopLabels = prefs0.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false);
                    this.rebuildItems(false);
                    return;
                }
                case 657107069: {
                    if(!key.equals("dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN")) {
                        return;
                    }
                    // Rebuilding the tile makes createAdapter read this setting again.
                    this.replaceWidgets(((FeedManager)this.registry).partition.items);
                    return;
                }
                case 607831879: {
                    if(!key.equals("dralalio.launcher.key.SHOW_CALENDAR")) {
                        return;
                    }
                    // Both the clock and calendar settings are read again for either key, because
                    // createLayoutState uses both.
                    this.showClock = prefs0.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true);
                    this.showCalendar = prefs0.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true);
                    this.updateLayout();
                    return;
                }
                case -1621216601: {
                    if(!key.equals("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS")) {
                        return;
                    }
                    break;
                }
                case -735204219: {
                    if(!key.equals("dralalio.launcher.key.SHOW_CLOCK")) {
                        return;
                    }
                    this.showClock = prefs0.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true);
                    this.showCalendar = prefs0.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true);
                    this.updateLayout();
                    return;
                }
                case 636305221: {
                    if(!key.equals("dralalio.launcher.key.SHOW_MEDIA_PLAYER")) {
                        return;
                    }
                    // Reads the current session and lets onWidgetPickedInternal add the media item
                    // or remove it, depending on the new value.
                    this.showMediaPlayer = sharedPreferences.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true);
                    NotificationListener notificationListener0 = NotificationListenerHolder.getListener();
                    if(notificationListener0 != null) {
                        SessionTracker c0 = notificationListener0.summaryManager;
                        if(c0 == null) {
                            c0 = null;
                        }
                        if(c0 != null) {
                            dn0 = c0.activeSession;
                        }
                    }
                    this.onWidgetPickedInternal(dn0);
                    return;
                }
                case 1002179847: {
                    if(!key.equals("dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN")) {
                        return;
                    }
                    this.updateTwoColumns();
                    return;
                }
                default: {
                    return;
                }
            }
            this.fabController.launchIconUpdates();
        }
    }

    @Override
    public final void onBindView(View view0) {
        ButtonFactory buttonFactory0 = this.pageController.buttonFactory;
        ButtonSpec leh0 = new ButtonSpec();
        // Builds the page button's icon and forwards it through the event context.
        leh0.icon = ButtonFactory.create(buttonFactory0, null, R.drawable.ic_ip_act_niagara_button, null, null, 122);
        Analytics.forwardEvent(this.eventContext, leh0);
    }

    @Override
    public final void onSettingsChanged(ProStatus widgetUpdate0) {
        // The tile is rebuilt because createAdapter's widget count depends on the config; the FAB
        // icon is then refreshed.
        this.replaceWidgets(((FeedManager)this.registry).partition.items);
        this.fabController.launchIconUpdates();
    }

    public final WidgetTile createAdapter(List list) {
        // With the config disabled, only the first widget is kept. For example, three selected
        // widgets become one.
        List selectedWidgets0 = !((ConfigProvider)this.permissions).getConfig().enabled ? ListUtils.take(1, list) : list;
        FavoritesPaddingController screenState0 = (FavoritesPaddingController) this.host;
        // A span of 0 is passed unless the widget is swapped in for the clock (it then takes the
        // top padding).
        int v = screenState0.swapClockWithWidget ? screenState0.topPadding : 0;
        boolean z = this.prefs.getBoolean("dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN", false);
        // The media widget (onWidgetPickedInternal) follows the same setting the stack is built with.
        this.widgetStackFillScreen = z;
        return new WidgetTile(selectedWidgets0, v, z, this, this);
    }

    @Override
    public final void onPackagesChanged(Set set, Set set1, Set set2) {
        // Returns early when both set1 and set2 are empty. Changes in the first set alone are not
        // applied.
        boolean empty = set2.isEmpty();
        boolean empty1 = set1.isEmpty();
        if(empty && empty1) {
            return;
        }
        for(Object object0: this.itemListeners) {
            ((HomeItemSource)object0).onAppsChanged(set, set1, set2);
        }
        int v = set1.size() + set2.size();
        // With more than 8 apps in set1 and set2 together, the list is rebuilt. For example, 5 + 4
        // = 9 rebuilds, while 4 + 4 = 8 takes the incremental path.
        if(v > 8) {
            AppLog.log.log("updateHome");
            this.rebuildItems(false);
            return;
        }
        if(!empty) {
            Set set3 = new LinkedHashSet();
            // set2 is updated together with the most-used apps. set1 goes in its own call below,
            // so each call applies its own threshold of 8.
            set3.addAll(set2);
            set3.addAll(((FeedManager)this.registry).analytics);
            this.updateHomeItems(set3);
        }
        if(!empty1) {
            this.updateHomeItems(set1);
        }
    }

    /**
     * Decides which media item, if any, matches the given session.
     */
    public final void onWidgetPickedInternal(ActiveSession dn0) {
        NowPlayingItem x5wv0 = this.activeWidget;
        // With the player turned off or the widget stack filling the screen, any media item is
        // removed.
        if(!this.showMediaPlayer || this.widgetStackFillScreen) {
            this.setActiveWidget(null);
            return;
        }
        NowPlayingItem x5wv1 = null;
        if(x5wv0 != null) {
            if(dn0 == null) {
                this.setActiveWidget(null);
                return;
            }
            // The same session id keeps the item. Only its session entry is replaced, the previous
            // load job is cancelled and a fresh playback reset task runs.
            if(x5wv0.currentIndex == dn0.id) {
                x5wv0.sessionHolder = dn0.entry;
                kotlinx.coroutines.Job nx0 = x5wv0.loadJob;
                if(nx0 != null) {
                    nx0.cancel(null);
                }
                x5wv0.loadJob = CoroutineBuilders.launch(x5wv0.dispatcher, null, 0, new PlaybackResetTask(x5wv0, null, 1), 3);
                return;
            }
        }
        if(dn0 != null) {
            WidgetTile decorator0 = this.activeTile;
            // No new media item is made when the tile already shows that app's widget. A null
            // session also ends here with no media item.
            if(decorator0 == null || !HomeScreenFragment.hasPackageWidget(decorator0, dn0)) {
                ResultHolder3 listView0 = this.getStateHolder();
                WidgetFactory widgetFactory0 = this.widgetFactory;
                x5wv1 = new NowPlayingItem(dn0, this, listView0, widgetFactory0.mediaSessions, widgetFactory0.artworkLoader, widgetFactory0.colorExtractor, widgetFactory0.playbackControls, widgetFactory0.progressFormatter, widgetFactory0.themeSource, widgetFactory0.navigator, widgetFactory0.analyticsLogger);
            }
        }
        this.setActiveWidget(x5wv1);
    }

    @Override
    public final void onItemChanged(ClickEvent appEvent0, AppEntry appInfo1, AppEntry appInfo2) {
        // Only events with kind 0 and id 10 refresh the FAB icon.
        if(appEvent0.kind == 0 && appEvent0.id == 10) {
            this.fabController.launchIconUpdates();
        }
    }

    public final void updateLayout() {
        AgendaItem sh0wfx0 = this.currentLayout;
        AgendaItem sh0wfx1 = this.createLayoutState();
        // An old agenda item of a different view type is removed explicitly, since state 1 only
        // replaces the item the search finds.
        if(sh0wfx0 != null && sh0wfx1.viewType != sh0wfx0.viewType) {
            this.setTileState(sh0wfx0, 2);
        }
        this.setTileState(sh0wfx1, 1);
        this.currentLayout = sh0wfx1;
    }

    @Override
    public final boolean check(BatchEvent batchEvent0) {
        // Only the most-used explanation can be checked. Any other event throws.
        if(batchEvent0 != BatchEvent.MOST_USED_EXPLANATION) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // True only while the tutorial is enabled, most-used apps exist and some item in the list
        // has view type 13.
        if(this.showMostUsedTutorial && !((FeedManager)this.registry).analytics.items.isEmpty()) {
            ArrayList list0 = this.items;
            if(list0 == null || !list0.isEmpty()) {
                int v = list0.size();
                int v1 = 0;
                while(v1 < v) {
                    Object object0 = list0.get(v1);
                    ++v1;
                    if(((EventHandler)object0).getViewType() == 13) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void onActiveSessionChanged(ActiveSession dn0) {
        // A media session change sets up the media item again through the same path the
        // media-player setting uses.
        this.onWidgetPickedInternal(dn0);
    }

    // State 1 adds or replaces the item in the sorted list, state 2 removes it.
    public final void setTileState(EventHandler item0, int v) {
        // Only SortableItem instances can be placed. Anything else throws
        // IllegalArgumentException.
        if(!(item0 instanceof SortableItem)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        boolean z = this.isInitialized();
        // An item not found is inserted at its sorted position. An item found is replaced or
        // removed, depending on the state.
        int v1 = ListFactory.binarySearch(this.items, item0, this.comparator);
        ReorderableAdapter adapter0 = this.adapter;
        if(v1 < 0) {
            if(v1 < 0) {
                v1 = -(v1 + 1);
            }
            if(v1 < 0) {
                v1 = -(v1 + 1);
            }
            this.items.add(v1, item0);
            if(z) {
                adapter0.notifyItemRangeInserted(v1, 1);
            }
        }
        else {
            switch(Messages.ordinalOf(v)) {
                case 0: {
                    EventHandler previous0 = (EventHandler)this.items.get(v1);
                    this.items.set(v1, item0);
                    // A replacement is notified only when the type differs or isSameAs says the
                    // content changed, so identical items are not rebound.
                    if(z && (previous0.type != item0.type || !previous0.isSameAs(item0))) {
                        adapter0.notifyChanged(v1);
                    }
                    break;
                }
                case 1: {
                    this.items.remove(v1);
                    if(z) {
                        adapter0.notifyItemRangeRemoved(v1, 1);
                    }
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }
}
