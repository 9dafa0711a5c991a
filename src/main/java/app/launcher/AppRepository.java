/*
 * Builds an options sheet for one launcher item and fills its list with action rows. The
 * constructor picks rows by the kind of the options provider's fallbackItem, then adds rows for
 * the provider's container, then a launcher section that is always present, and gives the joined
 * list to the sheet adapter. Rows whose kind ordinal is 35 to 39 are kept aside in pinnedItems and
 * the list ends with a single more-options row instead. The header icon and label get click
 * handlers only for some items. onStart launches a loading coroutine once per set flag.
 */
package app.launcher;

import kotlin.Lazy;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The sheet's title is the item's label, read from the view model's item provider, the same item
 * stored in the item field.
 */
public final class AppRepository extends RecyclerBottomSheet {
    public static final AppRepositoryCompanion Companion = new AppRepositoryCompanion();
    public final ResultHolder3 details;
    public final IconTheme fabCallbacks;
    public final IconPackLoader flags;
    public final AppEntry item;
    public final ThemeHolder2 optionsProvider;
    public final SheetTileFactory adapter;
    /**
     * The rows taken out of the visible list (kind ordinal 35 to 39); it is an empty list when
     * none were found.
     */
    public final ArrayList pinnedItems;
    // The entrance job onStart launches; TaskRunner kind 1 (expandList) cancels it before it
    // changes the rows.
    public kotlinx.coroutines.Job loadJob;
    // The session the header's rename click hands the rename controller (ClickDispatcher); nothing in
    // the code assigns one, so it stays null.
    public SessionState session;

