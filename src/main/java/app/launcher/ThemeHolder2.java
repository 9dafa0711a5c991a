/*
 * Builds the rows of an app entry's options menu and routes clicks from a browse list, using
 * launcher services passed in through the constructor. addOptions inspects the entry and appends
 * rows in a fixed order; the checks cover deletability, private space, item subtype, flag masks
 * and membership in the FeedManager collections. Most rows come from createAction, which maps a
 * HintType ordinal to an icon, a title and an optional summary through ResourceHelper.
 * createEditPopUpAction supplies the pop-up edit row titled with the entry's label. handleEvent
 * either posts a Pro upgrade callback or navigates to a BrowserCategory built from the
 * DockManager's parts.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;

/**
 * Every field is final and assigned once in the constructor, so each call works with the services'
 * current state rather than with copies held here.
 */
public final class ThemeHolder2 {

    public final AppRepository appRepository;
    public final HomeScrollController actionFactory;
    public final ViewModel viewModel;
    public final ResultHolder3 eventBus;
    public final TaskRunner clickHandler;
    public final ProfileAppsController appState;
    public final ShortcutRepository packageState;
    public final ShortcutController2 launcherState;
    public final HomeLayoutConfig sharedState;
    public final ItemAdapter subscriptions;
    public final WidgetPanelPresenter dispatcher;
    public final FavoritesStore favoritesStore;
    /**
     * Cast to ConfigProvider wherever it is used; its config's enabled flag gates both the id 11
     * click in handleEvent and the checked state of the music toggle.
     */
    public final CalendarSource licenseProvider;
    /**
     * Cast to ProPurchaseManager only on handleEvent's upgrade path, so a different implementation
     * fails there with a ClassCastException.
     */
    public final IconCache3 parentScreen;
    public final ExtraMarker clock;
    public final Analytics2 usageTracker;
    /**
     * Read by addOptions for the most-used-apps switch; a missing key counts as true, so
     * suggestion rows appear by default.
     */
    public final SharedPreferences preferences;
    public final CoroutineScope3 iconResolver;
    public final Context context;
    /**
     * Cast to FeedManager in addOptions. Its collections settings, dialogState, usageState,
     * analytics and delayer decide the favorite, hidden-list, suggestion and music rows.
     */
    public final MarkerType launcherConfig;
    public final FolderManager labelFormatter;
    public final PreferenceStore recentStore;
    /**
     * Supplies the four parts that handleEvent passes into every BrowserCategory it navigates to.
     */
    public final DockManager shortcutBuilder;
    public final ActivityBundle resolver;
    public final ThemeHolder3 appStore;
    public final ProUpgradeController favoritesList;
    public final ErrorHandler favorites;
    public final Badge blacklist;
    public final HapticFeedback suggestions;
    /**
     * Builds every row except the music toggle; createAction and createEditPopUpAction both go
     * through it.
     */
    public final ResourceHelper itemFactory;
    /**
     * Taken from the view model at construction; addOptions leaves out the expanded pop-up edit
     * row when this is a MediaManager.
     */
    public final ItemProvider delayer;

    /**
     * Read once from delayer in the constructor and never re-read afterwards.
     */
    public final AppEntry fallbackItem;

    /** What a widget's resize option (ItemActionHandler 21 and 22) starts from: the sheets' manager, the running resize, the layout and the feed. */
    public final TipComponents tips;
    /** The scope, database and cache the hidden-list removal of an uninstalled app (ItemActionHandler 18) runs with, from the container. */
    public final NotificationStoreContext blacklistDependencies;

    public final Object proButtonText;
    public final Object moreOptionsItem;
    /** The Pro row's texts (proButtonText); the Pro row's click (ItemActionHandler 42) reads this field. */
    public final Object lazyMenu;

