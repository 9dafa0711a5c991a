/*
 * Builds one of several dialog or preview screens, chosen by the integer branch fixed at
 * construction. Each branch casts the five captured values and the invoke argument to its own
 * types, so callers must pass them in the slots that branch expects. A mismatch shows up only as a
 * ClassCastException at invoke time. Branch 0 sets up an icon customization sheet, 1 an e-mail
 * entry field, 2 a membership management list and 3 an icon pack chooser. Any other value
 * configures a theme preview and launches a coroutine, and every branch returns Unit.INSTANCE.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class ScreenBuilderLambda implements ScreenAction {
    /**
     * Selects the case in invoke; any value other than 0 to 3 falls through to the theme preview
     * default.
     */
    public final int branch;
    /**
     * The meaning and type of first through fifth change with branch, e.g. first is a ThemeItem in
     * the default branch but an AppEntry in branch 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * branch is the last constructor argument even though it is assigned first, so the five
     * captured values come before it in the call.
     */
    public ScreenBuilderLambda(Object first, Object second, Object third, Object fourth, Object fifth, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Copies the fields into locals and dispatches on branch; the argument is the object the
     * chosen branch fills in, and it is cast without checks.
     */
    @Override
    public final Object invoke(Object dialog) {
        Unit result = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        // default is written first but is still only taken when no numbered case matches.
        switch (this.branch) {
            default: {
                PreviewState previewState = (PreviewState) dialog;
                ThemeItem themeItem = (ThemeItem) first;
                ThemeSource themeSource = (ThemeSource) second;
                BindingHolder bindingHolder = (BindingHolder) third;
                ThemePreviewViewHolder themePreviewViewHolder = (ThemePreviewViewHolder) fourth;
                ThemeWallpaperHolder themeWallpaperHolder = (ThemeWallpaperHolder) fifth;
                // The preview starts from the theme item's own ColorDrawable and ends on a color
                // resolved from the text theme mode below.
                ColorDrawable colorDrawable = themeItem.background;
                LauncherDatabase launcherDatabase = AppHolder.database;
                Renderable startRenderable = new DrawableImage(colorDrawable);
                // Throws NullPointerException when previewState is null, before any of its fields
                // are written.
                previewState.getClass();
                // startAction and endAction are built the same way and differ only in the drawable
                // they wrap.
                previewState.startAction = new ThicknessOperation(29, startRenderable);
                previewState.source = themeSource;
                // The coroutine is launched after startAction and source are set but before
                // endAction is assigned.
                CoroutineLauncher.create(bindingHolder, null, 0, new LauncherCoroutine(themePreviewViewHolder, themeWallpaperHolder, themeItem, themeSource, null), 3);
                // Ordinal 0 keeps neutral2_0800 and ordinal 1 switches to neutral2_0050; any other
                // ordinal throws NoWhenBranchMatchedException, so a new mode constant must be
                // handled here.
                int modeOrdinal = themeItem.settings.textThemeMode.ordinal();
                int colorAttr = R.attr.neutral2_0800;
                if (modeOrdinal != 0) {
                    if (modeOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    colorAttr = R.attr.neutral2_0050;
                }
                // Resolved against the background view's context, so that view's theme decides the
                // final color.
                int color = ThemeAttrs.resolveColor(themePreviewViewHolder.backgroundView.getContext(), colorAttr, null, 6);
                Renderable endRenderable = new DrawableImage(new ColorDrawable(color));
                previewState.endAction = new ThicknessOperation(29, endRenderable);
                return result;
            }
            case 3: {
                // Icon pack chooser for one app, listing reset and default options followed by
                // packs grouped into two sections.
                AppEntry appEntry = (AppEntry) first;
                IconPackLoader iconPackLoader = (IconPackLoader) second;
                ThemedIconLoader themedIconLoader = iconPackLoader.getPackLoader();
                String currentPackName = (String) third;
                Collection collection = (Collection) fourth;
                ResultHolder3 screenNavigator = (ResultHolder3) fifth;
                ActionDialog actionDialog = (ActionDialog) dialog;
                Context context = actionDialog.context;
                Object[] formatArgs = new Object[]{appEntry.label};
                // The title is formatted with the app label; the second argument is passed along
                // with it.
                actionDialog.setTitle(context.getString(R.string.change_app_icon, formatArgs), "selectMoreCustomIcons");
                actionDialog.tag = "ICON_PACK";
                // The reset row appears only when the entry reports a timestamp, and tapping it
                // dispatches LambdaDispatcher 11 with the pack loader and the entry.
                if (appEntry.hasTimestamp()) {
                    CharSequence resetText = context.getText(R.string.edit_reset_icon);
                    int replayIcon = R.drawable.ic_ip_act_replay;
                    DrawableLoader drawableLoader = themedIconLoader.createLoadTask(replayIcon);
                    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(11, iconPackLoader, appEntry);
                    DialogHelpers.addPositiveAction(actionDialog, IconResetChoice.PRIMARY, resetText, null, drawableLoader, lambdaDispatcher, false, 980);
                }
                // The default option is offered only when a current pack name exists;
                // IconPack(null) is the choice object that stands for no pack.
                if (currentPackName != null) {
                    IconPack iconPack = new IconPack(null);
                    CharSequence defaultText = context.getText(R.string.option_default);
                    DrawableLoader drawableLoader = themedIconLoader.createLoadTask(R.drawable.ic_ip_act_squircle);
                    DialogHelpers.addPositiveAction(actionDialog, iconPack, defaultText, null, drawableLoader, null, false, 1012);
                }
                // Splits the packs into two lists by the anycons flag, keeping the collection's
                // iteration order within each list.
                ArrayList<CallFrame> anyconsPacks = new ArrayList<CallFrame>();
                ArrayList<CallFrame> installedPacks = new ArrayList<CallFrame>();
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    CallFrame callFrame = (CallFrame) iterator.next();
                    boolean isAnycons = callFrame.anycons;
                    if (isAnycons) {
                        anyconsPacks.add(callFrame);
                        continue;
                    }
                    installedPacks.add(callFrame);
                }
                // The anycons header is always added, even when no pack falls in that group, while
                // the installed header below appears only for a non-empty list.
                CharSequence anyconsHeader = context.getText(R.string.anycons);
                DialogHelpers.addTextItem(actionDialog, anyconsHeader);
                for (CallFrame callFrame : anyconsPacks) {
                    IconPack iconPack = new IconPack(callFrame);
                    String packTitle = callFrame.title;
                    // Each row gets its own PackIconLambda, so pack icons are produced through the
                    // loader per row rather than here.
                    PackIconLambda iconLoader = new PackIconLambda(iconPackLoader, callFrame, null, 5);
                    DialogHelpers.addPositiveAction(actionDialog, iconPack, packTitle, null, iconLoader, null, false, 1012);
                }
                if (!installedPacks.isEmpty()) {
                    CharSequence installedHeader = context.getText(R.string.installed_icon_packs);
                    DialogHelpers.addTextItem(actionDialog, installedHeader);
                    for (CallFrame callFrame : installedPacks) {
                        IconPack iconPack = new IconPack(callFrame);
                        String packTitle = callFrame.title;
                        PackIconLambda iconLoader = new PackIconLambda(iconPackLoader, callFrame, null, 5);
                        DialogHelpers.addPositiveAction(actionDialog, iconPack, packTitle, null, iconLoader, null, false, 1012);
                    }
                }
                // The dismiss listener receives the entry, the loader, the current pack name and
                // the navigator, so the choice is handled when the dialog closes.
                AccountEditHandler accountEditHandler = new AccountEditHandler(appEntry, iconPackLoader, currentPackName, screenNavigator);
                DialogHelpers.setDismissListener(actionDialog, accountEditHandler);
                return result;
            }
            case 2: {
                // Membership management list; third is not cast here but unwrapped later through
                // ResultBoxes for the sign-out check.
                CoroutineState coroutineState = (CoroutineState) first;
                SubscriptionType subscriptionType = (SubscriptionType) second;
                ProPurchaseManager proPurchaseManager = (ProPurchaseManager) fourth;
                BaseActivity baseActivity = (BaseActivity) fifth;
                ActionDialog actionDialog = (ActionDialog) dialog;
                Context context = actionDialog.context;
                CharSequence title = context.getText(R.string.manage_membership);
                actionDialog.setTitle(title, null);
                actionDialog.tag = "USER_EMAIL_CHANGED";
                // The organization note appears only when the state is non-null and its source is
                // ORGANIZATION; the image span sits on a single space placed before the message
                // text.
                if ((coroutineState != null ? coroutineState.getSource() : null) == InviteSource.ORGANIZATION) {
                    Drawable drawable = context.getDrawable(R.drawable.ic_ip_act_organization);
                    CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable, 1.8f, true);
                    CharSequence message = new SpannableStringBuilder().append(" ", centeredImageSpan, 0).append(" ").append(context.getText(R.string.purchase_member_through_organization));
                    DialogHelpers.addMessageItem(actionDialog, message, false, 14);
                }
                // position is passed where other branches pass a choice object and is increased
                // after each row, so rows added later get higher values.
                int position = 0;
                if (subscriptionType.managedOnPlay) {
                    int launchIcon = R.drawable.ic_ip_act_launch;
                    DrawableLoader drawableLoader = actionDialog.createItem(launchIcon);
                    CharSequence manageText = context.getText(R.string.purchase_button_manage_on_google_play);
                    int manageDescriptionRes = R.string.purchase_button_manage_on_google_play_description;
                    CharSequence manageDescription = context.getText(manageDescriptionRes);
                    ViewActionHandler2 manageAction = new ViewActionHandler2(proPurchaseManager, 0);
                    DialogHelpers.addPositiveAction(actionDialog, position, manageText, manageDescription, drawableLoader, manageAction, false, 976);
                    ++position;
                }
                // Only monthly and yearly plans get a switch row; ordinal 1 picks the downgrade
                // label and ordinal 2 the upgrade label, and any other ordinal throws
                // SwitchCaseException.
                if (subscriptionType == SubscriptionType.SUB_MONTHLY || subscriptionType == SubscriptionType.SUB_YEARLY) {
                    int switchPlanRes;
                    int planOrdinal = subscriptionType.ordinal();
                    if (planOrdinal != 1) {
                        if (planOrdinal != 2) {
                            throw new SwitchCaseException(subscriptionType);
                        }
                        switchPlanRes = R.string.sub_button_upgrade_to_yearly;
                    } else {
                        switchPlanRes = R.string.sub_button_downgrade_to_monthly;
                    }
                    CharSequence switchPlanText = context.getText(switchPlanRes);
                    int calendarIcon = R.drawable.ic_ip_act_calendar;
                    DrawableLoader drawableLoader = actionDialog.createItem(calendarIcon);
                    ActivityAction activityAction = new ActivityAction(baseActivity, proPurchaseManager, 0);
                    DialogHelpers.addPositiveAction(actionDialog, position, switchPlanText, null, drawableLoader, activityAction, false, 980);
                    ++position;
                }
                // All account rows depend on a non-null state; with a null state the list holds
                // only the rows above and the help row.
                if (coroutineState != null) {
                    String email = coroutineState.email;
                    InviteSource inviteSource = coroutineState.getSource();
                    // The manage-purchase row is added only for EXTERNAL_PURCHASE sources.
                    if (inviteSource == InviteSource.EXTERNAL_PURCHASE) {
                        int creditCardIcon = R.drawable.ic_ip_act_credit_card;
                        DrawableLoader drawableLoader = actionDialog.createItem(creditCardIcon);
                        CharSequence purchaseManageText = context.getText(R.string.purchase_manage);
                        ManagePurchaseAction videoPlayListener = new ManagePurchaseAction(baseActivity, proPurchaseManager, coroutineState, 3);
                        DialogHelpers.addPositiveAction(actionDialog, position, purchaseManageText, null, drawableLoader, videoPlayListener, false, 980);
                        ++position;
                    }
                    // Without an e-mail the add-email row uses ActivityAction code 1; otherwise
                    // the change row shows the current address as its description.
                    if (email == null) {
                        int mailIcon = R.drawable.ic_ip_act_mail;
                        DrawableLoader drawableLoader = actionDialog.createItem(mailIcon);
                        int addEmailRes = R.string.account_add_email;
                        CharSequence addEmailText = context.getText(addEmailRes);
                        int addEmailDescriptionRes = R.string.purchase_button_add_email_description;
                        CharSequence addEmailDescription = context.getText(addEmailDescriptionRes);
                        int addEmailAction = 1;
                        ActivityAction activityAction = new ActivityAction(baseActivity, proPurchaseManager, addEmailAction);
                        DialogHelpers.addPositiveAction(actionDialog, position, addEmailText, addEmailDescription, drawableLoader, activityAction, false, 976);
                        ++position;
                    } else {
                        int mailIcon = R.drawable.ic_ip_act_mail;
                        DrawableLoader drawableLoader = actionDialog.createItem(mailIcon);
                        CharSequence changeEmailText = context.getText(R.string.account_change_email);
                        ViewActionHandler2 managerAction = new ViewActionHandler2(proPurchaseManager, 1);
                        DialogHelpers.addPositiveAction(actionDialog, position, changeEmailText, email, drawableLoader, managerAction, false, 976);
                        // The sign-out row is offered only when the unwrapped value is a non-null,
                        // empty collection; a null or non-empty value adds no row.
                        Collection collection = (Collection) ResultBoxes.resultValueOrNull(third);
                        if (collection != null && collection.isEmpty()) {
                            int signOutIcon = R.drawable.ic_ip_act_sign_out;
                            DrawableLoader signOutLoader = actionDialog.createItem(signOutIcon);
                            CharSequence signOutText = context.getText(R.string.account_sign_out);
                            int signOutAction = 2;
                            ActivityAction activityAction = new ActivityAction(baseActivity, proPurchaseManager, signOutAction);
                            DialogHelpers.addPositiveAction(actionDialog, ++position, signOutText, null, signOutLoader, activityAction, false, 980);
                            ++position;
                        } else {
                            ++position;
                        }
                    }
                    // The remove row needs an e-mail, a PLAY_PURCHASE source and a flag value not
                    // equal to Boolean.TRUE, so a missing flag still allows it.
                    if (email != null && inviteSource == InviteSource.PLAY_PURCHASE) {
                        RemoteSettings featureFlagState = proPurchaseManager.getRemoteConfig();
                        Object deleteFlag = featureFlagState.getFlag("disallow_delete_niagarald_account");
                        Boolean expected = Boolean.TRUE;
                        boolean deleteDisallowed = StringUtils.areEqual(deleteFlag, expected);
                        if (!deleteDisallowed) {
                            int deleteIcon = R.drawable.ic_ip_act_delete;
                            DrawableLoader drawableLoader = actionDialog.createItem(deleteIcon);
                            CharSequence removeEmailText = context.getText(R.string.account_remove_email);
                            int removeEmailAction = 3;
                            ActivityAction activityAction = new ActivityAction(baseActivity, proPurchaseManager, removeEmailAction);
                            DialogHelpers.addPositiveAction(actionDialog, position, removeEmailText, null, drawableLoader, activityAction, false, 980);
                            ++position;
                        }
                    }
                }
                // The help row is added in every path and is always last, using ActivityAction
                // code 4.
                int helpIcon = R.drawable.ic_ip_act_help;
                DrawableLoader drawableLoader = actionDialog.createItem(helpIcon);
                CharSequence helpText = context.getText(R.string.button_help);
                int helpAction = 4;
                ActivityAction activityAction = new ActivityAction(baseActivity, proPurchaseManager, helpAction);
                DialogHelpers.addPositiveAction(actionDialog, position, helpText, null, drawableLoader, activityAction, false, 980);
                return result;
            }
            case 1: {
                // E-mail entry sheet whose hint and prefilled text depend on whether an address
                // already exists.
                DialogBuilder dialogBuilder = (DialogBuilder) dialog;
                String title = (String) first;
                String currentEmail = (String) second;
                ValueHolder6 valueHolder6 = (ValueHolder6) third;
                EmailLinker emailLinker = (EmailLinker) fourth;
                EmailPatternHolder emailPatternHolder = (EmailPatternHolder) fifth;
                Context context = dialogBuilder.context;
                dialogBuilder.setTitle(title);
                String hint;
                // text input of the e-mail address variation
                int inputType = 33;
                int yourEmailRes = R.string.account_your_email;
                // With an existing address the hint asks for a new one; without one it asks for
                // the user's e-mail.
                if (currentEmail != null) {
                    int yourNewEmailRes = R.string.account_your_new_email;
                    hint = context.getString(yourNewEmailRes);
                } else {
                    hint = context.getString(yourEmailRes);
                }
                // The field is prefilled with currentEmail, which may be null; submission goes to
                // AccountEditHandler with the holder, linker, current address and pattern holder.
                DialogHelpers.showTextInput(dialogBuilder, currentEmail, hint, null, R.drawable.ic_ip_act_mail, inputType, context.getText(R.string.button_submit), null, new AccountEditHandler(valueHolder6, emailLinker, currentEmail, emailPatternHolder), new SheetInputSetup(0), 268);
                return result;
            }
            case 0: {
                // Icon customization sheet that binds a lazily loading adapter and hands a session
                // object to the caller's callback.
                AnyconsScreen anyconsScreen = (AnyconsScreen) first;
                ResolveState anyconsState = (ResolveState) second;
                ScreenAction sessionCallback = (ScreenAction) third;
                Collection collection = (Collection) fourth;
                SetupFlow setupFlow = (SetupFlow) fifth;
                ActionDialog actionDialog = (ActionDialog) dialog;
                // The adapter wraps a load lambda that captures the screen, the collection and the
                // state, so content is produced when the adapter asks for it.
                IconDialogAdapter contentLoader = new IconDialogAdapter(new AnyconsLoadLambda(anyconsScreen, collection, anyconsState, null, 3));
                Context context = actionDialog.context;
                actionDialog.setTitle(context.getText(R.string.anycons_customize_title), null);
                // Expandable and scrollable, and not dismissible, so the user leaves through the
                // footer button or the close action set below.
                actionDialog.expandable = true;
                actionDialog.dismissible = false;
                actionDialog.scrollable = true;
                DimensionUtils.bindAdapter(actionDialog, contentLoader, anyconsScreen.contentKey);
                // Called after the adapter is bound; the session pairs the dialog and state with a
                // dispatcher linking that state to the adapter.
                sessionCallback.invoke(new AnyconsSession(actionDialog, anyconsState, new LambdaDispatcher(0, anyconsState, contentLoader)));
                // The host is cast to SetupHost, so a host of another type throws here; during
                // setup a continue footer replaces the screen's close action.
                if (((SetupHost) anyconsScreen.host).getSetupState().inProgress) {
                    DialogHelpers.addFooterButton(actionDialog, context.getText(R.string.button_continue), new ContinueAction(setupFlow, null, 0), 2);
                } else {
                    actionDialog.setCloseAction(anyconsScreen.closeAction);
                }
                return result;
            }
        }
    }
}
