/*
 * Packs many small callbacks into one Function1 class. The constructor stores an integer label and
 * one captured object, and invoke switches on the label. Each branch casts the captured object and
 * the argument to the types it expects, then runs its work. Branches range from one-line
 * forwarders to dialog builders that fill a DialogBuilder or ActionDialog, and two long passes
 * that rebuild stored app, shortcut, pinned and preference rows through a ModelWriter. configure
 * runs the same dispatch for callers that expect a RequestConfigurer. Both fields are final, so an
 * instance runs the same branch on every call, and a captured object or argument of the wrong type
 * fails with ClassCastException at the branch's cast.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.database.SQLException;
import android.os.UserHandle;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.secretcmd.SecretCommandException;
import dralalio.launcher.theming.BackgroundTintView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ActionLambda implements Function1, RequestConfigurer {
    /**
     * Picks the branch in invoke and never changes after construction. The constructor that takes
     * a ResultHolder always sets it to 5.
     */
    public final int label;
    /**
     * The one object the chosen branch closes over, such as a TimelineLabeler for label 0 or a
     * SerialDescriptor for label 10. It is held as Object, so its type is checked only by the cast
     * inside the branch.
     */
    public final Object captured;

    /**
     * Labels 0 to 28 have their own branches; every other value, including negatives, reaches the
     * default branch. Most branches return Unit.INSTANCE. Labels 4, 27 and 28 return
     * Boolean.TRUE, and 0, 2, 10, 12, 15 and 24 return computed values.
     */
    @Override
    public final Object invoke(Object obj) {
        // Built before the switch because two branches use it as a fallback. The default branch
        // lists nothing when the usage breaker config is disabled, and label 26 uses it as the
        // current shortcut list when a stored user serial has no UserHandle.
        Collection emptyList = CollectionsKt.emptyList();
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                {
                    // Post-increments the labeler's nextIndex, so calls on one labeler number
                    // their points in sequence. If nextIndex holds 3, the result is "3:" followed
                    // by the point's date, and nextIndex is left at 4.
                    TimelineLabeler labeler = (TimelineLabeler) this.captured;
                    DatabaseTimelinePoint point = (DatabaseTimelinePoint) obj;
                    return labeler.nextIndex++ + ":" + point.date;
                }
            case 1:
                {
                    ActionDialog dialog = (ActionDialog) this.captured;
                    View view = (View) obj;
                    // Opens a fixed help article through LinkOpener with the dialog's context; the
                    // clicked View is not consulted.
                    LinkOpener.openUrl(dialog.context, "https://help.homescreen.example/article/146-invite-terms");
                    return unit;
                }
            case 2:
                {
                    SwipeMenuItem menuItem = (SwipeMenuItem) this.captured;
                    SearchMatch result = (SearchMatch) obj;
                    Context context = menuItem.context;
                    // The match's item is cast to AppEntry, so this branch accepts only matches
                    // that wrap an app entry. The suggestion's position comes from the menu item,
                    // not from the match.
                    AppEntry item = (AppEntry) result.item;
                    int position = menuItem.position;
                    return new SearchSuggestionItem(context, item, position, 1);
                }
            case 3:
                ((KustomVariableBridge) this.captured).sendScreenState((PageType) obj);
                return unit;
            case 4:
                {
                    LookSettingsScreen host = (LookSettingsScreen) this.captured;
                    ((Boolean) obj).booleanValue();
                    EventBus themeSource = host.themeSource;
                    kotlinx.coroutines.CoroutineScope binding = host.environment;
                    ((WallpaperLauncher) themeSource).launchJob(binding);
                    return Boolean.TRUE;
                }
            case 5:
                {
                    ResultHolder resultHolder = (ResultHolder) this.captured;
                    Throwable error = (Throwable) obj;
                    // A failure clears the holder's result to null instead of propagating. The
                    // Throwable is not inspected.
                    resultHolder.setResult(null);
                    return unit;
                }
            case 6:
                {
                    FabIconController controller = (FabIconController) this.captured;
                    DialogBuilder builder = (DialogBuilder) obj;
                    builder.setMessage(builder.context.getText(R.string.pro_feature_discovered));
                    // Whether the dialog can be cancelled is taken from the controller's search
                    // source, and any dismiss listener is cleared with null.
                    builder.setCancelable(controller.getSearchSource(), false);
                    builder.setDismissListener(null);
                    return unit;
                }
            case 7:
                {
                    VerificationPurpose purpose = (VerificationPurpose) this.captured;
                    ActionDialog dialog = (ActionDialog) obj;
                    Context context = dialog.context;
                    int stringId;
                    // Picks the title from the concrete purpose type. A VerificationPurpose that
                    // is none of the three handled types throws NoWhenBranchMatchedException, so a
                    // new purpose type needs its own branch here.
                    if (purpose instanceof SignInPurpose) {
                        stringId = R.string.verify_select_method_title_signin;
                    } else if (purpose instanceof ChangePurpose) {
                        stringId = R.string.verify_select_method_title_change;
                    } else {
                        if (!(purpose instanceof AddPurpose)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        stringId = R.string.verify_select_method_title_add;
                    }
                    dialog.setTitle(context.getString(stringId), null);
                    String string = context.getString(R.string.verify_method_google);
                    DrawableLoader createItem = dialog.createItem(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox);
                    // Each of the two method rows is tagged with its VerificationOutcome, so a
                    // selection reports which method was chosen. The rows are added in the order
                    // shown, so the first method appears above email.
                    DialogHelpers.selectableItem(dialog, VerificationOutcome.GOOGLE, string, null, createItem, null, null, false, false, null, null, 1012);
                    String string2 = context.getString(R.string.verify_method_email);
                    DrawableLoader createItem2 = dialog.createItem(R.drawable.ic_ip_cat_email);
                    DialogHelpers.selectableItem(dialog, VerificationOutcome.EMAIL, string2, null, createItem2, null, null, false, false, null, null, 1012);
                    return unit;
                }
            case 8:
                {
                    // Each registered callback receives the same argument along with its own key.
                    // The size is read once, so a callback added during this pass is not called
                    // until the next invoke.
                    ArrayList callbacks = ((CallbackListHolder) this.captured).callbacks;
                    int size = callbacks.size();
                    int index = 0;
                    while (index < size) {
                        Object element = callbacks.get(index);
                        index++;
                        KeyedCallback entry = (KeyedCallback) element;
                        entry.callback.invoke(obj, entry.key);
                    }
                    return unit;
                }
            case 9:
                {
                    BatteryStateSaver saver = (BatteryStateSaver) this.captured;
                    List list = (List) obj;
                    // Hands the received list to a BatteryStateSaveTask started through
                    // CoroutineLauncher on the saver's scope.
                    CoroutineLauncher.launch(saver.scope, null, 0, new BatteryStateSaveTask(saver, list), 3);
                    return unit;
                }
            case 10:
                {
                    // Describes one element of a kotlinx.serialization descriptor as "name:
                    // serialName". For example, element 0 named id with an Int descriptor gives
                    // "id: kotlin.Int". The index must be a valid element index of the descriptor.
                    int index = (Integer) obj;
                    return ((SerialDescriptor) this.captured).getElementName(index) + ": "
                            + ((SerialDescriptor) this.captured).getElementDescriptor(index).getSerialName();
                }
            case 11:
                {
                    EmailLinker purchaseFlow = (EmailLinker) this.captured;
                    DialogBuilder builder = (DialogBuilder) obj;
                    Context context = builder.context;
                    DialogHelpers.inputItem(builder, MessagesKt.getTextWithError(context, R.string.account_please_enter_email, builder, R.string.purchase_email_required), 6);
                    // The continue action carries an IconLoadContinuation2 bound to the captured
                    // EmailLinker, so the flow goes on through that object once the email is
                    // entered.
                    DialogHelpers.setPositiveAction(builder, context.getText(R.string.button_continue), null, false, false, new IconLoadContinuation2(purchaseFlow, null, 0), 30);
                    return unit;
                }
            case 12:
                {
                    LauncherModel version = (LauncherModel) this.captured;
                    // Only the first component of the Pair is used as the lookup key; the second
                    // component is ignored.
                    IntPair key = (IntPair) ((Pair) obj).getFirst();
                    return version.getItemByKey(key, true);
                }
            case 13:
                {
                    // Refreshes the stored apps, shortcuts, pinned items and preferences
                    DatabaseInitializer host = (DatabaseInitializer) this.captured;
                    ModelWriter saver = (ModelWriter) obj;
                    Database database = host.database;
                    Formatter labelProcessor = host.labelCache;
                    // Selects the refresh mode for this pass. Both the app loop and the shortcut
                    // loop pass it through MessagesKt.decrementChecked and branch on results 0, 1
                    // and 2.
                    int type = host.reinitializationType;
                    ActivityDataSource appDao = database.getAppDao();
                    LauncherShortcutCallback launcherAppsCompat = (LauncherShortcutCallback) host.iconLoader;
                    Iterable iterable = launcherAppsCompat.getAllUserActivities();
                    // Sizes the map from the number of activities, with a floor of 16.
                    // collectionSizeOrDefault falls back to 10 when the iterable is not a
                    // Collection.
                    int capacity = Util.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    // Keys each activity by its component and user. If two activities share both,
                    // the later one replaces the earlier one.
                    LinkedHashMap activities = new LinkedHashMap<>(initialCapacity);
                    for (Object element : iterable) {
                        LauncherActivityInfo info = (LauncherActivityInfo) element;
                        ComponentName componentName = info.getComponentName();
                        UserHandle user = info.getUser();
                        activities.put(new ActivityInfo2(componentName, user), element);
                    }
                    // Loads every stored app row. The loop below updates rows in place or replaces
                    // array slots, and the next loop writes back all rows, including rows that
                    // found no activity.
                    AppEntity[] entries = appDao.getAll();
                    ItemCache cache = host.iconCache;
                    long creationTime = host.lastUpdatedDbTime;
                    // The loader is built from the icon cache's parts plus the last database
                    // update time, and it is used by both mode 0 and mode 2.
                    LauncherItemLoader updater = new LauncherItemLoader(cache.context, cache.userLookup, cache.labelProcessor,
                            cache.iconLoader, cache.iconPacks, creationTime);
                    int length = entries.length;
                    for (int index = 0; index < length; index++) {
                        AppEntity item = entries[index];
                        String packageName = item.packageName;
                        String className = item.title;
                        ExtraMarker userLookup = host.propertyStore;
                        long serial = item.createdAt;
                        // The stored serial is turned back into a UserHandle so the key matches
                        // the ActivityInfo2 keys built above. Entries whose activity is no longer
                        // found are left unchanged.
                        UserHandle handle = ((FeatureFlags3) userLookup).getUserHandleForSerial(serial);
                        LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) activities.get(new ActivityInfo2(packageName, className, handle));
                        if (launcherActivityInfo != null) {
                            // In mode 0 the label is reapplied, and a lastModified at or above the
                            // loader's appSize is replaced with the loader's stamp. Mode 1 only
                            // clears the stored icon bytes. Mode 2 replaces the array slot with a
                            // row rebuilt from the activity and its package info. Any other result
                            // throws NoWhenBranchMatchedException.
                            int mode = MessagesKt.decrementChecked(type);
                            if (mode == 0) {
                                updater.applyLabel(launcherActivityInfo, item);
                                if (item.lastModified >= updater.appSize) {
                                    item.lastModified = updater.stamp;
                                }
                            } else if (mode == 1) {
                                item.iconData = new byte[0];
                            } else if (mode != 2) {
                                throw new NoWhenBranchMatchedException();
                            } else {
                                entries[index] = updater.refreshItem(launcherActivityInfo, PlatformCompat.getPackageInfoCompat(host.packageManager, item.packageName), item, true);
                            }
                        }
                    }
                    // Every row is handed to the saver, changed or not, so an unmatched app keeps
                    // its old stored values.
                    for (AppEntity entry : entries) {
                        saver.updateEntry(entry);
                    }
                    ResourceHolder shortcutDao = database.getShortcutDao();
                    // Loads all stored shortcut rows in one query; they are matched against the
                    // system's current shortcuts below.
                    Iterable storedShortcuts = (List) Util.runQuery(shortcutDao.database, true, false, new IntTag(14));
                    ShortcutEntityFactory shortcutPreferences = host.ownerHolder.invoke();
                    Map latestShortcuts;
                    // The system is asked for current shortcuts only when the build check passes
                    // and the launcher holds host permission. Otherwise the map is empty, so every
                    // stored dynamic shortcut gets timestamp 0, and in mode 0 no label is taken
                    // from the system.
                    if (BuildVersions.atLeastNougatMr1 && launcherAppsCompat.hasHostPermission()) {
                        ArrayList profiles = ((FeatureFlags3) launcherAppsCompat.userRepository).getProfileHandles();
                        ArrayList shortcutInfos;
                        // A single profile needs one query. With several profiles the per-profile
                        // results are concatenated. With zero profiles the else path yields an
                        // empty list.
                        if (profiles.size() == 1) {
                            shortcutInfos = LauncherShortcutCallback.queryShortcuts(launcherAppsCompat, launcherAppsCompat.apiLevel, null,
                                    (UserHandle) ListUtils.first(profiles), null, 24);
                        } else {
                            shortcutInfos = new ArrayList<>();
                            int size = profiles.size();
                            for (int index = 0; index < size; index++) {
                                UserHandle profile = (UserHandle) profiles.get(index);
                                CollectionsKt.addAll(shortcutInfos,
                                        LauncherShortcutCallback.queryShortcuts(launcherAppsCompat, launcherAppsCompat.apiLevel, null, profile, null, 24));
                            }
                        }
                        int capacity2 = Util.mapCapacity(CollectionsKt.collectionSizeOrDefault(shortcutInfos, 10));
                        int initialCapacity2 = capacity2 < 16 ? 16 : capacity2;
                        // Keys each current shortcut by user serial, package and id, the same
                        // three fields read from each stored row below.
                        latestShortcuts = new LinkedHashMap<>(initialCapacity2);
                        int size = shortcutInfos.size();
                        int index = 0;
                        while (index < size) {
                            Object element = shortcutInfos.get(index);
                            index++;
                            ShortcutInfoWrapper info = (ShortcutInfoWrapper) element;
                            String infoPackage = info.getPackage();
                            long userSerial = info.getUserSerial();
                            String shortcutId = info.getId();
                            latestShortcuts.put(new ShortcutKey(userSerial, infoPackage, shortcutId), element);
                        }
                    } else {
                        latestShortcuts = kotlin.collections.MapsKt.emptyMap();
                    }
                    for (ShortcutDetail entity : (Iterable<ShortcutDetail>) storedShortcuts) {
                        String fullPackageName = entity.packageName;
                        long userSerial = entity.user;
                        String shortcutId = entity.shortcutId;
                        ShortcutInfoWrapper latestShortcutInfo = (ShortcutInfoWrapper) latestShortcuts.get(new ShortcutKey(userSerial, fullPackageName, shortcutId));
                        boolean isDynamic = entity.type == 0;
                        // A dynamic shortcut (type 0) that the system no longer reports gets its
                        // timestamp reset to 0.
                        if (isDynamic && latestShortcutInfo == null) {
                            entity.timeStamp = 0L;
                        }
                        // Mode 0 copies labels from the system's shortcut and reindexes the label.
                        // Mode 1 clears both icon blobs. Any other result rebuilds a dynamic
                        // shortcut that the system still reports, or, for a non-dynamic one,
                        // reindexes its label and clears its icons. Unlike the app loop, this loop
                        // does not throw for results above 2.
                        int mode = MessagesKt.decrementChecked(type);
                        if (mode != 0) {
                            if (mode != 1) {
                                if (isDynamic) {
                                    if (latestShortcutInfo != null) {
                                        ShortcutDetail newEntity = ShortcutEntityFactory.createEntity(shortcutPreferences, latestShortcutInfo, 8);
                                        shortcutPreferences.replace(entity, newEntity);
                                        entity = newEntity;
                                    }
                                } else {
                                    String label = entity.label;
                                    LabelIndexer normalizer = (LabelIndexer) labelProcessor;
                                    entity.normalizedLabel = normalizer.getSortKey(label);
                                    entity.sectionLabel = normalizer.getSectionLabel(label);
                                    entity.icon = new byte[0];
                                    entity.iconNotBadged = new byte[0];
                                }
                            } else {
                                entity.icon = new byte[0];
                                entity.iconNotBadged = new byte[0];
                            }
                        } else {
                            if (latestShortcutInfo != null) {
                                if (!isDynamic) {
                                    // A stored shortcut that the system still reports must be
                                    // dynamic. A matched non-dynamic row stops the whole pass with
                                    // IllegalArgumentException.
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // With flag 0x80 set, the system's short label goes into
                                // originalLabel and label is left untouched.
                                if ((entity.flags & 0x80) == 128) {
                                    entity.originalLabel = latestShortcutInfo.getShortLabel();
                                } else {
                                    entity.label = latestShortcutInfo.getShortLabel();
                                }
                                CharSequence longLabel = latestShortcutInfo.getLongLabel();
                                String longLabelText;
                                if (longLabel != null) {
                                    longLabelText = longLabel.toString();
                                } else {
                                    longLabelText = null;
                                }
                                // The long label is stored only when it differs from the short
                                // label; when the two are equal, entity.longLabel keeps its old
                                // value. For example, a short label "Mail" with no long label
                                // differs from null, so longLabel is set to null.
                                if (!Equality.areEqual(latestShortcutInfo.getShortLabel(), longLabelText)) {
                                    entity.longLabel = longLabelText;
                                }
                            }
                            // The sort key and section label are recomputed from the label in mode
                            // 0 even when no current shortcut matched, so they follow the stored
                            // label.
                            String label = entity.label;
                            LabelIndexer normalizer = (LabelIndexer) labelProcessor;
                            entity.normalizedLabel = normalizer.getSortKey(label);
                            entity.sectionLabel = normalizer.getSectionLabel(label);
                        }
                        // Each stored shortcut is written back once, whatever mode ran, including
                        // dynamic ones whose timestamp was reset.
                        saver.writeShortcut(entity);
                    }
                    // The first loop turns each widget in the model into a PinnedItem. The second
                    // loop reindexes each title and saves the item, so items are saved in widget
                    // order.
                    if (host.refreshPinned) {
                        ArrayList sources = saver.model.getWidgets();
                        ArrayList pinnedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
                        int size = sources.size();
                        int index = 0;
                        while (index < size) {
                            Object element = sources.get(index);
                            index++;
                            pinnedItems.add(new PinnedItem(((UserAppItem) element).toWidgetEntity()));
                        }
                        int pinnedSize = pinnedItems.size();
                        int pinnedIndex = 0;
                        while (pinnedIndex < pinnedSize) {
                            Object element = pinnedItems.get(pinnedIndex);
                            pinnedIndex++;
                            PinnedItem item = (PinnedItem) element;
                            String title = item.title;
                            LabelIndexer normalizer = (LabelIndexer) labelProcessor;
                            item.normalizedTitle = normalizer.getSortKey(title);
                            item.titleSearchKey = normalizer.getSectionLabel(title);
                            saver.saveItem(item);
                        }
                    }
                    if (host.refreshPreferences) {
                        // A fixed set of preference ids is looked up and saved again, one at a
                        // time in the listed order.
                        Iterator iterator = ListFactory.listOf(new Integer[]{1, 2, 3, 4, 6, 7, 16, 17, 30, 31, 32, 33, 25, 20, 24, 21, 90, 18}).iterator();
                        while (iterator.hasNext()) {
                            int preferenceId = ((Number) iterator.next()).intValue();
                            saver.savePreference(saver.preferences.byId(preferenceId));
                        }
                    }
                    return unit;
                }
            case 14:
                ((ProgressTracker) this.captured).progress = (ProgressState) obj;
                return unit;
            case 15:
                // Returns whatever the handler returns for the event.
                return ((RequestHandler) this.captured).handle((HandlerEvent) obj);
            case 16:
                {
                    ActionLambda lambda = (ActionLambda) this.captured;
                    androidx.sqlite.SQLiteStatement binder = (androidx.sqlite.SQLiteStatement) obj;
                    // Forwards the binder to the wrapped lambda; that lambda's
                    // return value is discarded.
                    lambda.invoke(binder);
                    return unit;
                }
            case 17:
                {
                    androidx.room.RoomSQLiteQuery arguments = (androidx.room.RoomSQLiteQuery) this.captured;
                    androidx.sqlite.SQLiteStatement binder = (androidx.sqlite.SQLiteStatement) obj;
                    // Binds every argument of the query to the statement by its type (1-based
                    // positions, up to the argument count) through the query's own public binder.
                    arguments.bindTo(binder);
                    return unit;
                }
            case 18:
                ((BackgroundTintView) this.captured).setShowTint(((Boolean) obj).booleanValue());
                return unit;
            case 19:
                {
                    Throwable error = (SecretCommandException) this.captured;
                    DialogBuilder builder = (DialogBuilder) obj;
                    Context context = builder.context;
                    builder.setMessage(context.getText(R.string.error_unknown));
                    String message = error.getMessage();
                    // Shows the exception's message, or the generic unknown-error text when the
                    // message is null, under the unknown-error heading with a single okay action.
                    DialogHelpers.inputItem(builder, message == null ? context.getString(R.string.error_unknown) : message, 6);
                    DialogHelpers.setPositiveAction(builder, context.getText(R.string.button_okay), null, false, false, null, 62);
                    return unit;
                }
            case 20:
                {
                    SecretCommandHandler tester = (SecretCommandHandler) this.captured;
                    DialogBuilder builder = (DialogBuilder) obj;
                    builder.setMessage(builder.context.getText(R.string.dialog_app_link_title));
                    // Offers a text input prefilled with a sample app link; the entered value goes
                    // to DispatchFunction3 built with 5 and the captured handler.
                    DialogHelpers.showTextInput(builder, null, null, "https://homescreen.example/app-link/test", 0, 0, null, null, new DispatchFunction3(5, tester), null, 1531);
                    return unit;
                }
            case 21:
                {
                    BindingHolderTag tag = (BindingHolderTag) this.captured;
                    DialogBuilder builder = (DialogBuilder) obj;
                    builder.setMessage(builder.context.getText(R.string.error_unknown));
                    Context context = builder.context;
                    // Formats the icon-not-found message with the tag's composite string.
                    DialogHelpers.inputItem(builder, context.getString(R.string.error_icon_not_found, tag.compositeString), 6);
                    DialogHelpers.setPositiveAction(builder, context.getText(R.string.button_okay), null, false, false, null, 62);
                    return unit;
                }
            case 22:
                {
                    CalendarEventsView editor = (CalendarEventsView) this.captured;
                    Iterable values = (Iterable) obj;
                    boolean updating = editor.updating;
                    BaseTitleProvider provider = editor.context;
                    // While an update is in flight, incoming values are ignored. updating is set
                    // before the task is launched, so a second change cannot start another update.
                    // The task starts only when the sheet closes on a selection.
                    if (!updating) {
                        LocationTarget emailInput = (LocationTarget) provider;
                        // The selection is replaced with the checked ids from the received values
                        // on every change, and dirty becomes true the first time.
                        emailInput.selection = LocationTarget.checkedIds(values);
                        if (!emailInput.dirty) {
                            emailInput.dirty = true;
                        }
                        // The selection closes the sheet only when the section has all three of
                        // dismissOnClick, showFooter and closeOnSelect. Otherwise the change is
                        // only recorded on the input.
                        if (editor.sectionData.dismissOnClick && editor.sectionData.showFooter && editor.sectionData.closeOnSelect) {
                            editor.updating = true;
                            emailInput.dialogResult = DialogResult.POSITIVE;
                            CoroutineLauncher.launch(editor.trailingHolder, null, 0, new TimedStateTransition(editor, null, 1), 3);
                        }
                    }
                    return unit;
                }
            case 23:
                {
                    CharSequence charSequence = (CharSequence) this.captured;
                    DialogBuilder builder = (DialogBuilder) obj;
                    Context context = builder.context;
                    builder.setMessage(context.getText(R.string.error_unknown));
                    // Shows the captured text as the dialog's only content line, under the
                    // unknown-error heading with an okay action.
                    DialogHelpers.inputItem(builder, charSequence, 6);
                    DialogHelpers.setPositiveAction(builder, context.getText(R.string.button_okay), null, false, false, null, 62);
                    return unit;
                }
            case 24:
                // Wraps the captured function's result for the given Context in an immutable
                // one-element list.
                return Collections.singletonList(((Function1) this.captured).invoke((Context) obj));
            case 25:
                // Lets ThemeColorGrid fill the dialog with its colors.
                ThemeColorGrid.populateColors((ThemeColorGrid) this.captured, (ActionDialog) obj);
                return unit;
            case 26:
                {
                    ShortcutUpdateTask task = (ShortcutUpdateTask) this.captured;
                    ShortcutEntityFactory shortcutPreferences = (ShortcutEntityFactory) task.factory;
                    ModelWriter saver = (ModelWriter) obj;
                    AppLog log = AppLog.sink;
                    // Each key is a package and user serial whose stored shortcuts are compared
                    // with the ones the system reports now. For a matched id whose rank or flags
                    // changed, or whenever forceUpdate is set, the row is rebuilt. A stored id the
                    // system lacks is removed from the model, and a current id with no stored row
                    // is created.
                    Set packages = (Set) task.packages;
                    LauncherShortcutCallback shortcutSource = task.launcherApps;
                    ResourceHolder shortcutDao = task.shortcutDao;
                    log.log("updatingShortcuts of packages: " + packages);
                    FeatureFlags3 userManager = (FeatureFlags3) task.users;
                    UserStateCache userStates = userManager.getUserStateCache();
                    for (PackageUserKey entry : (Set<PackageUserKey>) packages) {
                        long userSerial = entry.userSerial;
                        // When the serial no longer resolves to a user, the handle is null and the
                        // current list falls back to the empty list.
                        UserHandle user = userManager.getUserHandleForSerial(userSerial);
                        Collection storedShortcuts;
                        try {
                            String packageName = entry.packageName;
                            storedShortcuts = (List) Util.runQuery(shortcutDao.database, true, false, new AppDbQuery2(4, userSerial, packageName));
                        } catch (SQLException e) {
                            ErrorReporter.report(e);
                            storedShortcuts = null;
                        }
                        // A failed query has already been reported, so this package is skipped and
                        // the next key is processed.
                        if (storedShortcuts == null) {
                            continue;
                        }
                        Collection currentShortcuts;
                        if (user != null) {
                            String packageName = entry.packageName;
                            LauncherShortcutCallback launcherAppsCompat = shortcutSource;
                            currentShortcuts = LauncherShortcutCallback.queryShortcuts(launcherAppsCompat, launcherAppsCompat.apiLevel, packageName, user, null, 24);
                        } else {
                            currentShortcuts = emptyList;
                        }
                        // An empty current list is trusted only when the launcher has host
                        // permission and the user is available. Otherwise the package is skipped,
                        // because the removal path below would delete every stored shortcut for
                        // it.
                        if (currentShortcuts.isEmpty() && (!shortcutSource.hasHostPermission()
                                || userStates.isUnavailable(user))) {
                            continue;
                        }
                        // Starts as a copy of the current shortcuts. Each stored shortcut removes
                        // its match, so only shortcuts with no stored row remain when the loop
                        // ends.
                        ArrayList added = new ArrayList<>(currentShortcuts);
                        for (ShortcutInfoWrapper stored : (Collection<ShortcutInfoWrapper>) storedShortcuts) {
                            int size = added.size();
                            int matchIndex = -1;
                            int position = 0;
                            int index = 0;
                            // Scans the whole list without stopping at the first match. If several
                            // current shortcuts share an id, each one runs the update check, and
                            // matchIndex ends at the last of them.
                            while (index < size) {
                                Object element = added.get(index);
                                index++;
                                int nextPosition = position + 1;
                                if (position < 0) {
                                    ListFactory.throwIndexOverflow();
                                    throw null;
                                }
                                ShortcutInfoWrapper info = (ShortcutInfoWrapper) element;
                                if (Equality.areEqual(stored.getId(), info.getId())) {
                                    if (stored.getRank() != info.getRank()
                                            || stored.getFlags() != info.getFlags()
                                            || task.forceUpdate) {
                                        try {
                                            String storedPackage = stored.getPackage();
                                            String storedId = stored.getId();
                                            long storedSerial = stored.getUserSerial();
                                            // Finds the stored row for the replacement by package,
                                            // id and user serial. If no row is found, an
                                            // IllegalStateException is reported without being
                                            // thrown, and no new row is written.
                                            ShortcutDetail oldEntity = (ShortcutDetail) Util.runQuery(shortcutDao.database, true, false,
                                                    new AppDbQuery(storedPackage, storedId, storedSerial, shortcutDao, 6));
                                            if (oldEntity != null) {
                                                ShortcutDetail newEntity = ShortcutEntityFactory.createEntity(shortcutPreferences, info, 8);
                                                shortcutPreferences.replace(oldEntity, newEntity);
                                                saver.writeShortcut(newEntity);
                                            } else {
                                                ErrorReporter.report(new IllegalStateException("oldShortcutEntity is null"));
                                            }
                                        } catch (SQLException e) {
                                            ErrorReporter.report(e);
                                        }
                                    }
                                    matchIndex = position;
                                }
                                position = nextPosition;
                            }
                            // Removing the matched entry keeps it out of the list of new shortcuts
                            // and out of later scans for other stored shortcuts.
                            if (matchIndex >= 0) {
                                added.remove(matchIndex);
                            } else {
                                try {
                                    String storedPackage = stored.getPackage();
                                    String storedId = stored.getId();
                                    long storedSerial = stored.getUserSerial();
                                    // Looks up the row id of a stored shortcut the system no
                                    // longer reports and removes that entry from the model. A
                                    // missing id removes nothing.
                                    Integer id = (Integer) Util.runQuery(shortcutDao.database, true, false,
                                            new AppDbQuery(5, storedSerial, storedPackage, storedId));
                                    if (id != null) {
                                        int intValue = id;
                                        saver.removeEntry(new IntPair(intValue, 2));
                                    }
                                } catch (SQLException e) {
                                    ErrorReporter.report(e);
                                }
                            }
                        }
                        // Each remaining current shortcut is written as a new row. A failure for
                        // one shortcut is reported and the rest are still written.
                        if (!added.isEmpty()) {
                            AppLog.sink.log("added: %s", added);
                            int size = added.size();
                            int index = 0;
                            while (index < size) {
                                Object element = added.get(index);
                                index++;
                                ShortcutInfoWrapper info = (ShortcutInfoWrapper) element;
                                try {
                                    saver.writeShortcut(ShortcutEntityFactory.createEntity(shortcutPreferences, info, 12));
                                } catch (Exception e) {
                                    ErrorReporter.report(e);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 27:
                {
                    UpdateManager card = (UpdateManager) this.captured;
                    TipResult event = (TipResult) obj;
                    IntPreference dismissedPreference = card.dismissedPreference;
                    // Dismissing the update tip stores the fixed value 1408 in its preference and
                    // logs a tracking event. TRUE is returned to the caller.
                    dismissedPreference.setValue(1408);
                    EventTracker.track(card.context, "clicked_optional_update_tip_dismissed");
                    return Boolean.TRUE;
                }
            case 28:
                {
                    UsageBreakerSurvey tip = (UsageBreakerSurvey) this.captured;
                    TipResult event = (TipResult) obj;
                    BooleanPreference surveyPreference = tip.surveyPreference;
                    kotlin.reflect.KProperty property = UsageBreakerSurvey.PROPERTIES[0];
                    Boolean shown = Boolean.TRUE;
                    // Marks the survey as shown, hides the tip, and passes the tip to the dialogs
                    // under USAGE_BREAKER_SURVEY so the change is recorded there. The same TRUE is
                    // returned.
                    surveyPreference.setValue(shown);
                    tip.visible = false;
                    tip.dialogs.updateEntry(BatchEvent.USAGE_BREAKER_SURVEY, tip);
                    return shown;
                }
            default:
                {
                    UsageBreakerController setup = (UsageBreakerController) this.captured;
                    ActionDialog dialog = (ActionDialog) obj;
                    Context context = dialog.context;
                    Context context2 = dialog.context;
                    // When the usage breaker config is disabled, the list stays empty, so the
                    // count is 0 and the description shows only the plural text and the fixed
                    // description.
                    boolean value = ((ConfigProvider) setup.getSettings()).getConfig().enabled;
                    if (value) {
                        emptyList = setup.getUsageState();
                    }
                    int count = emptyList.size();
                    String quantityString = context.getResources()
                            .getQuantityString(R.plurals.select_apps, count, Integer.valueOf(count));
                    // When apps are selected, the description joins the count text and up to four
                    // names with a colon, then adds the fixed description. For example, six
                    // selected apps show four names followed by ", ...". Each name comes from the
                    // SurveyActionDispatcher(25) transform.
                    String description = TextJoiner.join(context2, R.string.concatenation_dot, 0, 0,
                            !emptyList.isEmpty()
                            ? TextJoiner.join(context2, R.string.concatenation_colon, 0, 0, quantityString,
                            CollectionsKt.joinToString(emptyList, ", ", "", "", 4, "...", new SurveyActionDispatcher(25)), 6) : quantityString,
                            context2.getText(R.string.select_leisure_apps_description), 6);
                    // Lets the dialog be dragged and marks its title for accessibility before the
                    // title and content are added.
                    dialog.allowDrag = true;
                    dialog.accessibilityTitle = true;
                    dialog.setTitle(context.getText(R.string.usage_breaker), null);
                    // Adds the preview video sheet, passing the setup's bundle along with the
                    // media item.
                    DialogHelpers.showVideoSheet(dialog,
                            androidx.media3.common.MediaItem.fromUri("https://videos.homescreen.example/usage_breaker_preview.mpd"),
                            setup.getBundle());
                    dialog.addDescriptionItem(context.getText(R.string.usage_breaker_description),
                            "https://help.homescreen.example/article/181-usage-breaker");
                    // The enabled flag read above is fixed into the SelectionHandler when the
                    // dialog is built, so a later change to the config does not reach this action.
                    DialogHelpers.addPositiveAction(dialog, new Object(), context.getText(R.string.select_leisure_apps), description,
                            dialog.createItem(R.drawable.ic_ip_act_check_circle),
                            new SelectionHandler(value, setup, 1), false, 976);
                    // The toggle starts from the usage breaker's current enabled state and hands
                    // changes to a ToggleTask bound to the setup.
                    dialog.addToggleButton((CalendarPermissions) setup.getSettings(), setup.getIconCache(), setup.getUsageBreaker().isEnabled(), null,
                            new ToggleTask(setup, null, 1));
                    return unit;
                }
        }
    }

    /**
     * As a switch's confirmed-change block (TimedQueueImpl, e.g. label 4 for the look screen's
     * hide-status-bar switch): the new value goes to invoke, whose Boolean answer is returned.
     */
    @Override
    public Object configure(Object value) {
        return invoke(value);
    }

    /**
     * Any int is accepted: labels outside 0 to 28 run the default branch, which then expects a
     * UsageBreakerController.
     */
    public ActionLambda(int i, Object obj) {
        this.label = i;
        this.captured = obj;
    }

    /**
     * Always builds the label 5 callback, which clears the holder's result when it is called; the
     * marker argument is not used.
     */
    public ActionLambda(ResultHolder resultHolder, kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        this.label = 5;
        this.captured = resultHolder;
    }
}