    public ThemeHolder2(AppRepository appRepository, HomeScrollController actionFactory, ViewModel viewModel, ResultHolder3 eventBus, TaskRunner clickHandler, ProfileAppsController appState, ShortcutRepository packageState, ShortcutController2 launcherState, HomeLayoutConfig sharedState, ItemAdapter subscriptions, WidgetPanelPresenter dispatcher, FavoritesStore favoritesStore, CalendarSource licenseProvider, IconCache3 parentScreen, ExtraMarker clock, Analytics2 usageTracker, SharedPreferences preferences, CoroutineScope3 iconResolver, Context context, MarkerType launcherConfig, FolderManager labelFormatter, PreferenceStore recentStore, DockManager shortcutBuilder, ActivityBundle resolver, ThemeHolder3 appStore, ProUpgradeController favoritesList, ErrorHandler favorites, Badge blacklist, HapticFeedback suggestions, ResourceHelper itemFactory, SuggestionProvider suggestionsManager) {
        this.appRepository = appRepository;
        this.actionFactory = actionFactory;
        this.viewModel = viewModel;
        this.eventBus = eventBus;
        this.clickHandler = clickHandler;
        this.appState = appState;
        this.packageState = packageState;
        this.launcherState = launcherState;
        this.sharedState = sharedState;
        this.subscriptions = subscriptions;
        this.dispatcher = dispatcher;
        this.favoritesStore = favoritesStore;
        this.licenseProvider = licenseProvider;
        this.parentScreen = parentScreen;
        this.clock = clock;
        this.usageTracker = usageTracker;
        this.preferences = preferences;
        this.iconResolver = iconResolver;
        this.context = context;
        this.launcherConfig = launcherConfig;
        this.labelFormatter = labelFormatter;
        this.recentStore = recentStore;
        this.shortcutBuilder = shortcutBuilder;
        this.resolver = resolver;
        this.appStore = appStore;
        this.favoritesList = favoritesList;
        this.favorites = favorites;
        this.blacklist = blacklist;
        this.suggestions = suggestions;
        this.itemFactory = itemFactory;
        // delayer has to be assigned before the next line, which reads its item to set
        // fallbackItem.
        this.delayer = viewModel.getItemProvider();
        this.fallbackItem = this.delayer.getItem();
        // Both lazy values are created on first access rather than at construction; the second
        // argument tells LazyInitializer which value to build, 0 for proButtonText and 1 for
        // moreOptionsItem.
        this.proButtonText = LazyFactory.lazy(3, new LazyInitializer(this, 0));
        this.moreOptionsItem = LazyFactory.lazy(3, new LazyInitializer(this, 1));
        // lazyMenu and proButtonText point to one lazy object, so the Pro row's click and its
        // texts share the same value.
        this.lazyMenu = this.proButtonText;
        // Each holder gets its own new TipQueue, while the component, icon and extras come from
        // the ActivityBundle passed in.
        this.tips = new TipComponents(resolver.component, new TipQueue(), resolver.icon, resolver.extras);
        // Looked up in the Koin root scope during construction, so Koin has to be started before
        // this holder is built; GlobalContext.get() fails otherwise.
        this.blacklistDependencies = (NotificationStoreContext) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationStoreContext.class), null, null);
    }

    /**
     * Clicks with id 11 are diverted to the upgrade flow only while the config is disabled. Every
     * other click, and id 11 with the config enabled, navigates to a BrowserCategory.
     */
    public final void handleEvent(ClickEvent targetApp) {
        // The && short-circuits, so the ConfigProvider cast and config read happen only for id 11.
        if (targetApp.id == 11 && !((ConfigProvider) this.licenseProvider).getConfig().enabled) {
            final ProPurchaseManager proObj = (ProPurchaseManager) this.parentScreen;
            // The callback is posted on the purchase manager's own event bus, and the early return
            // keeps the navigation below from also running.
            Analytics.post(proObj.getEventBus(), new OptionCallback(proObj, 0));
            return;
        }
        // The event itself goes into the BrowserCategory together with the DockManager's icon pack
        // cache, labeling manager, hidden-app storage and portal.
        this.eventBus.navigateTo(new BrowserCategory(targetApp, this.shortcutBuilder.iconPackCache, this.shortcutBuilder.labelingManager, this.shortcutBuilder.hiddenAppStorage, this.shortcutBuilder.portal));
    }

    /**
     * Returns a new option row for the given type; the menu builder calls it once per row it adds.
     */
    public final OptionItem createAction(HintType type) {
        // The cases are HintType ordinals.
        int ordinal = type.ordinal();
        ResourceHelper factory = this.itemFactory;
        // Ordinals 1 and 41 are tested first and answered by the two returns at the bottom: 1
        // gives the install row and 41 the settings row titled pref_title.
        if (ordinal != 1) {
            if (ordinal != 41) {
                switch (ordinal) {
                    case 4:
                        // Calls that pass a summary string, here and in cases 5, 6 and 11, end
                        // with 980; calls whose summary argument is 0 end with 1012.
                        return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_prohibit,
                                R.string.app_options_suggestion_remove, null,
                                R.string.app_options_suggestion_remove_summary, null, 980);
                    case 5:
                        return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_done,
                                R.string.app_options_suggestions_add, null,
                                R.string.app_options_suggestions_add_summary_v2, null, 980);
                    case 6:
                        // Case 6 takes the entry off the hidden list, with that removal's own summary.
                        return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_eye,
                                R.string.app_options_blacklist_remove, null, R.string.app_options_blacklist_remove_summary, null,
                                980);
                    case 7:
                    case 8:
                        return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_star,
                                R.string.app_options_favorite, null, 0, null, 1012);
                    case 9:
                        return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_alphabet,
                                R.string.app_options_shortcut_add, null, 0, null, 1012);
                    case 10:
                        return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_star,
                                R.string.app_options_edit_favorites, null, 0, null, 1012);
                    case 11:
                        return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_star,
                                R.string.app_options_favorite, null,
                                R.string.app_options_favorite_from_blacklist_summary, null, 980);
                    case 12:
                        return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_info,
                                R.string.app_options_info, null, 0, null, 1012);
                    case 13:
                        return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_hourglass,
                                R.string.app_options_show_usage_stats, null, 0, null, 1012);
                    case 14:
                        return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_category,
                                R.string.app_options_add_to_category, null, 0, null, 1012);
                    // Breaking here leaves the outer switch, so ordinal 15 returns the eye-crossed
                    // hidden-list row further down, the same row ordinal 38 yields.
                    case 15:
                        break;
                    default:
                        // Any ordinal not handled by cases 4 to 15 is tried against 17 to 30 and
                        // then 37 to 39.
                        switch (ordinal) {
                            case 17:
                                return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_delete,
                                        R.string.app_options_uninstall, null, 0, null, 1012);
                            case 18:
                                return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_clear,
                                        R.string.app_options_remove, null, 0, null, 1012);
                            case 19:
                                return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_cat_music,
                                        R.string.app_options_music, null, 0, null, 1012);
                            // Breaking here leaves only this middle switch, so ordinal 20 falls to
                            // the edit icon or name row below, the same row as ordinal 37.
                            case 20:
                                break;
                            case 21:
                                return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_crop,
                                        R.string.app_options_widget_move_and_resize, null, 0, null, 1012);
                            case 22:
                                return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_crop,
                                        R.string.app_options_widget_resize, null, 0, null, 1012);
                            case 23:
                                return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_edit,
                                        R.string.pref_custom_widget_reconfigure, null, 0, null, 1012);
                            case 24:
                                return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_autorenew,
                                        R.string.widget_replace_clock, null, 0, null, 1012);
                            case 25:
                                return ResourceHelper.createOption$default(factory, type,
                                        R.drawable.ic_ip_act_double_arrow_horizontal,
                                        R.string.app_options_widget_two_columns, null, 0, null, 1012);
                            case 26:
                                return ResourceHelper.createOption$default(factory, type,
                                        R.drawable.ic_ip_act_double_arrow_horizontal,
                                        R.string.app_options_widget_fill_screen, null, 0, null, 1012);
                            case 27:
                                return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_add,
                                        R.string.pref_custom_widget_add, null, 0, null, 1012);
                            case 28:
                            case 30:
                                return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_delete,
                                        R.string.app_options_remove, null, 0, null, 1012);
                            case 29:
                                return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_delete,
                                        R.string.app_options_app_list_blacklist_add_shortcut, null, 0, null, 1012);
                            default:
                                switch (ordinal) {
                                    case 37:
                                        return ResourceHelper.createOption$default(factory, type,
                                                R.drawable.ic_ip_act_edit, R.string.app_options_edit_icon_or_name, null,
                                                0, null, 1012);
                                    case 38:
                                        return ResourceHelper.createOption$default(factory, type,
                                                R.drawable.ic_ip_act_eye_crossed,
                                                R.string.app_options_app_list_blacklist_add, null, 0, null, 1012);
                                    case 39:
                                        return ResourceHelper.createOption$default(factory, type,
                                                R.drawable.ic_ip_act_download, R.string.app_action_export_apk, null, 0,
                                                null, 1012);
                                    default:
                                        // Reached for every ordinal no branch names (0, 2, 3, 16,
                                        // 31 to 36, 40 and anything above 41), so such a type
                                        // throws instead of producing an empty row.
                                        throw new SwitchCaseException(type);
                                }
                        }
                        return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_edit,
                                R.string.app_options_edit_icon_or_name, null, 0, null, 1012);
                }
                return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_eye_crossed,
                        R.string.app_options_app_list_blacklist_add, null, 0, null, 1012);
            }
            return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_settings, R.string.pref_title,
                    null, 0, null, 1012);
        }
        return ResourceHelper.createOption$default(factory, type, R.drawable.ic_ip_act_download,
                R.string.app_options_install, null, 0, null, 1012);
    }

    /**
     * Builds the pop-up edit row whose title names the entry. For example, an entry labeled Mail
     * gets the pop_up_edit text formatted with Mail.
     */
    public final OptionItem createEditPopUpAction(HintType type, AppEntry item) {
        // Only the three pop-up edit types are accepted; any other type throws
        // IllegalArgumentException before a row is built.
        if (!kotlin.collections.SetsKt.setOf(new HintType[]{HintType.EDIT_POP_UP_PROMINENT, HintType.EDIT_POP_UP_EXPANDED, HintType.EDIT_PARENT_POP_UP}).contains(type)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The title resource is 0 because the title is passed as already formatted text; the call
        // ends with 1004.
        return ResourceHelper.createOption$default(this.itemFactory, type, R.drawable.ic_ip_act_pop_up, 0, this.context.getString(R.string.pop_up_edit, item.label), 0, null, 1004);
    }

    /**
     * Appends rows to target in menu order and never clears it, so rows already present stay ahead
     * of the new ones.
     */
    public final void addOptions(AppEntry item, java.util.List target) {
        // isParent is true for entries that cannot be deleted; they get only the install and
        // remove rows and skip every check below.
        boolean isParent = !item.isDeletable();
        boolean isPrivate = item.isPrivateSpace;
        if (isParent) {
            target.add(createAction(HintType.INSTALL));
            target.add(createAction(HintType.REMOVE_UNINSTALLED));
            return;
        }
        // onboarding is true only while the view model's job is a HomeScreenFragment, and only the
        // suggestion-removal row depends on it.
        boolean onboarding = this.viewModel.job instanceof HomeScreenFragment;
        FeedManager collections = (FeedManager) this.launcherConfig;
        boolean isFavorite = collections.settings.contains(item);
        boolean isBlacklisted = collections.dialogState.contains(item);
        // Only CategoryItem carries a hidden flag; every other entry counts as not hidden.
        boolean hidden = (item instanceof CategoryItem) && ((CategoryItem) item).hidden;
        // Folder items get the app info row first, ahead of the uninstall and edit rows.
        if (item.isFolderItem()) {
            target.add(createAction(HintType.APP_INFO));
        }
        if (item instanceof CategoryItem) {
            if (hidden) {
                // Hidden category items get an explanation row with no icon or title in place of
                // the uninstall row, since only the summary text is set (mask 222).
                target.add(ResourceHelper.createOption$default(this.itemFactory, HintType.NO_UNINSTALL, 0, 0, null, R.string.app_options_system_app_explanation, null, 222));
            } else {
                target.add(createAction(HintType.UNINSTALL));
            }
            // Bit 16384 of the mask adds the calendar tip. For example, mask 16400 passes this
            // test (16400 & 16384 = 16384) and also sets bit 16, which the music check below
            // reads.
            if ((((CategoryItem) item).mask & 16384L) == 16384L) {
                target.add(ResourceHelper.createOption$default(this.itemFactory, HintType.CALENDAR_LAUNCH_TIP, 0, 0, null, R.string.pref_calendar_agenda_launch_tip_long, null, 222));
            }
        }
        // The edit icon or name row is left out only for Card entries with a custom launch; every
        // other entry gets it.
        if (!(item instanceof Card) || !((Card) item).isCustomLaunch()) {
            target.add(createAction(HintType.EDIT_ICON_OR_NAME));
        }
        // Private-space entries get no hidden-list rows. Otherwise, entries already on the list
        // can be taken off, hidden ones get the plain add, and the rest get the advanced add.
        if ((item instanceof CategoryItem) && !isPrivate) {
            if (isBlacklisted) {
                target.add(createAction(HintType.BLACKLIST_REMOVE));
            } else if (hidden) {
                target.add(createAction(HintType.BLACKLIST_ADD));
            } else {
                target.add(createAction(HintType.BLACKLIST_ADD_ADVANCED));
            }
        }
        // Usage stats need a launch intent and flag bit 8192 clear. Reading lazyState's value here
        // may create the intent on first use.
        if ((item instanceof CategoryItem) && ((Intent) ((CategoryItem) item).lazyState.getValue()) != null && (((CategoryItem) item).flags & 8192) != 8192) {
            target.add(createAction(HintType.USAGE_STATS));
        }
        if (!isPrivate) {
            // Private-space entries also skip suggestions, favorites, pop-up edit, music and
            // category rows, because all of them sit inside this block.
            if (this.preferences.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_APPS", true)) {
                if (collections.usageState.contains(item)) {
                    // Entries in usageState get SUGGESTIONS_ADD; SUGGESTIONS_REMOVE needs
                    // onboarding, not favorite, and membership in analytics.
                    target.add(createAction(HintType.SUGGESTIONS_ADD));
                } else if (onboarding && !isFavorite && collections.analytics.contains(item)) {
                    target.add(createAction(HintType.SUGGESTIONS_REMOVE));
                }
            }
            // Exactly one favorites row is added. An unpinned Card always gets the pin option,
            // even when it is a favorite; otherwise favorite beats hidden-list, which beats a
            // plain add.
            if ((item instanceof Card) && !((Card) item).isPinned()) {
                target.add(createAction(HintType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES));
            } else if (isFavorite) {
                target.add(createAction(HintType.FAVORITES_EDIT));
            } else if (isBlacklisted) {
                target.add(createAction(HintType.FAVORITES_ADD_FROM_BLACKLIST));
            } else {
                target.add(createAction(HintType.FAVORITES_ADD));
            }
            // The expanded pop-up edit row needs both a non-custom-launch entry and an item
            // provider that is not a MediaManager.
            if ((!(item instanceof Card) || !((Card) item).isCustomLaunch())
                    && !(this.delayer instanceof MediaManager)) {
                target.add(createEditPopUpAction(HintType.EDIT_POP_UP_EXPANDED, item));
            }
            // music is true only when the entry is in the delayer collection and the config is
            // enabled. It sets the toggle's checked state as well as helping decide whether the
            // toggle appears.
            boolean music = collections.delayer.contains(item) && ((ConfigProvider) this.licenseProvider).getConfig().enabled;
            // Entries that are not CategoryItem use a mask of 0, so only the collection check can
            // add the toggle for them.
            long mask = item instanceof CategoryItem ? ((CategoryItem) item).mask : 0L;
            // A mask with bit 16 shows the toggle even when music is false. For example, a
            // CategoryItem with mask 16 outside the collection gets an unchecked toggle.
            if (music || (mask & 16) == 16) {
                switch (HintType.MEDIA) {
                    case MEDIA -> {
                        Context context = this.context;
                        // Each toggle takes the counter's current value as its id and advances the
                        // counter, so two menus built in turn get different ids.
                        long actionId = IdGenerator.counter.getAndIncrement();
                        SwitchTask startFactory = new SwitchTask(26);
                        CharSequence safeText = context.getText(R.string.app_options_music);
                        CharSequence optionText = context.getText(R.string.app_options_music_summary);
                        // The music row is a ToggleOptionItem built here directly, not through
                        // ResourceHelper, with title and summary read from resources.
                        target.add(new ToggleOptionItem(actionId, startFactory, safeText, optionText, music));
                    }
                    default ->
                        throw new SwitchCaseException(HintType.MEDIA);
                }

            }
            // The add-to-category row is always the last row for any deletable entry outside
            // private space.
            target.add(createAction(HintType.ADD_TO_CATEGORY));
        }
    }
}
