package app.launcher;

import app.launcher.DBUtil;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.FontImporter;
import dralalio.launcher.text.FontManager;
import dralalio.launcher.text.RemoteFont;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.SerializationException;

// Shared single-argument callback; caseId selects which captured body runs.
public final class DialogLambda implements Function1 {
    /**
     * First captured object, cast in invoke to whatever the chosen case works on, such as a
     * data-access host, a dialog's data item, an SQL string or a title; its type must match caseId
     * or invoke fails with ClassCastException.
     */
    public final Object receiver;
    /**
     * Second captured object, cast per case alongside receiver; for the database cases it is the
     * row or rows to write, for the dialog cases the controller or data the dialog's buttons act
     * on.
     */
    public final Object capture;
    /**
     * Chooses the switch branch in invoke; values 0 to 28 have their own cases and any other value
     * runs the default branch, which removes a scheduled callback.
     */
    public final int caseId;

    /**
     * Stores the three values without checking them, so a receiver or capture of the wrong type
     * for caseId is only detected when invoke casts it.
     */
    public DialogLambda(int caseId, Object receiver, Object capture) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is the runtime input for the chosen case: a SqlConnection for the database
        // writes and queries, an ActionDialog or DialogBuilder for the dialog builders, a
        // ModelWriter, View, DrawTarget, view holder or title provider otherwise. Most cases
        // return Unit; 6, 8 and 13 return the id from the insert, 10 an int count and 14 a list of
        // IntPair.
        switch (caseId) {
            case 0:
                // Writes the captured activity row through the scheduler's dispatcher on the
                // connection passed in, so it becomes part of whatever transaction that connection
                // is in.
                final Scheduler scheduler = (Scheduler) receiver;
                final ActivityEntity activityEntity = (ActivityEntity) capture;
                scheduler.dispatcher.insert((SqlConnection) value, activityEntity);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Builds the wellbeing initiative dialog; okText is formatted into the join
                // prompt, and both buttons call back into the same controller.
                CharSequence okText = (CharSequence) receiver;
                final WellbeingTipsController controller = (WellbeingTipsController) capture;
                final ActionDialog onStart = (ActionDialog) value;
                final Context dialogContext = onStart.context;
                onStart.setTitle(dialogContext.getText(R.string.digital_wellbeing_initiative), null);
                onStart.iconRes = R.drawable.ic_ip_act_sapling;
                onStart.showIcon = true;
                onStart.titleBold = true;
                DialogHelpers.addMessageItem$default(onStart, dialogContext.getString(R.string.wellbeing_feature_join_initiative_prompt, okText), false, 14);
                onStart.setMessageWithLearnMore(onStart.context.getText(R.string.wellbeing_initiative_v2_overall_goal), "https://help.vendor.example/article/120-digital-wellbeing-initiative");
                // The goals and data-principles sections are appended after the message, so they
                // appear below it in the dialog.
                WellbeingTipsController.addGoalsSection(onStart);
                WellbeingTipsController.addDataPrinciplesSection(onStart);
                // Accepting and declining share one ParticipationClick type over the same
                // controller, told apart by the trailing 0 or 1.
                DialogHelpers.addTitleItem$default(onStart, dialogContext.getText(R.string.button_count_me_in), new ParticipationClick(controller, null, 0), 2);
                onStart.addNegativeButton(dialogContext.getText(R.string.button_no_thanks), new ParticipationClick(controller, null, 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                // Confirmation dialog for a category choice; the two positive actions, with ids 0
                // and 1, each carry a ContextSuspendTask on the same loader and category,
                // separated by the trailing 0 or 1.
                final CategoryItem category = (CategoryItem) receiver;
                final IconPackLoader4 iconPackLoader = (IconPackLoader4) capture;
                final ActionDialog onStart2 = (ActionDialog) value;
                onStart2.tag = "confirm_individual_vote";
                final Context dialogContext2 = onStart2.context;
                onStart2.setTitle(dialogContext2.getText(R.string.confirm_choice_dialog_title), null);
                // The category label is first wrapped by the quotation-marks string resource, then
                // formatted into the description.
                DialogHelpers.addMessageItem$default(onStart2, dialogContext2.getString(R.string.confirm_choice_dialog_description, dialogContext2.getString(R.string.quotation_marks, category.label)), false, 14);
                DialogHelpers.addPositiveAction$default(onStart2, 0, dialogContext2.getText(R.string.option_default), null, new ContextSuspendTask(iconPackLoader, category, null, 0), null, false, 884);
                DialogHelpers.addPositiveAction$default(onStart2, 1, dialogContext2.getText(R.string.anycons), null, new ContextSuspendTask(iconPackLoader, category, null, 1), null, false, 884);
                // The confirm item gets no action of its own; the go-back button likewise has a
                // null handler.
                DialogHelpers.addTitleItem$default(onStart2, dialogContext2.getText(R.string.button_confirm), null, 6);
                onStart2.addNegativeButton(dialogContext2.getText(R.string.button_go_back), null);
                return kotlin.Unit.INSTANCE;
            case 3:
                // Draws the element's content into the captured rectangle on the DrawTarget given
                // as the argument.
                final BoundedElement element = (BoundedElement) receiver;
                final Rect rect = (Rect) capture;
                DrawTarget.drawInRect$default((DrawTarget) value, element.content, rect, 4);
                return kotlin.Unit.INSTANCE;
            case 4:
                // Inserts the captured list of rows through the data source's dao on the given
                // connection.
                final ActivityDataSource activityDataSource = (ActivityDataSource) receiver;
                final ArrayList arrayList = (ArrayList) capture;
                activityDataSource.dao.insertAll((SqlConnection) value, arrayList);
                return kotlin.Unit.INSTANCE;
            case 5:
                final ActivityDataSource activityDataSource2 = (ActivityDataSource) receiver;
                // Saves one summary row through the summary dao on the given connection.
                final AppSummary appSummary = (AppSummary) capture;
                activityDataSource2.summaryDao.saveOne((SqlConnection) value, appSummary);
                return kotlin.Unit.INSTANCE;
            case 6:
                final ActivityDataSource activityDataSource3 = (ActivityDataSource) receiver;
                // Inserts one app row and returns the result of insertAndReturnId boxed as the
                // invoke result, so callers read the new id from there.
                final AppEntity appEntry = (AppEntity) capture;
                return activityDataSource3.dao.insertAndReturnId((SqlConnection) value, appEntry);
            case 7:
                // Bulk insert of the captured collection through the item store's dao.
                final ItemStore itemStore = (ItemStore) receiver;
                final Collection collection = (Collection) capture;
                itemStore.dao.insertAll((SqlConnection) value, collection);
                return kotlin.Unit.INSTANCE;
            case 8:
                // Inserts one record through the summary dao and returns its id like case 6.
                final ItemStore itemStore2 = (ItemStore) receiver;
                final AppUseIdRecord appUseIdRecord = (AppUseIdRecord) capture;
                return itemStore2.summaryDao.insertAndReturnId((SqlConnection) value, appUseIdRecord);
            case 9:
                // Rewrites the icon assignment of every app entry and every shortcut through the
                // ModelWriter argument, counting how many received a non-null custom icon in
                // updatedCount on the updater.
                final IconCacheUpdater iconCacheUpdater = (IconCacheUpdater) receiver;
                String restoreKey = (String) capture;
                ModelWriter writer = (ModelWriter) value;
                final IconApplyMode mode = (IconApplyMode) iconCacheUpdater.mode;
                final Database db2 = (Database) iconCacheUpdater.database;
                final Map restoredMapping;
                // Only the two restore modes look up stored custom icons; any other mode gets an
                // empty map, so a mode that is neither a restore mode nor ONLY_REFRESH finds no
                // icon and clears existing ids to null.
                if (mode != IconApplyMode.IA_AUTOCORRECT_AND_RESTORE && mode != IconApplyMode.IA_AUTO_RESTORE) {
                    restoredMapping = java.util.Collections.emptyMap();
                } else {
                    final Database helper = db2.getCustomIconDao().database;
                    DotsState parsed = null;
                    // First tries to read the restore key as serialized pack parameters; a
                    // SerializationException leaves parsed null and the raw key is queried
                    // instead.
                    try {
                        parsed = PackParser.parsePack(restoreKey);
                    } catch (SerializationException e) {
                        // Not serialized params; the key is queried as it is below.
                    }
                    Iterable query;
                    if (parsed != null) {
                        final AnyconsStyle style = parsed.style;
                        // Builds a pattern from the style's serialized form with a trailing % and
                        // queries with BackupTask variant 2; the fallback passes the raw key to
                        // variant 3.
                        final String packPattern = "~nld." + style.getSerialized() + ".%";
                        query = (List) DBUtil.performBlocking(helper, true, false, new BackupTask(packPattern, 2));
                    } else {
                        query = (List) DBUtil.performBlocking(helper, true, false, new BackupTask(restoreKey, 3));
                    }
                    // Sizes the map from the row count, or 10 when the count isn't known, never
                    // below 16; e.g. a mapCapacity result of 8 becomes 16.
                    final int capacity = Util.mapCapacity(CollectionUtils.collectionSizeOrDefault(query, 10));
                    final LinkedHashMap destination = new LinkedHashMap<>((capacity < 16) ? 16 : capacity);
                    // Rows are keyed by their key field; if two rows share a key, the later row
                    // replaces the earlier one.
                    for (final Object row : query) {
                        destination.put(((CustomIcon) row).key, row);
                    }
                    restoredMapping = destination;
                }
                // All app entries are loaded before the icon provider is reset, and the loop below
                // then writes each of them back.
                final AppEntity[] array = db2.getSurveyDao().getAll();
                ((IconProvider) iconCacheUpdater.cacheHolder).reset();
                int i = 0;
                final int length = array.length;
                while (i < length) {
                    final AppEntity app = array[i];
                    if (mode != IconApplyMode.ONLY_REFRESH) {
                        // Apps are looked up with second component 0 and shortcuts below with 2,
                        // so the same numeric id can carry separate icons for the two kinds.
                        final CustomIcon appIcon = (CustomIcon) restoredMapping.get(new IntPair(app.appId, 0));
                        Long iconId = null;
                        if (appIcon != null) {
                            iconId = appIcon.id;
                        }
                        // Only a changed id is written into extraData, and only a change to a
                        // non-null id counts; e.g. old 5 and new null clears the id without
                        // counting, while old null and new 7 counts one.
                        if (!StringUtils.equal(app.extraData, iconId)) {
                            app.extraData = iconId;
                            if (iconId != null) {
                                iconCacheUpdater.updatedCount += 1;
                            }
                        }
                    }
                    // Stored icon bytes are emptied for every entry in every mode, including
                    // ONLY_REFRESH, before the entry is written back.
                    app.iconData = new byte[0];
                    writer.updateEntry(app);
                    ++i;
                }
                final IconCache shortcutSource = db2.getRecordDao();
                // Shortcuts come from the record dao's database through IntTag variant 17, and the
                // pending queue is reset before they are rewritten.
                final Iterable shortcuts = (List) DBUtil.performBlocking(shortcutSource.db, true, false, new IntTag(shortcutSource, 17));
                ((PendingQueue) iconCacheUpdater.pending).reset();
                for (final ShortcutDetail shortcut : (Iterable<ShortcutDetail>) shortcuts) {
                    if (mode != IconApplyMode.ONLY_REFRESH) {
                        final CustomIcon shortcutIcon = (CustomIcon) restoredMapping.get(new IntPair(shortcut.id, 2));
                        Long shortcutIconId = null;
                        if (shortcutIcon != null) {
                            shortcutIconId = shortcutIcon.id;
                        }
                        // Logs the old and new custom icon id of each shortcut, whether or not it
                        // changes.
                        AppLog.logger.log(shortcut + ": old=" + shortcut.customIconId + " new=" + shortcutIconId);
                        if (!StringUtils.equal(shortcut.customIconId, shortcutIconId)) {
                            shortcut.customIconId = shortcutIconId;
                            if (shortcutIconId != null) {
                                iconCacheUpdater.updatedCount += 1;
                            }
                        }
                    }
                    // Both the badged and unbadged icon bytes are cleared so neither stale image
                    // is written back.
                    shortcut.icon = new byte[0];
                    shortcut.iconNotBadged = new byte[0];
                    writer.writeShortcut(shortcut);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                // Runs a single-value count query: the function held in queryArgs.value binds
                // arguments on the underlying statement, then the first column of the first row is
                // returned as int, or 0 when there is no row.
                final String sql = (String) receiver;
                final ErrorParser queryArgs = (ErrorParser) capture;
                final SqlStatement statement = ((SqlConnection) value).prepare(sql);
                int count;
                try {
                    ((kotlin.jvm.functions.Function1) queryArgs.value).invoke(((SqliteConnectionAdapter.Statement) statement).statement);
                    // The long from column 0 is narrowed with an int cast, so a value beyond the
                    // int range would wrap.
                    count = statement.advance() ? (int) statement.getLong(0) : 0;
                } finally {
                    // The finally block closes the statement even when binding or stepping throws.
                    statement.close();
                }
                return count;
            case 11:
                // Dismisses the captured notification batch: the last check time is saved first,
                // each entry is removed with the flag true, the current batch becomes the empty
                // list, the summary is cancelled and the session refreshed.
                final NotificationBatchHost notificationBatchHost = (NotificationBatchHost) receiver;
                final HostSession hostSession = (HostSession) capture;
                final View view = (View) value;
                final launcher.Presenter notifications = notificationBatchHost.presenter;
                final Iterable notificationList = notificationBatchHost.notifications;
                notifications.saveLastCheckTime();
                for (final NotificationEntry entry : (Iterable<NotificationEntry>) notificationList) {
                    notifications.removeEntry(entry, true);
                }
                notifications.currentBatch = EmptyLists.EMPTY;
                notifications.cancelSummary();
                hostSession.refresh();
                return kotlin.Unit.INSTANCE;
            case 12:
                // Calendar agenda dialog that cannot be dismissed, so it closes only through its
                // own okay action.
                final CalendarEventLoader calendar = (CalendarEventLoader) receiver;
                final StatusController onClickListener = (StatusController) capture;
                final DialogBuilder dialogBuilder = (DialogBuilder) value;
                dialogBuilder.options.dismissible = false;
                final Context calendarContext = dialogBuilder.context;
                DialogHelpers.setMessage(dialogBuilder, Messages.getTextWithError(calendarContext, R.string.calendar_dialog_title, dialogBuilder, R.string.pref_calendar_agenda_launch_tip_short), 6);
                // The content view is inflated from the agenda preview layout with
                // AgendaPreviewClick variant 1 on the same loader.
                dialogBuilder.setContentView(R.layout.calendar_dialog_content_agenda_preview, new AgendaPreviewClick(calendar, 1));
                // The okay action runs a SuspendableAction holding both the loader and the
                // captured controller.
                DialogHelpers.setTitleAndOptions$default(dialogBuilder, calendarContext.getText(R.string.button_okay), null, false, false, new SuspendableAction(calendar, onClickListener, null), 14);
                dialogBuilder.setOnShowListener(new ActionHandler2(calendar, null, 2));
                return kotlin.Unit.INSTANCE;
            case 13:
                // Inserts a custom icon row and returns its id like case 6.
                final ProfileSource profileSource = (ProfileSource) receiver;
                final CustomIcon customIcon = (CustomIcon) capture;
                return profileSource.dao.insertAndReturnId((SqlConnection) value, customIcon);
            case 14:
                // Runs a query with string arguments and reads every result row as a pair of ints.
                final String s = (String) receiver;
                final Collection list = (Collection) capture;
                final SqlStatement prepare = ((SqlConnection) value).prepare(s);
                ArrayList pairs;
                try {
                    // Binds the strings in iteration order to 1-based positions; e.g. ["a", "b"]
                    // binds "a" at 1 and "b" at 2, and an empty collection binds nothing.
                    final Iterator iterator2 = list.iterator();
                    int n2 = 1;
                    while (iterator2.hasNext()) {
                        prepare.bindString((String) iterator2.next(), n2);
                        ++n2;
                    }
                    pairs = new ArrayList<>();
                    // Columns 0 and 1 of each row become one IntPair, both narrowed from long to
                    // int.
                    while (prepare.advance()) {
                        pairs.add(new IntPair((int) prepare.getLong(0), (int) prepare.getLong(1)));
                    }
                } finally {
                    // Closed in finally, so a failed bind or step still releases the statement.
                    prepare.close();
                }
                return pairs;
            case 15:
                // Notice dialog for app categorization; p receives the continue and cancel clicks.
                final IconPackType mode2 = (IconPackType) receiver;
                final AppCategoryPrefs p = (AppCategoryPrefs) capture;
                final ActionDialog onStart3 = (ActionDialog) value;
                final Context noticeContext = onStart3.context;
                onStart3.setTitle(noticeContext.getString(R.string.allow_dialog_title, noticeContext.getString(R.string.app_categorization_title)), null);
                final int ordinal = mode2.ordinal();
                // Only ordinals 0 and 1 are accepted; any other value throws after the title is
                // set but before any item is added, and both accepted values build the same
                // content.
                if (ordinal != 0 && ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // Each action is keyed by a fresh Object, so no two keys are equal and no action
                // matches another.
                DialogHelpers.addPositiveAction$default(onStart3, new Object(), noticeContext.getText(R.string.app_categorization_feature_icon_suggestions_title), noticeContext.getText(R.string.app_categorization_feature_icon_suggestions_description_2), onStart3.loadIcon(R.drawable.ic_ip_act_suggestion), null, false, 880);
                DialogHelpers.addPositiveAction$default(onStart3, new Object(), noticeContext.getText(R.string.app_categorization_improving_suggestions), noticeContext.getText(R.string.app_categorization_improving_suggestions_description), onStart3.loadIcon(R.drawable.ic_ip_act_clean_up), null, false, 880);
                DialogHelpers.addPositiveAction$default(onStart3, new Object(), noticeContext.getString(R.string.app_categorization_notice_privacy), noticeContext.getString(R.string.app_categorization_notice_privacy_description_2), onStart3.loadIcon(R.drawable.ic_ip_act_shield), new ServiceFactory5(14), false, 976);
                onStart3.addNegativeButton(noticeContext.getText(R.string.button_learn_more), new ButtonConfig(3, 8, null));
                onStart3.addSpacer();
                // The disable hint names a settings path built from four title resources.
                DialogHelpers.addMessageItem$default(onStart3, noticeContext.getString(R.string.disable_at_any_time, ParcelWriter.buildPath(noticeContext, R.string.pref_title, R.string.pref_advanced, R.string.analytics, R.string.app_categorization_title)), true, 12);
                // Continue and cancel share AppCategoryClick over the same prefs, told apart by
                // the trailing 0 or 1.
                DialogHelpers.addTitleItem$default(onStart3, noticeContext.getText(R.string.button_continue), new AppCategoryClick(p, null, 0), 2);
                final AppCategoryClick appCategoryClick = new AppCategoryClick(p, null, 1);
                onStart3.addNegativeButton(onStart3.context.getText(R.string.button_cancel), appCategoryClick);
                return kotlin.Unit.INSTANCE;
            case 16:
                // Text-input dialog for a custom theme color; a null current color leaves the
                // field empty, otherwise it is prefilled with the formatted hex of that value.
                final Integer n3 = (Integer) receiver;
                final DeviceReportCollector deviceReportCollector = (DeviceReportCollector) capture;
                final DialogBuilder dialogBuilder2 = (DialogBuilder) value;
                dialogBuilder2.setTitle("Custom Theme Color");
                // Input passes through ColorInputValidator variant 0 before ThemeColorHandler
                // variant 1 receives it for the captured collector.
                DialogHelpers.showTextInput$default(dialogBuilder2, (n3 != null) ? ColorHex.format(n3.intValue(), false) : null, "Enter color hex code", "#03004C", 0, 0, null, new ColorInputValidator(0), new ThemeColorHandler(deviceReportCollector, 1), null, 1272);
                return kotlin.Unit.INSTANCE;
            case 17:
                // Delegates to appendThemeColors, which adds the color items to the dialog passed
                // in.
                final AppStore appStore = (AppStore) receiver;
                final DeviceReportCollector collector = (DeviceReportCollector) capture;
                DeviceReportCollector.appendThemeColors(appStore, collector, (ActionDialog) value);
                return kotlin.Unit.INSTANCE;
            case 18:
                // Launches a coroutine in the activity's scope and stores its job on the state
                // store; the previous job is handed to the new lambda before the field is
                // overwritten.
                final StateStore stateStore = (StateStore) receiver;
                final BaseActivity baseActivity = (BaseActivity) capture;
                final BaseTitleProvider titleProvider = (BaseTitleProvider) value;
                stateStore.job = CoroutineLauncher.launch(ErrorLogger.scopeOf(baseActivity), null, 0, new LauncherSuspendLambda2(stateStore.job, stateStore, baseActivity, titleProvider, null, 9), 3);
                return kotlin.Unit.INSTANCE;
            case 19:
                // Options dialog for one app entry, titled with its label; the positive action
                // applies the captured marker type to that entry.
                final AppEntry launcherItem = (AppEntry) receiver;
                final MarkerType markerType = (MarkerType) capture;
                final DialogBuilder dialogBuilder3 = (DialogBuilder) value;
                dialogBuilder3.setTitle(launcherItem.label);
                // Dismissal is routed through a PromptClickListener variant 1 bound to the same
                // entry.
                dialogBuilder3.setDismissOptions(false, true, new PromptClickListener(launcherItem, null, 1));
                DialogHelpers.setTitleAndOptions$default(dialogBuilder3, Messages.getTextAndLog(dialogBuilder3.context, R.string.app_options_app_list_blacklist_add_summary, dialogBuilder3, 6, R.string.app_options_app_list_blacklist_add), null, true, false, new ActionContinuation(markerType, launcherItem, null, 3), 26);
                dialogBuilder3.setOnShowListener(null);
                return kotlin.Unit.INSTANCE;
            case 20:
                // Plain message dialog whose only action copies the captured message.
                CharSequence title = (CharSequence) receiver;
                final CharSequence message = (CharSequence) capture;
                final DialogBuilder dialogBuilder4 = (DialogBuilder) value;
                dialogBuilder4.setTitle(title);
                DialogHelpers.setMessage(dialogBuilder4, message, 2);
                DialogHelpers.setTitleAndOptions$default(dialogBuilder4, dialogBuilder4.context.getText(R.string.button_copy), null, false, false, new ActionContinuation(message, null, 2), 30);
                dialogBuilder4.setOnShowListener(null);
                return kotlin.Unit.INSTANCE;
            case 21:
                // Survey dialog listing apps with their usage time; each list element is a Pair of
                // a CategoryItem and a duration value.
                final Iterable apps = (List) receiver;
                final DurationFormatter formatter = (DurationFormatter) capture;
                final ActionDialog onStart4 = (ActionDialog) value;
                final Context surveyContext = onStart4.context;
                onStart4.setTitle(surveyContext.getText(R.string.wi_survey_unwanted_overall_app_use_prompt), null);
                DialogHelpers.addMessageItem$default(onStart4, DimensionUtils.buildText(onStart4.context, R.string.concatenation_space, R.string.most_used_apps_last_7_days, R.string.select_all_that_apply, null, null, 24), false, 14);
                // The footer is hidden and the title made bold before the rows are added.
                onStart4.showFooter = false;
                onStart4.titleBold = true;
                // Each pair becomes one row showing the label and formatted duration, with its own
                // click listener bound to that category.
                for (final Pair app2 : (Iterable<Pair>) apps) {
                    final AppEntry category2 = (CategoryItem) app2.getFirst();
                    final Object duration = app2.getSecond();
                    final long duration2 = Durations.rawOf(duration);
                    DialogHelpers.addDescriptionItem(onStart4, category2, category2.label, DurationFormatter.formatDuration(formatter, duration2, 0, 6).text, new ApplyClickListener(category2, null, 2), 496);
                }
                DialogHelpers.addTitleItem$default(onStart4, surveyContext.getText(R.string.button_submit), null, 6);
                onStart4.addNegativeButton(surveyContext.getText(R.string.survey_answer_decline), null);
                final Drawable icon = surveyContext.getDrawable(R.drawable.ic_ip_act_sapling);
                // The sapling icon span is appended before the text so the icon leads the footer
                // message; 1.8f is passed to the span with it.
                final SpannableStringBuilder builder = new SpannableStringBuilder();
                DimensionUtils.appendSpan(builder, new CenteredImageSpan(icon, 1.8f, true));
                builder.append(surveyContext.getText(R.string.survey_part_of_wellbeing_initiative));
                DialogHelpers.addMessageItem$default(onStart4, builder, true, 12);
                return kotlin.Unit.INSTANCE;
            case 22:
                // Saves the captured batch through the syncer's dao on the given connection.
                final UsageSyncer usageSyncer = (UsageSyncer) receiver;
                final ArrayList arrayList2 = (ArrayList) capture;
                usageSyncer.dao.save((SqlConnection) value, arrayList2);
                return kotlin.Unit.INSTANCE;
            case 23:
                // Dialog shown when a restore fails because of an invalid backup version; tagged
                // BACKUP, its positive action continues with the captured restorer.
                String title2 = (String) receiver;
                final BackupRestorer backupRestorer = (BackupRestorer) capture;
                final DialogBuilder dialogBuilder5 = (DialogBuilder) value;
                dialogBuilder5.setTitle(title2);
                dialogBuilder5.tag = "BACKUP";
                DialogHelpers.setTitleAndOptions$default(dialogBuilder5, Messages.getTextAndLog(dialogBuilder5.context, R.string.backup_restore_failed_cause_invalid_version, dialogBuilder5, 6, R.string.update_prompt_positive), null, false, false, new ActionContinuation(backupRestorer, null, 4), 30);
                return kotlin.Unit.INSTANCE;
            case 24:
                // Success dialog after a backup is created, naming the file and offering next
                // steps.
                final File file = (File) receiver;
                final BackupRestorer backupRestorer2 = (BackupRestorer) capture;
                final ActionDialog onStart5 = (ActionDialog) value;
                final Context backupContext = onStart5.context;
                onStart5.setTitle(backupContext.getText(R.string.backup_creation_successful_dialog_title), null);
                onStart5.tag = "BACKUP";
                onStart5.iconRes = R.drawable.ic_ip_act_check_circle;
                onStart5.showIcon = true;
                DialogHelpers.addMessageItem$default(onStart5, ParcelWriter.getFormattedText(backupContext, R.string.backup_creation_successful_dialog_description, new FormatArg(file.getName())), false, 14);
                DialogHelpers.addTextItem(onStart5, backupContext.getText(R.string.header_next_steps));
                // The share action is a LambdaDispatcher variant 3 holding the restorer and the
                // file, so it shares this exact file.
                DialogHelpers.addPositiveAction$default(onStart5, new Object(), backupContext.getText(R.string.share_backup), backupContext.getText(R.string.backup_creation_successful_item_share_backup_description), onStart5.loadIcon(R.drawable.ic_ip_act_share), new LambdaDispatcher(3, backupRestorer2, file), false, 976);
                // The pro backup action appears only for a pro status with no signed-in user id,
                // which covers both a missing current user and a user whose id is null.
                if (((AccountManager) backupRestorer2.accountManager).getUserStatus().pro) {
                    final CoroutineState currentUser = ((AccountManager) backupRestorer2.accountManager).getCurrentUser();
                    if ((currentUser != null ? currentUser.userId : null) == null) {
                        DialogHelpers.addPositiveAction$default(onStart5, new Object(), backupContext.getText(R.string.backup_creation_successful_item_backup_pro_title), backupContext.getText(R.string.backup_creation_successful_item_backup_pro_description), onStart5.loadIcon(R.drawable.ic_ip_act_niagara_pro), new ClickHandler2(backupRestorer2, 3), false, 976);
                    }
                }
                // Opening downloads is always offered; the footer is hidden and a single okay item
                // closes the dialog.
                DialogHelpers.addPositiveAction$default(onStart5, new Object(), backupContext.getText(R.string.button_open_downloads), null, onStart5.loadIcon(R.drawable.ic_ip_act_download), new ServiceFactory3(5), false, 980);
                onStart5.showFooter = false;
                DialogHelpers.addTitleItem$default(onStart5, backupContext.getText(R.string.button_okay), null, 6);
                return kotlin.Unit.INSTANCE;
            case 25:
                // Pro benefits dialog; the host fills the benefit items before the
                // use-free-version item is added.
                final ProUpgradeController promptHost = (ProUpgradeController) receiver;
                final Provider provider = (Provider) capture;
                final ActionDialog onStart6 = (ActionDialog) value;
                final Context benefitContext = onStart6.context;
                onStart6.setTitle(benefitContext.getText(R.string.pop_up_pro_benefit_title), null);
                promptHost.showProBenefits(onStart6);
                DialogHelpers.addTitleItem$default(onStart6, benefitContext.getText(R.string.pop_up_button_use_free_version), new ProUpgradeClick(provider, null, 0), 2);
                return kotlin.Unit.INSTANCE;
            case 26:
                // Confirmation before removing a font; the okay action is an ActionHandler2
                // holding the file to act on.
                String title3 = (String) receiver;
                final File file2 = (File) capture;
                final DialogBuilder dialogBuilder6 = (DialogBuilder) value;
                dialogBuilder6.setTitle(title3);
                DialogHelpers.setTitleAndOptions$default(dialogBuilder6, Messages.getTextAndLog(dialogBuilder6.context, R.string.font_remove_confirm_message_v2, dialogBuilder6, 6, R.string.button_okay), null, false, false, new ActionHandler2(file2, null, 5), 30);
                dialogBuilder6.setOnShowListener(null);
                return kotlin.Unit.INSTANCE;
            case 27:
                // Styles one font preview row with the theme's typeface and a size scaled from the
                // primary text dimension.
                final Theme typefaceHolder = (Theme) receiver;
                final FontImporter fontImporter = (FontImporter) capture;
                final TextView viewHolder = ((ItemViewHolder3) value).textView;
                viewHolder.setTypeface(typefaceHolder.typeface);
                final float fontScale = ((FontManager) fontImporter.fontStorage).getMainFontScale() * typefaceHolder.scale;
                // Unit 0 sets the size in pixels: dimension times main scale times theme scale;
                // e.g. 48 px times 1.1 times 1.0 gives 52.8 px.
                viewHolder.setTextSize(0, viewHolder.getResources().getDimension(R.dimen.primary_text_size) * fontScale);
                return kotlin.Unit.INSTANCE;
            case 28:
                // Builds the font picker: three fixed choices, then the active custom or remote
                // font, then other imported files, then the scale action; the active choice is
                // marked and handed to the dismiss listener.
                final FontImporter fontImporter2 = (FontImporter) receiver;
                final List fileList = (List) capture;
                final ActionDialog onStartSync = (ActionDialog) value;
                onStartSync.setTitle(onStartSync.context.getText(R.string.pref_font), null);
                final FontTypeOption defaultOption = new FontTypeOption(2);
                final Context fontContext = onStartSync.context;
                final Context fontHostContext = fontImporter2.getContext();
                // Fixed choices use option types 2, 3 and 0; the default and pro entries load
                // bundled fonts through the importer's context.
                FontImporter.addFontItem$default(onStartSync, fontImporter2, defaultOption, fontContext.getText(R.string.font_name_default_v2), fontContext.getString(R.string.concatenation_colon, fontContext.getString(R.string.font_primary_font), fontContext.getString(R.string.font_name_work_sans)), new Theme(androidx.core.content.res.ResourcesCompat.getFont(fontHostContext, R.font.work_sans_medium), 1f), null, false, 416);
                FontImporter.addFontItem$default(onStartSync, fontImporter2, new FontTypeOption(3), fontContext.getText(R.string.font_family_niagara_pro), fontContext.getString(R.string.concatenation_colon, fontContext.getString(R.string.font_primary_font), fontContext.getString(R.string.font_name_josefin_sans)), new Theme(androidx.core.content.res.ResourcesCompat.getFont(fontHostContext, R.font.josefin_sans), 1f), null, true, 160);
                FontImporter.addFontItem$default(onStartSync, fontImporter2, new FontTypeOption(0), fontContext.getText(R.string.font_name_system), null, new Theme(Typeface.DEFAULT, 1f), null, false, 432);
                final FontManager fontManager = (FontManager) fontImporter2.fontStorage;
                final SharedPreferences preferences = fontManager.preferences;
                final String fontFileNameFromDb = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
                File currentLocalFont;
                // A local file is matched only when the font type is 1, by comparing each file
                // name with the stored file name; the first match wins and no match leaves null.
                if (fontManager.getFontType() == 1) {
                    final Iterator fontIterator = fileList.iterator();
                    while (true) {
                        if (!fontIterator.hasNext()) {
                            currentLocalFont = null;
                            break;
                        }
                        final File candidate = (File) fontIterator.next();
                        if (StringUtils.equal(candidate.getName(), fontFileNameFromDb)) {
                            currentLocalFont = candidate;
                            break;
                        }
                    }
                }
                else {
                    currentLocalFont = null;
                }
                RemoteFont font;
                // Font type 4 needs a stored remote id; a missing id throws IllegalStateException
                // and stops the dialog from being built.
                if (fontManager.getFontType() == 4) {
                    final String fontId = preferences.getString("dralalio.launcher.key.REMOTE_FONT_ID", null);
                    if (fontId == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    font = RemoteFont.Companion.parse(fontId);
                }
                else {
                    font = null;
                }
                // Starts as the remote marker, which serves both as the remote item's key and as
                // the selected marker when a remote font is active.
                Marker marker2 = RemoteFontMarker.INSTANCE;
                final CustomFontMarker customFontMarker = CustomFontMarker.INSTANCE;
                // A matched local font is listed in preference to a remote one; only one of them
                // is ever added.
                if (currentLocalFont != null) {
                    // Hybrid mode counts as enabled when the preference is absent, and the row
                    // shows enabled or disabled with a tap-to-change hint.
                    final boolean getBoolean = preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true);
                    int n4 = R.string.state_enabled;
                    if (!getBoolean) {
                        n4 = R.string.state_disabled;
                    }
                    final String text = fontContext.getString(R.string.concatenation_hybrid_font, fontContext.getString(R.string.font_hybrid_mode), fontContext.getString(n4), fontContext.getString(R.string.button_tap_to_change));
                    final String fontName = fontManager.getFontName();
                    final FontSet fontSet = fontManager.getFontSet();
                    FontImporter.addFontItem$default(onStartSync, fontImporter2, customFontMarker, fontName, text, FontSet.resolveVariant(fontSet, 1), null, false, 160);
                }
                else if (font != null) {
                    final String remoteFontName = fontManager.getFontName();
                    final FontSet remoteFontSet = fontManager.getFontSet();
                    FontImporter.addFontItem$default(onStartSync, fontImporter2, marker2, remoteFontName, null, FontSet.resolveVariant(remoteFontSet, 1), null, false, 176);
                }
                // Without an active local font the full list is used unfiltered; with one, that
                // file is removed by equality and the rest pass through FilterPredicate 16.
                List remainingFileList = fileList;
                if (currentLocalFont != null) {
                    final ArrayList collection2 = new ArrayList<>();
                    final Iterator otherIterator = fileList.iterator();
                    while (otherIterator.hasNext()) {
                        final Object file4 = otherIterator.next();
                        if (!StringUtils.equal((File) file4, currentLocalFont)) {
                            collection2.add(file4);
                        }
                    }
                    remainingFileList = ListUtils.filter(collection2, new FilterPredicate(16));
                }
                // The removal hint is added whenever files remain, even if none of them loads.
                if (!remainingFileList.isEmpty()) {
                    for (final File currentFontFile : (List<File>) remainingFileList) {
                        final Typeface loadFont = Delay.loadTypeface(currentFontFile);
                        // A file whose typeface cannot be loaded gets no entry, and the loop moves
                        // to the next file.
                        if (loadFont == null) {
                            continue;
                        }
                        final String text2 = TextUtils2.fontDisplayName(fontContext, currentFontFile.getName());
                        // Each imported file's entry carries a DialogActionLambda variant 7 with
                        // the importer, the display name and the file.
                        FontImporter.addFontItem$default(onStartSync, fontImporter2, new FileFontOption(currentFontFile), text2, null, new Theme(loadFont, 1f), new DialogActionLambda(fontImporter2, text2, currentFontFile, 7), false, 48);
                    }
                    DialogHelpers.addMessageItem$default(onStartSync, fontContext.getText(R.string.font_remove_hint), false, 14);
                }
                onStartSync.addSpacer();
                final CharSequence title4 = fontContext.getText(R.string.dialog_font_scaling_title);
                final float mainFontScale = fontManager.getMainFontScale();
                // Pick the scale option closest to the current main font scale.
                final Iterator optionIterator = FontScaleOption.OPTIONS.iterator();
                // FontScaleOption.OPTIONS must not be empty, or NoSuchElementException is thrown.
                if (!optionIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object closestOption = optionIterator.next();
                if (optionIterator.hasNext()) {
                    float closestDistance = Math.abs(((FontScaleOption) closestOption).scale - mainFontScale);
                    do {
                        final Object option = optionIterator.next();
                        final float distance = Math.abs(((FontScaleOption) option).scale - mainFontScale);
                        // Only a strictly smaller distance replaces the current option, so on an
                        // exact tie the earlier option stays; e.g. options 0.9, 1.0 and 1.2 with
                        // main scale 1.1 keep 1.0.
                        if (Float.compare(closestDistance, distance) > 0) {
                            closestOption = option;
                            closestDistance = distance;
                        }
                    } while (optionIterator.hasNext());
                }
                final CharSequence text3 = fontContext.getText(((FontScaleOption) closestOption).labelRes);
                final DrawableLoader scaleIcon = onStartSync.loadIcon(R.drawable.ic_ip_act_scale);
                // The scale action is keyed by DialogTags.SCALE and its subtitle is the label of
                // the nearest option.
                DialogHelpers.addPositiveAction$default(onStartSync, DialogTags.SCALE, title4, text3, scaleIcon, null, false, 1008);
                // The selected marker is the custom marker for a local font, the remote marker for
                // a remote font, or a FontTypeOption of the current type.
                if (currentLocalFont != null) {
                    marker2 = customFontMarker;
                }
                else if (font == null) {
                    marker2 = new FontTypeOption(fontManager.getFontType());
                }
                onStartSync.updateMatchingButtons(marker2);
                DialogHelpers.addTitleItem$default(onStartSync, fontContext.getText(R.string.font_add_custom_font), new FontOptionHandler(fontImporter2, null, 1), 2);
                // The dismiss listener gets the marker chosen when the dialog was built, not one
                // read again at dismissal.
                DialogHelpers.setDismissListener(onStartSync, new FontDialogDismiss(0, fontImporter2, marker2));
                // Cancelable is set last, after every item and listener is in place.
                onStartSync.cancelable = true;
                return kotlin.Unit.INSTANCE;
            default:
                // Removes the captured callback from the host's handler, so it does not run if it
                // has not already; every caseId outside 0 to 28 lands here.
                final DelayedTaskHost taskHost = (DelayedTaskHost) receiver;
                final ScheduledCallback callback = (ScheduledCallback) capture;
                taskHost.handler.removeCallbacks(callback);
                return kotlin.Unit.INSTANCE;
        }
    }
}
