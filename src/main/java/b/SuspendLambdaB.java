/*
 * Runs one of many single-argument lambda bodies, picked by an integer kind, and casts the two
 * captured values and the call argument to whatever types that body needs. The bodies do three
 * kinds of work: they fill in dialogs (titles, items, spans and buttons), they tint home screen
 * views from a color palette, and they run database steps that receive a SqlConnection and insert,
 * update or query through DAOs. Most bodies return Unit. Kind 22 returns a FontScale or null, and
 * kind 25 returns what insertAndReturnId gives back. Kinds 8 and 12 build further instances of
 * this class (kinds 27 and 13) and pass them to DBUtil.performBlocking, which supplies the
 * connection. Any throwable raised by a body leaves invoke unchanged.
 */
package b;

import app.launcher.DBUtil;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.SQLException;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import app.launcher.*;
import app.launcher.PlanPurchaseTask;
import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Shared body of several single-argument lambdas; {@link #kind} selects which one runs,
 * {@link #first} and {@link #second} are its captured values.
 */
public final class SuspendLambdaB implements Function1 {
    /**
     * Selects the body that invoke runs. Values 0 through 28 each have their own case, and every
     * other value, negatives included, falls to the default record insert.
     */
    public final int kind;
    /**
     * Cast by the chosen case. A value of the wrong type is caught only when invoke runs, where it
     * surfaces as a ClassCastException.
     */
    public final Object first;
    /**
     * Some cases accept null here. For example, kind 4 treats a null subscription state the same
     * as having no Pro purchase.
     */
    public final Object second;

    /**
     * Stores the three values as given, with no checks, so a kind that does not match the captured
     * types is only detected when invoke casts them.
     */
    public SuspendLambdaB(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case runs inside this try, so any throwable, checked ones included, can be
        // rethrown through sneakyThrow even though Function1.invoke declares none.
        try {
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.second;
            Object obj3 = this.first;
            // Both captured values are read into locals once before dispatch. Each case then casts
            // first, second and the argument to its own types.
            switch (this.kind) {
                case 0:
                    HomeActivity homeActivity = (HomeActivity) obj3;
                    ThemeViewModel tvm = (ThemeViewModel) obj2;
                    ColorPalette colorPalette = (ColorPalette) obj;
                    // A null palette skips all tinting and leaves the views with their current
                    // colors.
                    if (colorPalette != null) {
                        BackgroundTintView backgroundTintView = homeActivity.backgroundTintView;
                        // The background tint view gets the large surface color. The scrollbar
                        // handle gets primary as its background and onPrimary for its tint and
                        // label text, so the label contrasts with the handle.
                        backgroundTintView.setBackgroundColor(colorPalette.primaryLargeSurface);
                        SectionScrollbarController sectionScrollbarController = homeActivity.sectionScrollbarController;
                        int primaryColor = colorPalette.primary;
                        int accentColor = colorPalette.onPrimary;
                        ScrollbarHandle scrollbarHandle = sectionScrollbarController.handle;
                        scrollbarHandle.tintColor = accentColor;
                        // When the flag is set, the handle background is tinted through a tint
                        // list. Otherwise the primary color is multiplied onto the background
                        // drawable through a color filter.
                        if (BuildVersions.atLeastLollipopMr1) {
                            scrollbarHandle.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
                        } else {
                            scrollbarHandle.getBackground().setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY);
                        }
                        scrollbarHandle.textPaint.setColor(accentColor);
                        // The tint field and the text paint are plain writes, so the handle is
                        // invalidated to redraw with the new colors.
                        scrollbarHandle.invalidate();
                        FloatingActionButton floatingActionButton = homeActivity.fab;
                        // Both floating buttons are tinted by the same view model helper with the
                        // same palette.
                        tvm.applyTint(floatingActionButton, colorPalette);
                        CustomExtendedFab customExtendedFab = homeActivity.extendedFab;
                        tvm.applyTint(customExtendedFab, colorPalette);
                    } else {
                        // Only reads the companion; nothing is tinted on this path.
                        HomeActivityCompanion companion = HomeActivity.Companion;
                    }
                    return unit;
                case 1:
                    CallFrame callFrame = (CallFrame) obj3;
                    final Drawable drawable = (Drawable) obj2;
                    DialogBuilder dialogBuilder = (DialogBuilder) obj;
                    // The title, the preview content and the button text all come from the
                    // builder's own context.
                    final Context context = dialogBuilder.context;
                    dialogBuilder.setTitle(context.getText(R.string.icon_pack_apply));
                    // The preview layout is filled by a dispatcher that captures the call frame
                    // and the drawable to show.
                    dialogBuilder.setContent(R.layout.dialog_content_shortcut_preview, new LambdaDispatcher(6, callFrame, drawable));
                    DialogHelpers.positiveButton(dialogBuilder, context.getText(R.string.button_okay), null, false, false, null, 62);
                    dialogBuilder.setNegativeButton(null);
                    return unit;
                case 2:
                    final IconPackInfo iconPackInfo = (IconPackInfo) obj3;
                    ResultHolder3 resultHolder3 = (ResultHolder3) obj2;
                    ActionDialog actionDialog = (ActionDialog) obj;
                    final Context context2 = actionDialog.context;
                    actionDialog.setTitle(context2.getText(R.string.icon_assistant), null);
                    DialogHelpers.addText(actionDialog, context2.getText(R.string.icon_assistant_feature_list_title), false, 14);
                    // Index display is turned on before items 0 to 2 are added.
                    actionDialog.showIndices = true;
                    final AssistantIconController assistantIconController = (AssistantIconController) iconPackInfo.getSesameMarker();
                    // The autocorrect title stands alone when autocorrect is enabled. Otherwise it
                    // is joined with the disabled state string through the dot concatenation
                    // resource, so the item reads as switched off.
                    DialogHelpers.addItem(actionDialog, 0, assistantIconController.isAutocorrectEnabled() ? context2.getText(R.string.icon_assistant_feature_autocorrect_title) : DimensionUtils.joinStrings(actionDialog.context, R.string.concatenation_dot, R.string.icon_assistant_feature_autocorrect_title, R.string.state_disabled, null, null, 24), context2.getText(R.string.icon_assistant_feature_auto_apply_summary), actionDialog.icon(R.drawable.ic_ip_act_magic), null, false, 880);
                    DialogHelpers.addItem(actionDialog, 1, context2.getText(R.string.icon_assistant_feature_auto_restore_title), context2.getText(R.string.icon_assistant_feature_auto_restore_summary), actionDialog.icon(R.drawable.ic_ip_act_recently_installed), null, false, 880);
                    DialogHelpers.addItem(actionDialog, 2, context2.getText(R.string.icon_assistant_feature_suggestions_title), context2.getText(R.string.icon_assistant_feature_suggestions_summary), actionDialog.icon(R.drawable.ic_ip_act_flash), null, false, 880);
                    // The toggle starts from the assistant's enabled state. The task coroutine and
                    // the keep-enabled listener both capture the icon pack info, and the listener
                    // also captures the result holder.
                    actionDialog.addToggleButton((CalendarPermissions) iconPackInfo.getLocalSource(), iconPackInfo.getNetworkClient(), assistantIconController.getAssistantEnabled(), new TaskCoroutine(iconPackInfo, null, 0), new KeepEnabledClickListener(iconPackInfo, resultHolder3, null, 1));
                    return unit;
                case 3:
                    IconApplyMode intentLaunchItemMode = (IconApplyMode) obj3;
                    final IconPackInfo iconPackInfo2 = (IconPackInfo) obj2;
                    DialogBuilder alert = (DialogBuilder) obj;
                    // Only IA_AUTOCORRECT_AND_RESTORE uses the optimizing title. Every other mode
                    // shows the changing title.
                    alert.setTitle(alert.context.getText(intentLaunchItemMode == IconApplyMode.IA_AUTOCORRECT_AND_RESTORE ? R.string.optimizing_icon_pack : R.string.changing_icon_pack));
                    // The suspend block runs while the dialog is shown and is given the package
                    // taken from the pack's jobs together with the pack info.
                    alert.launchWhileShown(true, true, new LauncherSuspendBlock(iconPackInfo2.jobs.getIconPackPackage(), iconPackInfo2, null, 22));
                    // The tag, the positive action and the persistent flag are set after the work
                    // is attached.
                    alert.tag = "ICON_PACK";
                    alert.setPositiveAction(new SpacerItem(3, 0, null));
                    alert.params.persistent = true;
                    return unit;
                case 4:
                    final InviteAcceptor inviteAcceptor = (InviteAcceptor) obj3;
                    ProProductType subscriptionState = (ProProductType) obj2;
                    final ActionDialog actionDialog2 = (ActionDialog) obj;
                    actionDialog2.scrollable = true;
                    final Context context3 = actionDialog2.context;
                    actionDialog2.setTitle(context3.getText(R.string.invite_a_friend), null);
                    DialogHelpers.addItem(actionDialog2, 0, context3.getText(R.string.invite_dialog_share_launcher_title), context3.getText(R.string.invite_dialog_share_launcher_description), actionDialog2.icon(R.drawable.ic_ip_act_share), null, false, 880);
                    final Context context4 = inviteAcceptor.context;
                    RemoteSettings inviteConfig = inviteAcceptor.scheduler;
                    // The reward length comes from remote settings. A missing value falls back to
                    // 50 days, which is then formatted as a duration for the reward placeholder.
                    Integer num = inviteConfig.getInt("invite_reward_trial_days");
                    String string = context4.getString(R.string.invite_reward_placeholder, AndroidCompat.formatDurationDays(context4, num != null ? num.intValue() : 50));
                    DialogHelpers.addItem(actionDialog2, 1, context3.getText(R.string.invite_dialog_invitee_reward_title), context3.getString(R.string.invite_dialog_invitee_reward_description, string), actionDialog2.icon(R.drawable.ic_ip_act_ic_fluent_gift), null, false, 880);
                    // A null state maps to -1; otherwise the switch map turns the ordinal into a
                    // case number. Case 1 picks the lifetime text. Case 2 picks the active
                    // subscription text, reading the trial days again with the same 50-day
                    // fallback. Anything else, -1 included, picks the no-Pro text with the reward
                    // placeholder.
                    int i2 = subscriptionState == null ? -1 : SwitchMaps.$SwitchMap$b$SubscriptionState[subscriptionState.ordinal()];
                    String string2;
                    if (i2 != 1) {
                        if (i2 != 2) {
                            string2 = context3.getString(R.string.invite_dialog_inviter_reward_description_no_pro, string);
                        } else {
                            Integer trialDays = inviteConfig.getInt("invite_reward_trial_days");
                            string2 = context3.getString(R.string.invite_dialog_inviter_reward_description_active_subscription, AndroidCompat.formatDurationDays(context4, trialDays != null ? trialDays.intValue() : 50));
                        }
                    } else {
                        string2 = context3.getString(R.string.invite_dialog_inviter_reward_description_lifetime_subscription);
                    }
                    DialogHelpers.addItem(actionDialog2, 2, context3.getText(R.string.invite_dialog_inviter_reward_title), string2, actionDialog2.icon(R.drawable.ic_ip_act_clean_up), null, false, 880);
                    String string3 = context3.getString(R.string.invite_terms);
                    // The terms link is made by finding the terms string inside the notice and
                    // spanning exactly those characters. For example, terms text 5 characters long
                    // found at index 23 gives a span from 23 to 28. Flag 17 is
                    // SPAN_INCLUSIVE_EXCLUSIVE.
                    final ClickSpan clickSpan = new ClickSpan(new ActionLambda(1, actionDialog2));
                    String string4 = context3.getString(R.string.invite_dialog_tos_notice, string3);
                    int termsStart = CharSequences.indexOf(string4, string3, 0, false, 6);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string4);
                    spannableStringBuilder.setSpan(clickSpan, termsStart, string3.length() + termsStart, 17);
                    // Only a remote value equal to Boolean.FALSE hides the terms notice; any other
                    // value shows it.
                    if (!EqualityUtils.areEqual(inviteConfig.getBoolean("show_invite_program_terms"), Boolean.FALSE)) {
                        DialogHelpers.addText(actionDialog2, spannableStringBuilder, true, 8);
                    }
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    spannableStringBuilder2.append(context3.getString(R.string.pro_faq_more_questions_question));
                    spannableStringBuilder2.append(" ");
                    Drawable drawable2 = context3.getDrawable(R.drawable.ic_unthemed_launch);
                    final CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable2, 1.2f, true);
                    // length records where the placeholder "?" appended next will sit.
                    int length = spannableStringBuilder2.length();
                    final CharSequence text = context3.getText(R.string.button_learn_more);
                    // The "?" is a placeholder that the image span covers, one separator character
                    // follows it, and then the learn-more text. For a 14-character question plus
                    // the space, length is 15, the placeholder sits at 15, the separator at 16,
                    // and the click span starts at i3 = 17.
                    spannableStringBuilder2.append("?").append((char) 8239).append(text);
                    int i3 = length + 2;
                    spannableStringBuilder2.setSpan(new ClickSpan(new MapListCoroutine(6, context3, "https://help.app.example/article/168-invite-friends-earn-rewards")), i3, text.length() + i3, 17);
                    // The image span covers only the placeholder character, so the launch icon is
                    // drawn in its place.
                    spannableStringBuilder2.setSpan(centeredImageSpan, length, length + 1, 17);
                    DialogHelpers.addText(actionDialog2, spannableStringBuilder2, true, 8);
                    // The invite button and then the dismiss button are added last, after all the
                    // text blocks.
                    DialogHelpers.addButton(actionDialog2, context3.getText(R.string.button_invite), new ActionContinuation(inviteAcceptor, null, 6), 2);
                    DialogHelpers.addDismissButton(actionDialog2);
                    return unit;
                case 5:
                    final SuspendFunction suspendFunction = (SuspendFunction) obj3;
                    DefaultLauncherController defaultLauncherController = (DefaultLauncherController) obj2;
                    DialogBuilder alert2 = (DialogBuilder) obj;
                    Context context5 = alert2.context;
                    alert2.setTitle(context5.getText(R.string.update_prompt_outdated_title));
                    // The message joins the description and the note through the space
                    // concatenation resource.
                    DialogHelpers.setMessage(alert2, DimensionUtils.joinStrings(context5, R.string.concatenation_space, R.string.update_prompt_outdated_description, R.string.update_prompt_outdated_note, null, null, 24), 6);
                    DialogHelpers.positiveButton(alert2, context5.getText(R.string.update_prompt_positive), null, false, false, new ActionContinuation(defaultLauncherController, null, 7), 30);
                    alert2.setNegativeButton(null);
                    // The captured suspend function is registered as the dismiss handler.
                    alert2.setOnDismiss(suspendFunction);
                    return unit;
                case 6:
                    common.ActivityDao ocStore = (common.ActivityDao) obj3;
                    LaunchRecord ocEntity = (LaunchRecord) obj2;
                    SqlConnection _connection = (SqlConnection) obj;
                    // Database body that inserts the captured launch record, using the connection
                    // handed in by whatever runs this lambda.
                    ocStore.dao.insert(_connection, ocEntity);
                    return unit;
                case 7:
                    RenameController renameController = (RenameController) obj3;
                    String selectedPackage = (String) obj2;
                    DialogBuilder buildDialog = (DialogBuilder) obj;
                    // The rename work block is attached while the dialog is shown, before the
                    // title and the input are set.
                    buildDialog.launchWhileShown(true, true, new DialogCallback(renameController, null, 22));
                    Context context6 = buildDialog.context;
                    AppEntry appEntry = (AppEntry) renameController.item;
                    buildDialog.setTitle(context6.getString(R.string.app_options_rename, appEntry.label));
                    // Input type 1 is plain text. 524289 adds the no-suggestions flag, which is
                    // used unless the entry is a folder (a custom-launch Card), whose name is free text.
                    int i4 = ((appEntry instanceof Card) && ((Card) appEntry).isCustomLaunch()) ? 1 : 524289;
                    // The selected package goes to the default text action, the apply action and
                    // the validator, so all three act on the same entry.
                    DialogHelpers.addTextInput(buildDialog, appEntry.label, null, selectedPackage, 0, i4, null, new DefaultTextAction(6, selectedPackage), new ApplyRenameAction(1, renameController, selectedPackage), new RenameValidator(3, selectedPackage), 218);
                    return unit;
                case 8:
                    SaveSystemBinding stickerIconDrawable = (SaveSystemBinding) obj3;
                    BooleanRef booleanRef = (BooleanRef) obj2;
                    ModelWriter _connection2 = (ModelWriter) obj;
                    // The factory and the DAO are fetched once, so both database steps below use
                    // the same instances.
                    ShortcutFactory factory = stickerIconDrawable.host.getShortcutFactory();
                    IconCache cache = stickerIconDrawable.database.getRecordDao();
                    // unit2 stays null if the first read or the removal loop throws SQLException.
                    // That null then skips the rebuild below.
                    Unit unit2 = null;
                    try {
                        // Fetches a list of numbers from the DAO's database and removes each one
                        // from the model writer, paired with the value 2. The flag pair (true,
                        // false) matches the other read here, while the writes pass (false, true).
                        List list = (List) DBUtil.performBlocking(cache.db, true, false, new IntTag(15));
                        // An empty list skips the loop but still counts as success.
                        if (!list.isEmpty()) {
                            Iterator it2 = list.iterator();
                            while (it2.hasNext()) {
                                int intValue = ((Number) it2.next()).intValue();
                                _connection2.removeEntry(new IntPair(intValue, 2));
                            }
                        }
                        unit2 = unit;
                    } catch (SQLException e) {
                        ErrorLogger.log(e);
                    }
                    if (unit2 != null) {
                        ExtraMarker eventFormatter = stickerIconDrawable.slot;
                        // Shortcuts are queried once per user profile and gathered into one list
                        // in profile order.
                        List list2 = eventFormatter.getUserProfiles();
                        ArrayList arrayList = new ArrayList();
                        for (Object obj4 : list2) {
                            LauncherShortcutCallback shortcutCallback = (LauncherShortcutCallback) stickerIconDrawable.config;
                            CollectionUtils.addAll(arrayList, LauncherShortcutCallback.queryShortcuts(shortcutCallback, shortcutCallback.apiLevel, null, (UserHandle) obj4, null, 24));
                        }
                        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            // Each shortcut source is converted by the same factory instance.
                            arrayList2.add(ShortcutFactory.fromShortcutSource(factory, (ShortcutSource) it3.next(), 12));
                        }
                        Unit saved = null;
                        try {
                            // The converted items are written with kind 27, an insertAll on the
                            // icon drawable DAO. The boolean ref turns true only when both
                            // database steps complete without SQLException.
                            DBUtil.performBlocking(cache.db, false, true, new SuspendLambdaB(27, cache, arrayList2));
                            saved = unit;
                        } catch (SQLException e2) {
                            ErrorLogger.log(e2);
                        }
                        if (saved != null) {
                            booleanRef.owner = true;
                        }
                    }
                    // Returns Unit even when a step failed. A failure shows only as a logged
                    // exception and a flag that was left unset.
                    return unit;
                case 9:
                    MorningModeController2 morningModeController2 = (MorningModeController2) obj3;
                    final ValueHolder6 valueHolder6 = (ValueHolder6) obj2;
                    ActionDialog actionDialog3 = (ActionDialog) obj;
                    final Context context7 = actionDialog3.context;
                    actionDialog3.setTitle(context7.getText(R.string.morning_mode), null);
                    DialogHelpers.addText(actionDialog3, context7.getText(R.string.notification_summary_experimental_note), false, 14);
                    DialogHelpers.addItem(actionDialog3, 0, context7.getText(R.string.morning_mode_heads_up_title), context7.getText(R.string.morning_mode_heads_up_text), actionDialog3.icon(R.drawable.ic_ip_act_bell), null, false, 880);
                    DialogHelpers.addItem(actionDialog3, 1, context7.getText(R.string.morning_mode_plans_title), context7.getText(R.string.morning_mode_plans_text), actionDialog3.icon(R.drawable.ic_ip_act_home), null, false, 880);
                    // The switch starts from the stored morning mode setting and sends changes
                    // through a setting action on the value holder.
                    actionDialog3.addSwitch(morningModeController2.getSettings().isMorningModeEnabled(), null, new SettingAction(valueHolder6, null, 4));
                    return unit;
                case 10:
                    DialogBuilder dialogBuilder2 = (DialogBuilder) obj3;
                    final String path = (String) obj2;
                    View view = (View) obj;
                    // Opens the captured path with the dialog's context; the clicked view is not
                    // used.
                    LinkOpener.open(dialogBuilder2.context, path);
                    return unit;
                case 11:
                    final ChannelId channelId = (ChannelId) obj3;
                    final NotificationChannelController notificationChannelController = (NotificationChannelController) obj2;
                    DialogBuilder alert3 = (DialogBuilder) obj;
                    int messageRes = channelId.messageRes;
                    Context context8 = alert3.context;
                    // The message is built from the channel's own message resource together with
                    // the please-enable-notifications resource.
                    DialogHelpers.setMessage(alert3, Messages.notificationPrompt(context8, messageRes, alert3, R.string.please_enable_notifications), 6);
                    // The change-settings button captures both the channel and the controller.
                    DialogHelpers.positiveButton(alert3, context8.getText(R.string.button_change_settings), null, false, false, new LearnMoreListener(channelId, notificationChannelController, null), 30);
                    alert3.setNegativeButton(null);
                    return unit;
                case 12:
                    NotificationChannelLoader notificationChannelLoader = (NotificationChannelLoader) obj3;
                    NotificationWithChannel notificationWithChannel = (NotificationWithChannel) obj2;
                    SqlConnection _connection3 = (SqlConnection) obj;
                    NotificationRecord notificationRecord = notificationWithChannel.notification;
                    PackageUsageEntry notificationChannelEntity = notificationWithChannel.channel;
                    // Looks up an existing channel row from the entity's total time, package name
                    // and tag. If a row is found, its id is written into the entity's lastUsed,
                    // the entity is written back through write action 1, and the record takes that
                    // id. If none is found, write action 0 runs and the number it returns becomes
                    // the record's channelId.
                    Long l = (Long) DBUtil.performBlocking(notificationChannelLoader.db, true, false, new AppDbQuery(notificationChannelEntity.totalTime, notificationChannelEntity.packageName, notificationChannelEntity.tag));
                    if (l != null) {
                        long longValue = l.longValue();
                        notificationChannelEntity.lastUsed = longValue;
                        DBUtil.performBlocking(notificationChannelLoader.db, false, true, new ChannelWriteAction(notificationChannelLoader, notificationChannelEntity, 1));
                        notificationRecord.channelId = Long.valueOf(longValue);
                    } else {
                        notificationRecord.channelId = ((Number) DBUtil.performBlocking(notificationChannelLoader.db, false, true, new ChannelWriteAction(notificationChannelLoader, notificationChannelEntity, 0))).longValue();
                    }
                    // The record is inserted last, through kind 13, after channelId has been set
                    // on either path.
                    DBUtil.performBlocking(notificationChannelLoader.db, false, true, new SuspendLambdaB(13, notificationChannelLoader, notificationRecord));
                    return unit;
                case 13:
                    NotificationChannelLoader notificationChannelLoader2 = (NotificationChannelLoader) obj3;
                    NotificationRecord _result = (NotificationRecord) obj2;
                    SqlConnection _connection4 = (SqlConnection) obj;
                    // Database body that kind 12 schedules with the connection supplied by DBUtil.
                    notificationChannelLoader2.recordDao.insert(_connection4, _result);
                    return unit;
                case 14:
                    final Throttler throttler = (Throttler) obj3;
                    View view2 = (View) obj2;
                    DialogBuilder buildDialog2 = (DialogBuilder) obj;
                    Context context9 = buildDialog2.context;
                    buildDialog2.setTitle(context9.getText(R.string.theme_pro_tip_title));
                    SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                    spannableStringBuilder3.append(context9.getText(R.string.theme_pro_tip_dialog_message));
                    spannableStringBuilder3.append(" (");
                    // Appends the settings path to the themes screen, in parentheses, after the
                    // tip text.
                    spannableStringBuilder3.append(ParcelWriter.buildPath(context9, R.string.pref_title, R.string.pref_category_look, R.string.pref_themes));
                    spannableStringBuilder3.append(")");
                    DialogHelpers.setMessage(buildDialog2, spannableStringBuilder3, 6);
                    // The positive action captures both the throttler and the anchor view. The
                    // negative button gets its own handler on the throttler, so both choices reach
                    // the throttler.
                    DialogHelpers.positiveButton(buildDialog2, context9.getText(R.string.theme_pro_tip_dialog_button), null, false, false, new ActionContinuation(throttler, view2, null, 9), 30);
                    buildDialog2.setNegativeButton(new ActionHandler2(throttler, null, 7));
                    return unit;
                case 15:
                    AppScope2 appScope2 = (AppScope2) obj3;
                    ArrayList arrayList3 = (ArrayList) obj2;
                    SqlConnection _connection5 = (SqlConnection) obj;
                    // Inserts the whole list in one DAO call.
                    appScope2.dao.insertAll(_connection5, arrayList3);
                    return unit;
                case 16:
                    AppScope2 appScope22 = (AppScope2) obj3;
                    Purchase2 purchase2 = (Purchase2) obj2;
                    SqlConnection _connection6 = (SqlConnection) obj;
                    appScope22.dao.insert(_connection6, purchase2);
                    return unit;
                case 17:
                    SuspendFunction suspendFunction2 = (SuspendFunction) obj3;
                    ProductInfo skuItem = (ProductInfo) obj2;
                    View clickedView = (View) obj;
                    // A null function makes the click do nothing. The function's return value is
                    // ignored and the clicked view is unused.
                    if (suspendFunction2 != null) {
                        suspendFunction2.invoke(skuItem, null);
                    }
                    return unit;
                case 18:
                    SwitchContinuation switchContinuation = (SwitchContinuation) obj3;
                    Object purchaseOption = obj2;
                    View selectedView = (View) obj;
                    // The option is passed on uncast.
                    switchContinuation.onSelected(purchaseOption);
                    return unit;
                case 19:
                    PurchasePlanSheet planSheet = (PurchasePlanSheet) obj3;
                    final CoroutineState coroutineState = (CoroutineState) obj2;
                    View sheetView = (View) obj;
                    // The purchase task is launched in the sheet's lifecycle scope.
                    CoroutineLauncher.launch(planSheet.getLifecycleScope(), null, 0, new PlanPurchaseTask(planSheet, coroutineState, null, 19), 3);
                    return unit;
                case 20:
                    ProPurchaseManager proPurchaseManager = (ProPurchaseManager) obj3;
                    final CoroutineState coroutineState2 = (CoroutineState) obj2;
                    DialogBuilder alert4 = (DialogBuilder) obj;
                    alert4.setTitle(alert4.context.getText(R.string.invite_gift_dialog_confirm));
                    // The confirmation dialog sets only a title and a positive action that
                    // captures the manager and the state.
                    alert4.setPositiveAction(new GiftAcceptAction(proPurchaseManager, coroutineState2));
                    return unit;
                case 21:
                    Gestures gestures = (Gestures) obj3;
                    RemoteFontMetadata remoteFontMetadata = (RemoteFontMetadata) obj2;
                    SqlConnection _connection7 = (SqlConnection) obj;
                    gestures.dao.insert(_connection7, remoteFontMetadata);
                    return unit;
                case 22:
                    String str = (String) obj3;
                    String str2 = (String) obj2;
                    SqlConnection connection = (SqlConnection) obj;
                    Object fontScale = null;
                    // Returns a FontScale for the matching id and variant, or null when step finds
                    // no row. Parameters bind at 1 and 2, columns are read at 0 to 2, and each
                    // double is narrowed to float.
                    SqlStatement statement = connection.prepare("\n        SELECT scale, alphabet_scale AS alphabetScale, clock_scale AS clockScale\n        FROM RemoteFontMetadata WHERE id = ? AND variant = ?\n        ");
                    try {
                        statement.bindText(str, 1);
                        statement.bindText(str2, 2);
                        if (statement.step()) {
                            fontScale = new FontScale((float) statement.getDouble(0), (float) statement.getDouble(1), (float) statement.getDouble(2));
                        }
                        return fontScale;
                    } finally {
                        // Closed in finally, so the statement is released whether a row is read,
                        // no row exists or binding throws.
                        statement.close();
                    }
                case 23:
                    SecretCommand secretCommand = (SecretCommand) obj3;
                    SecretCommandHandler commandHandler = (SecretCommandHandler) obj2;
                    DialogBuilder buildDialog3 = (DialogBuilder) obj;
                    Context context10 = buildDialog3.context;
                    buildDialog3.setTitle(context10.getText(R.string.secret_command_dialog_title));
                    // The command text is a slash, the key, then each argument after a dot. For
                    // example, key "foo" with args "a" and "b" gives "/foo.a.b", and no args gives
                    // "/foo".
                    StringBuilder sb = new StringBuilder("/");
                    RankedItem rankedItem = secretCommand.command;
                    sb.append(rankedItem.key);
                    Iterator it9 = ((Iterable) secretCommand.args).iterator();
                    while (it9.hasNext()) {
                        sb.append('.').append((String) it9.next());
                    }
                    String sb2 = sb.toString();
                    buildDialog3.setContent(R.layout.dialog_content_highlighted_text, new ProfileTypeResolver(2, sb2));
                    SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder();
                    String str4 = rankedItem.description;
                    // A description, when present, is set in italic (StyleSpan 2 is
                    // Typeface.ITALIC) and followed by a blank line. A null description adds
                    // nothing.
                    if (str4 != null) {
                        StyleSpan styleSpan = new StyleSpan(2);
                        int length2 = spannableStringBuilder4.length();
                        spannableStringBuilder4.append((CharSequence) str4);
                        spannableStringBuilder4.setSpan(styleSpan, length2, spannableStringBuilder4.length(), 17);
                        spannableStringBuilder4.append((CharSequence) "\n\n");
                    }
                    FeatureCategory featureCategory = rankedItem.category;
                    // Internal-only commands and the SHORTCUT item get a check icon and the
                    // allowed line before the generic message.
                    if (featureCategory == FeatureCategory.INTERNAL_ONLY || rankedItem == RankedItem.SHORTCUT) {
                        Drawable drawable3 = commandHandler.getContext().getDrawable(R.drawable.ic_ip_act_check_circle);
                        DimensionUtils.appendImage(spannableStringBuilder4, new CenteredImageSpan(drawable3, 1.8f, true));
                        spannableStringBuilder4.append(context10.getText(R.string.internal_secret_command_allowed));
                        spannableStringBuilder4.append((CharSequence) "\n\n");
                    }
                    spannableStringBuilder4.append(context10.getText(R.string.secret_command_dialog_message));
                    DialogHelpers.setMessage(buildDialog3, spannableStringBuilder4, 6);
                    DialogHelpers.positiveButton(buildDialog3, context10.getText(R.string.secret_command_dialog_button_run), null, false, false, null, 62);
                    DialogHelpers.neutralButton(buildDialog3, context10.getText(R.string.button_learn_more), null, 6);
                    return unit;
                case 24:
                    StateStore troubleshooter = (StateStore) obj3;
                    final Context context11 = (Context) obj2;
                    ActionDialog actionDialog4 = (ActionDialog) obj;
                    actionDialog4.setTitle(actionDialog4.context.getText(R.string.button_change_settings), null);
                    // Two actions in order: battery optimization at index 0 and autostart at index
                    // 1. Each captures the passed context, through action kinds 2 and 3.
                    DialogHelpers.addAction(actionDialog4, 0, actionDialog4.context.getText(R.string.dialog_notifications_broken_button_battery), null, null, new BatteryOptimizationAction(2, context11, null), null, false, false, null, null, 1004);
                    DialogHelpers.addAction(actionDialog4, 1, actionDialog4.context.getText(R.string.dialog_notifications_broken_button_autostart), null, null, new BatteryOptimizationAction(3, context11, null), null, false, false, null, null, 1004);
                    return unit;
                case 25:
                    IconCache iconCache = (IconCache) obj3;
                    IconDrawable2 iconDrawable2 = (IconDrawable2) obj2;
                    SqlConnection _connection8 = (SqlConnection) obj;
                    // Unlike most cases, this one returns the DAO's result, so a caller running it
                    // through performBlocking gets that value back.
                    return iconCache.iconDao.insertAndReturnId(_connection8, iconDrawable2);
                case 26:
                    IconCache iconCache2 = (IconCache) obj3;
                    AppInfo appInfo = (AppInfo) obj2;
                    SqlConnection _connection9 = (SqlConnection) obj;
                    // Updates the app info row rather than inserting it.
                    iconCache2.appInfoDao.update(_connection9, appInfo);
                    return unit;
                case 27:
                    IconCache iconCache3 = (IconCache) obj3;
                    ArrayList arrayList4 = (ArrayList) obj2;
                    SqlConnection _connection10 = (SqlConnection) obj;
                    // Body scheduled by kind 8 with the converted shortcut list.
                    iconCache3.iconDrawableDao.insertAll(_connection10, arrayList4);
                    return unit;
                case 28:
                    BufferedInserter bufferedInserter = (BufferedInserter) obj3;
                    Collection collection = (Collection) obj2;
                    SqlConnection _connection11 = (SqlConnection) obj;
                    // Inserts the buffer's whole collection in one call.
                    bufferedInserter.buffer.insertAll(_connection11, collection);
                    return unit;
                default:
                    // Reached by every kind not matched above.
                    RecordStore recordStore = (RecordStore) obj3;
                    StoredRecord storedRecord = (StoredRecord) obj2;
                    SqlConnection _connection12 = (SqlConnection) obj;
                    recordStore.dao.insert(_connection12, storedRecord);
                    return unit;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never completes. It only lets the method
            // end without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown as is, neither
        // wrapped nor checked.
        throw (T) thrown;
    }
}