    public AppRepository(Item parent, ViewModel vm, HomeScrollController scrollController, ResultHolder3 details, Payload2 tipManager, IconTheme fabCallbacks, IconPackLoader flags, LauncherViewModel lvm) {
        super(parent, vm, tipManager, vm.getItemProvider().getItem().label, false, 48);
        this.details = details;
        this.fabCallbacks = fabCallbacks;
        this.flags = flags;
        this.item = vm.getItemProvider().getItem();
        // The TaskRunner given here lets optionsProvider call back into this sheet's expandList.
        this.optionsProvider = new ThemeHolder2(this, scrollController, vm, details, new TaskRunner(0, this, AppRepository.class, "expandList", "expandList()V", 0, 0, 1), lvm.profileAppsController, lvm.shortcutRepository, lvm.shortcutController, lvm.homeLayoutConfig, lvm.itemAdapter, lvm.widgetPanelPresenter, lvm.labelProvider, lvm.calendarSource, lvm.calendarEventSource, lvm.eventFormatter, lvm.analyticsLogger, lvm.preferences, lvm.scope, lvm.context, lvm.feedRepository, lvm.folderManager, lvm.itemCache, lvm.dockManager, lvm.componentHolder, lvm.appStore, lvm.promptHost, lvm.errorReporter, lvm.badge, lvm.hapticFeedback, lvm.resourceHelper, lvm.suggestionProvider);
        // Taps on rows are routed through this handler to optionsProvider.onDetailsClick, so the
        // adapter itself holds no action logic.
        ItemActionHandler handler = new ItemActionHandler(3, optionsProvider, ThemeHolder2.class, "onDetailsClick", "onDetailsClick(Lbitpit/launcher/details/DetailsItem;Ljava/lang/Object;Landroid/view/View;)V", 0, 0);
        adapter = new SheetTileFactory(handler);
        AppEntry appEntry = this.optionsProvider.fallbackItem;
        ItemProvider itemProvider = this.optionsProvider.delayer;
        // This shared default list is used for both segments when no branch below replaces it: as
        // itemsOrder for unmatched item kinds, and as providerItems for unmatched containers.
        List providerItems = EmptyLists.owner;
        List itemsOrder;
        if (appEntry instanceof CategoryItem) {
            itemsOrder = new ArrayList();
            this.optionsProvider.addOptions(appEntry, itemsOrder);
        } else if (appEntry instanceof Card) {
            Card card = (Card) appEntry;
            itemsOrder = new ArrayList();
            // A prominent edit-pop-up row goes first, except inside a MediaManager, which adds its
            // own parent edit row further down.
            if (card.isCustomLaunch()) {
                if (!(itemProvider instanceof MediaManager)) {
                    itemsOrder.add(this.optionsProvider.createEditPopUpAction(HintType.EDIT_POP_UP_PROMINENT, card));
                }
                itemsOrder.add(this.optionsProvider.createAction(HintType.EDIT_ICON_OR_NAME_PROMINENT));
            }
            this.optionsProvider.addOptions(appEntry, itemsOrder);
            // Cards in the private space get no pin or remove rows. A pinned, unlocked card gets
            // both pin-to-app-list and remove-from-feeds rows.
            if (!card.isPrivateSpace) {
                if (card.isPinned()) {
                    if (!card.isUnlocked()) {
                        itemsOrder.add(this.optionsProvider.createAction(HintType.SHORTCUT_REMOVE_FROM_APP_LIST));
                    } else {
                        itemsOrder.add(this.optionsProvider.createAction(HintType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
                        itemsOrder.add(this.optionsProvider.createAction(HintType.SHORTCUT_REMOVE_FROM_FEEDS));
                    }
                } else {
                    itemsOrder.add(this.optionsProvider.createAction(HintType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
                }
            }
        } else if (appEntry instanceof UserAppItem) {
            itemsOrder = new ArrayList();
            // The favorites-edit row appears only when the feed settings already contain this
            // entry.
            if (((FeedManager) lvm.feedRepository).settings.contains(appEntry)) {
                itemsOrder.add(this.optionsProvider.createAction(HintType.FAVORITES_EDIT));
            }
            UserAppItem userAppItem = (UserAppItem) appEntry;
            if (userAppItem.canShare) {
                itemsOrder.add(this.optionsProvider.createAction(HintType.APP_INFO));
            }
            // Move and resize rows are offered only when flags has none of the bits in 0x3f set.
            // hasOption picks the plain resize row over move-and-resize.
            if ((userAppItem.flags & 0x3f) == 0) {
                if (userAppItem.hasOption()) {
                    itemsOrder.add(this.optionsProvider.createAction(HintType.WIDGET_RESIZE));
                } else {
                    itemsOrder.add(this.optionsProvider.createAction(HintType.WIDGET_MOVE_AND_RESIZE));
                }
                // itemType is used as the app widget id. The edit row needs a manager, a provider
                // info found for that id, and horizontal resizability. If any one is missing, no
                // edit row is added.
                AppWidgetProviderInfo appWidgetInfo = null;
                int i = userAppItem.itemType;
                AppWidgetManager appWidgetManager = ((WidgetHostManager) lvm.homeLayoutConfig).appWidgetManager;
                if (appWidgetManager != null) {
                    appWidgetInfo = appWidgetManager.getAppWidgetInfo(i);
                }
                if (appWidgetInfo != null && PlatformCompat.canResizeHorizontally(appWidgetInfo)) {
                    itemsOrder.add(this.optionsProvider.createAction(HintType.WIDGET_EDIT));
                }
            }
            if (!userAppItem.hasOption()) {
                if (lvm.suggestionProvider.isTwoColumnLayout(this.activity)) {
                    itemsOrder.add(this.optionsProvider.createAction(HintType.WIDGET_TWO_COLUMNS));
                }
                itemsOrder.add(this.optionsProvider.createAction(HintType.WIDGET_FILL_SCREEN));
                itemsOrder.add(this.optionsProvider.createAction(HintType.WIDGET_REPLACE_CLOCK));
            }
            itemsOrder.add(this.optionsProvider.createAction(HintType.WIDGET_ADD));
            itemsOrder.add(this.optionsProvider.createAction(HintType.WIDGET_REMOVE));
        } else if (appEntry instanceof ShortcutAppInfo) {
            // Both shortcut kinds get the same two pin rows in the same order.
            itemsOrder = ListFactory.of(new ItemHolder[]{this.optionsProvider.createAction(HintType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES), this.optionsProvider.createAction(HintType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST)});
        } else if (appEntry instanceof ShortcutIntentAction) {
            itemsOrder = ListFactory.of(new ItemHolder[]{this.optionsProvider.createAction(HintType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES), this.optionsProvider.createAction(HintType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST)});
        } else {
            itemsOrder = providerItems;
        }
        if (itemProvider instanceof MediaManager) {
            AppEntry item = ((MediaManager) itemProvider).owner;
            // Only a persistable owner gets an edit-parent row. Otherwise providerItems keeps its
            // default.
            if (item.isPersistable()) {
                providerItems = Collections.singletonList(this.optionsProvider.createEditPopUpAction(HintType.EDIT_PARENT_POP_UP, item));
            }
        } else if (itemProvider instanceof ButtonSpec) {
            providerItems = new ArrayList();
            // The three floating-button rows share the same trailing arguments and differ only in
            // kind, icon and label.
            providerItems.add(ResourceHelper.context(lvm.resourceHelper, HintType.NIAGARA_BUTTON_TAP_ACTION, R.drawable.ic_ip_act_gesture_tap, R.string.app_option_fab_tap_action, null, 0, null, 1012));
            providerItems.add(ResourceHelper.context(lvm.resourceHelper, HintType.NIAGARA_BUTTON_SWIPE_UP_ACTION, R.drawable.ic_ip_act_gesture_swipe_up, R.string.app_option_fab_swipe_up_action, null, 0, null, 1012));
            providerItems.add(ResourceHelper.context(lvm.resourceHelper, HintType.NIAGARA_BUTTON_ICON_TYPE, R.drawable.ic_ip_app_dralalio_launcher, R.string.app_option_fab_use_niagara_icon, null, 0, null, 1012));
        }
        ArrayList launcherItems = new ArrayList();
        // Each divider takes a fresh id from the shared counter so the adapter can tell rows
        // apart.
        launcherItems.add(new ItemHolder(HintType.LAUNCHER_DIVIDER, IdGenerator.counter.getAndIncrement(), 3));
        launcherItems.add(this.optionsProvider.createAction(HintType.LAUNCHER_SETTINGS));
        // The pro row is built only when pro is enabled. This is also the only place here that
        // evaluates the lazy proButtonText.
        if (((ConfigProvider) lvm.calendarSource).isProEnabled()) {
            PurchaseButtonData purchaseButtonData = (PurchaseButtonData) ((Lazy) this.optionsProvider.proButtonText).getValue();
            launcherItems.add(ResourceHelper.context(lvm.resourceHelper, HintType.LAUNCHER_PRO_SCREEN, R.drawable.ic_ip_act_niagara_pro, 0, purchaseButtonData.primaryText, 0, purchaseButtonData.secondaryText, 940));
        }
        // The order is fixed: item rows, then container rows, then launcher rows.
        ArrayList allItems = CollectionJoiner.join(CollectionJoiner.join(itemsOrder, providerItems), launcherItems);
        ArrayList predicted = new ArrayList();
        Iterator it = allItems.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // The range is half-open. A row of ordinal 36 is collected, while ordinals 34 and 40
            // are not.
            if (35 <= ((ItemHolder) next).kind.ordinal() && ((ItemHolder) next).kind.ordinal() < 40) {
                predicted.add(next);
            }
        }
        // Items of the grouped kinds are taken out of the list and replaced by a single entry at the end.
        if (!predicted.isEmpty()) {
            ArrayList remaining = new ArrayList();
            Iterator iterator2 = allItems.iterator();
            while (iterator2.hasNext()) {
                Object element = iterator2.next();
                ItemHolder holder = (ItemHolder) element;
                // This keeps rows below 34 or from 40 upward. A row of ordinal 34 is therefore
                // dropped from the list without being added to pinnedItems, while ordinals 35 to
                // 39 are both dropped and kept.
                if (holder.kind.ordinal() < 34 || holder.kind.ordinal() >= 40) {
                    remaining.add(element);
                }
            }
            // The more-options row is appended after the launcher section, so it is always last
            // when present.
            remaining.add(((Lazy) this.optionsProvider.moreOptionsItem).getValue());
            allItems = remaining;
        }
        this.pinnedItems = predicted;
        // The rows are filled in before the adapter is attached, so the first layout already sees
        // the full list.
        adapter.items.replaceAll(allItems);
        this.recyclerView.setAdapter(adapter);
        this.headerView.setVisibility(View.VISIBLE);
        View imageView = this.smallImageView;
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            // A coroutine in the sheet's scope is started for the small image each time the sheet
            // is built with one.
            CoroutineLauncher.launch(this.scope, null, 0, new b.LauncherSuspendBlock(imageView, this, null, 15), 3);
            if (this.item.isWidget()) {
                imageView.setContentDescription(imageView.getContext().getString(R.string.app_options_edit_icon));
                // ClickDispatcher takes 0 for the icon edit and 1 for the label rename, which
                // selects what the click does.
                imageView.setOnClickListener(new ClickDispatcher(this, 0));
            }
        }
        TextView view2 = this.headerTextView;
        view2.setEnabled(true);
        view2.setText(this.item.label);
        // Renaming is offered only when isDisabled returns true. Otherwise the label stays plain
        // text with no click handler.
        if (this.item.isDisabled()) {
            view2.setContentDescription(view2.getContext().getString(R.string.app_options_rename, this.item.label));
            view2.setOnClickListener(new ClickDispatcher(this, 1));
            view2.setClickable(true);
            view2.setFocusable(true);
        }
    }

    /**
     * Runs a scale spring on both axes of the view and returns the Y spring. The X spring keeps
     * running without a returned handle.
     */
    public static final ResultEmitter createPressAnimation(AppRepository app, View view) {
        androidx.dynamicanimation.animation.SpringForce spring = new androidx.dynamicanimation.animation.SpringForce();
        // A damping ratio below 1 lets the scale overshoot and oscillate before settling. Both
        // axes share this one spring.
        spring.setDampingRatio(0.25f);
        spring.setStiffness(200.0f);
        // The target is 350 divided by the view's diagonal in dp, so larger views scale less.
        // Example: a 100 by 100 px view at density 2 has a diagonal of about 141.4 px, which is
        // 70.7 dp, giving a target of about 4.95.
        float targetScale = 350.0f / (((float) Math.hypot((double) view.getHeight(), (double) view.getWidth())) / (app.container.getResources().getDisplayMetrics().density));
        ResultEmitter springX = new ResultEmitter((Object) view, ResultEmitter.PROPERTY_X);
        springX.spring = spring;
        springX.target = targetScale;
        // Both springs are started with 1.0f, so X and Y move together.
        springX.start(1.0f);
        ResultEmitter springY = new ResultEmitter((Object) view, ResultEmitter.PROPERTY_Y);
        springY.spring = spring;
        springY.target = targetScale;
        springY.start(1.0f);
        return springY;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The flag is cleared after launching, so later onStart calls do not start a second job
        // until something sets it again.
        if (((ViewModel) this.context).initialized) {
            ImageCategoryCoroutine coroutine = new ImageCategoryCoroutine(this, null, 0);
            this.loadJob = CoroutineLauncher.launch(this.scope, null, 0, coroutine, 3);
            ((ViewModel) this.context).initialized = false;
        }
    }
}
