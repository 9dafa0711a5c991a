/*
 * Implements a kotlin Function1 that captures three values and a case number in its constructor.
 * Its invoke casts those values and the call argument to the types the chosen case expects, then
 * runs that case's action. Most cases fill in a dialog that is being built, adding titles,
 * messages, action rows, custom views, buttons and background tasks. The other cases draw an
 * overlay texture, forward an error, report a selected product, write a pinned shortcut to the
 * model, or turn an app usage entry into a ranked record. Cases 7, 13, 14 and 15 return a Boolean,
 * the writer's result, or null when they skip or fail, and every other case returns Unit.
 */
package app.launcher;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.categorization.CategoryLoadLambda;
import dralalio.launcher.categorization.DatabaseDownloader;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.shortcut.ShortcutCreationException;
import dralalio.launcher.text.ClockFontListLoader;
import dralalio.launcher.text.FontImporter;
import dralalio.launcher.text.RemoteFont;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.weather.NoWeatherDataException;

import java.util.TimeZone;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;
import kotlin.Unit;

/**
 * Single-argument callback holding three captured values; {@code caseId} selects which action runs.
 */
public final class DialogActionLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 15 each have their own case, and any other value,
     * negative ones included, runs the weather location dialog in the default branch.
     */
    public final int caseId;
    /**
     * These captured values have no fixed type: each branch casts them to different classes, so a
     * caseId that does not match the captured values fails with a ClassCastException at the first
     * cast.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The case number comes last in the parameter list. The three values before it become first,
     * second and third, in the order each branch reads them.
     */
    public DialogActionLambda(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Integer num = null;
        Object obj2 = null;
        // Shared return value for every branch that only changes its argument and has no result of
        // its own.
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.thirdArg;
        Object obj4 = this.secondArg;
        Object obj5 = this.firstArg;
        // The call argument obj has a different type in each branch: a canvas renderer, an action
        // dialog, a dialog builder, a view, a model writer or a map entry.
        switch (i) {
            case 0:
                // Draws the layer's overlay texture using the holder's bounds and the captured
                // rect. The final argument is the only difference from case 2.
                MarbleIconLayer strokeBrush = (MarbleIconLayer) obj5;
                BoundsHolder boundsHolder2 = (BoundsHolder) obj4;
                Rect rect2 = (Rect) obj3;
                CanvasRenderer.drawOverlay((CanvasRenderer) obj, strokeBrush.overlayTexture, boundsHolder2.bounds, rect2, 16);
                return unit;
            case 1:
                IconPackLoader4 iconPackLoader4 = (IconPackLoader4) obj5;
                List list = (List) obj4;
                IconResolver2 iconResolver2 = (IconResolver2) obj3;
                ActionDialog actionDialog = (ActionDialog) obj;
                Context context = actionDialog.context;
                actionDialog.setTitle(context.getText(R.string.anycons_voting_title), null);
                actionDialog.iconRes = R.drawable.ic_ip_act_vote_sent;
                actionDialog.showIcon = true;
                actionDialog.tintIcon = true;
                DialogHelpers.addMessageItem(actionDialog, context.getText(R.string.voting_results_subtitle), false, 14);
                IconPackLoadContinuation iconPackLoadContinuation = new IconPackLoadContinuation(iconPackLoader4, iconResolver2, null, 1);
                IconShowcaseBinder showcaseBinder = new IconShowcaseBinder((kotlin.jvm.functions.Function2) iconPackLoadContinuation);
                IconShowcaseBinder.bindTheme(actionDialog, showcaseBinder, iconPackLoader4.themeProvider);
                // The formatter uses the default locale, so the fixed integers below get local
                // digit grouping; 52638 prints as 52,638 in an English locale and 52.638 in a
                // German one.
                Format numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
                DialogHelpers.addPositiveAction(actionDialog, new Object(), numberFormat.format(Integer.valueOf(52638)), context.getText(R.string.voting_results_total_votes), new ActionIconLoader(iconPackLoader4, iconResolver2, null, 0), null, false, 880);
                DialogHelpers.addPositiveAction(actionDialog, new Object(), numberFormat.format(Integer.valueOf(12383)), context.getText(R.string.voting_results_participants), new ActionIconLoader(iconPackLoader4, iconResolver2, null, 1), null, false, 880);
                DialogHelpers.addPositiveAction(actionDialog, new Object(), numberFormat.format(Integer.valueOf(101)), context.getText(R.string.voting_results_added_icons), new ActionIconLoader(iconPackLoader4, iconResolver2, null, 2), null, false, 880);
                // An empty vote list skips both per-vote sections, leaving only the three totals,
                // the closing title and the button.
                if (!list.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    // Splits votes by whether the voted package name is a key of
                    // AppIconTable.aliasIcons, keeping list order. Matches go to arrayList and the
                    // rest to arrayList2. Example: votes for packages A, B and C where only B is a
                    // key give one row for B and a message naming A and C.
                    for (Object obj6 : list) {
                        if (AppIconTable.aliasIcons.containsKey(((AppVoteRecord) obj6).packageName)) {
                            arrayList.add(obj6);
                        } else {
                            arrayList2.add(obj6);
                        }
                    }
                    DialogHelpers.addMessageItem(actionDialog, context.getText(R.string.voting_results_user_votes_added_icons), false, 14);
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        AppVoteRecord appVoteRecord = (AppVoteRecord) it.next();
                        // Each matched vote gets its own row labelled with the app label, and its
                        // icon coroutine receives the vote record itself.
                        DialogHelpers.addPositiveAction(actionDialog, new Object(), appVoteRecord.label, null, new LauncherActionCoroutine(iconPackLoader4, iconResolver2, appVoteRecord, null, 9), null, false, 884);
                    }
                    // Unmatched votes are merged into one string: the ActionDispatcher turns each
                    // record into text and the localized comma resource separates them. The
                    // message below is added even when no vote is unmatched.
                    String join = ListUtils.join(arrayList2, context.getText(R.string.concatenation_comma_standalone), null, null, new ActionDispatcher(14), 30);
                    // Arrays.copyOf wraps the joined text as the single vararg for String.format.
                    DialogHelpers.addMessageItem(actionDialog, String.format(context.getString(R.string.voting_results_user_votes_not_added_icons), Arrays.copyOf(new Object[]{join}, 1)), false, 14);
                }
                DialogHelpers.addTitleItem(actionDialog, context.getText(R.string.button_great), null, 6);
                actionDialog.addButton(context.getText(R.string.button_learn_more), new ButtonConfig(3, 0, null));
                return unit;
            case 2:
                WatercolorBrush watercolorBrush = (WatercolorBrush) obj5;
                BoundsHolder boundsHolder = (BoundsHolder) obj4;
                Rect rect = (Rect) obj3;
                // Same overlay drawing as case 0, but with the watercolor brush's texture and a
                // different final argument.
                CanvasRenderer.drawOverlay((CanvasRenderer) obj, watercolorBrush.overlayTexture, boundsHolder.bounds, rect, 24);
                return unit;
            case 3:
                CalendarTileAdapter calendarTileAdapter = (CalendarTileAdapter) obj5;
                NoWeatherDataException noWeatherDataException = (NoWeatherDataException) obj4;
                String str2 = (String) obj3;
                ((ErrorCallback3) calendarTileAdapter.viewFactory).onError(str2, noWeatherDataException);
                return unit;
            case 4:
                List list2 = (List) obj5;
                RemoteFont remoteFont = (RemoteFont) obj4;
                ClockFontListLoader clockFontListLoader = (ClockFontListLoader) obj3;
                ActionDialog actionDialog2 = (ActionDialog) obj;
                Context context2 = actionDialog2.context;
                actionDialog2.setTitle(context2.getText(R.string.clock_style_dialog_title), null);
                // The user can dismiss the clock style dialog. The font choices live in the custom
                // layout, whose binder receives the font list, the remote font, the loader and the
                // dialog itself.
                actionDialog2.dismissible = true;
                DialogHelpers.addMessageItem(actionDialog2, context2.getText(R.string.clock_style_dialog_message), false, 14);
                actionDialog2.setCustomView(R.layout.clock_style_dialog, new FontOptionsAction(list2, remoteFont, clockFontListLoader, actionDialog2, 1));
                return unit;
            case 5:
                CharSequence categoriesMessage = (CharSequence) obj5;
                AppCategoryDatabaseCallback categoryLoader = (AppCategoryDatabaseCallback) obj4;
                DatabaseDownloader databaseDownloader = (DatabaseDownloader) obj3;
                DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                dialogBuilder2.setMessage(dialogBuilder2.context.getText(R.string.downloading_anycon_categories_title));
                DialogHelpers.setMessage(dialogBuilder2, categoriesMessage, 6);
                DialogHelpers.addSpacer(dialogBuilder2);
                // Loading is turned off and cancelling is disabled before the task is attached, so
                // the dialog cannot be cancelled while CategoryLoadLambda runs with the category
                // callback and the downloader.
                dialogBuilder2.loading = false;
                DialogOptions dialogOptions2 = dialogBuilder2.options;
                dialogOptions2.cancelable = false;
                dialogBuilder2.setTask(new CategoryLoadLambda(categoryLoader, databaseDownloader, null));
                return unit;
            case 6:
                String str3 = (String) obj5;
                DialogErrorReporter errorCallback32 = (DialogErrorReporter) obj4;
                Throwable th = (Throwable) obj3;
                DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
                Context context3 = dialogBuilder3.context;
                // A null message falls back to the generic error text. Any other string, even an
                // empty one, is shown as it is.
                if (str3 == null) {
                    dialogBuilder3.setMessage(context3.getText(R.string.error_something_went_wrong));
                } else {
                    dialogBuilder3.setMessage(str3);
                }
                Context context4 = errorCallback32.context;
                // The report fills the exception_message placeholders in this order: exception
                // description, a fixed literal, device manufacturer, device model, timestamp and
                // stored user id.
                String buildStackReport$default = ErrorLogger.describe(th, null, 3);
                BuildInfo.Companion.getClass();
                String manufacturer = android.os.Build.MANUFACTURER;
                String model = android.os.Build.MODEL;
                long now = System.currentTimeMillis();
                Locale locale = Locale.US;
                // The literal Z together with the GMT zone makes the timestamp UTC whatever the
                // device zone is. Locale.US keeps the digits ASCII.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                String format4 = simpleDateFormat.format(Long.valueOf(now));
                AnalyticsController analyticsController2 = (AnalyticsController) errorCallback32.analytics;
                // A missing stored id is printed as "none".
                String string4 = analyticsController2.prefs.getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null);
                CharSequence string5 = context4.getString(R.string.exception_message, buildStackReport$default, "1.14.8", manufacturer, model, format4, string4 == null ? "none" : string4);
                // Chooses the upload note. If logging is allowed, the enabled note is shown.
                // Otherwise, if the user has turned analytics off, the disabled note is shown.
                // Otherwise num stays null, and neither a note nor the blank lines are prepended.
                if (analyticsController2.isLoggingAllowed()) {
                    num = R.string.error_auto_upload_enabled;
                } else if (!analyticsController2.getAnalyticsEnabledByUser()) {
                    num = R.string.error_auto_upload_disabled;
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                if (num != null) {
                    spannableStringBuilder.append(context4.getText(num.intValue()));
                    spannableStringBuilder.append("\n\n");
                }
                // On Pie and newer, the report is wrapped in a monospace TypefaceSpan before it is
                // appended after the optional note.
                if (BuildVersions.atLeastPie) {
                    SpannableString valueOf = SpannableString.valueOf(string5);
                    string5 = valueOf;
                    Object rangeCompanion = CodeRange.DEFAULT;
                    int length = string5.length();
                    CodeRange codeRange = new CodeRange(0, length, 1);
                    Typeface typeface = Typeface.MONOSPACE;
                    valueOf.setSpan(new android.text.style.TypefaceSpan(typeface), 0, codeRange.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                spannableStringBuilder.append(string5);
                DialogHelpers.setMessage(dialogBuilder3, spannableStringBuilder, 2);
                // Adds the OK option to the error dialog.
                DialogHelpers.setTitleAndOptions(dialogBuilder3, context3.getText(R.string.button_okay), null, false, false, null, 62);
                return unit;
            case 7:
                FontImporter fontImporter = (FontImporter) obj5;
                String str4 = (String) obj4;
                File file = (File) obj3;
                View view = (View) obj;
                // Launches a dialog built from the path string and the file on the importer's
                // dialog host. Unlike most branches, this one returns TRUE rather than Unit.
                Analytics.launch(fontImporter.getDialogHost(), new DialogLambda(26, str4, file));
                return Boolean.TRUE;
            case 8:
                EmailLinker emailLinker = (EmailLinker) obj5;
                String str5 = (String) obj4;
                String str6 = (String) obj3;
                DialogBuilder dialogBuilder4 = (DialogBuilder) obj;
                // The SIGN_IN tag marks this dialog. It shows loading text and cannot be
                // cancelled, and its dismiss callback runs a coroutine carrying the linker and
                // both strings.
                dialogBuilder4.tag = "SIGN_IN";
                dialogBuilder4.setMessage(dialogBuilder4.context.getText(R.string.loading));
                dialogBuilder4.setOnDismiss(new LauncherActionCoroutine(emailLinker, str5, str6, null, 10));
                DialogOptions dialogOptions3 = dialogBuilder4.options;
                dialogOptions3.cancelable = false;
                return unit;
            case 9:
                CoroutineState coroutineState = (CoroutineState) obj5;
                String str7 = (String) obj4;
                EmailLinker emailLinker2 = (EmailLinker) obj3;
                DialogBuilder dialogBuilder5 = (DialogBuilder) obj;
                Context context5 = dialogBuilder5.context;
                dialogBuilder5.setMessage(context5.getString(R.string.account_signed_in_as, coroutineState.email));
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                spannableStringBuilder2.append(context5.getText(R.string.account_link_purchase_explanation));
                // When str7 is present, a space and a clickable manage-purchase text are appended,
                // and the click handler captures the builder and str7. When str7 is null, only the
                // purchase explanation appears.
                if (str7 != null) {
                    spannableStringBuilder2.append(' ');
                    b.SuspendLambdaB actionDispatcher6 = new b.SuspendLambdaB(10, dialogBuilder5, str7);
                    ClickSpan clickSpan = new ClickSpan(actionDispatcher6);
                    spannableStringBuilder2.append(context5.getText(R.string.purchase_manage), clickSpan, 0);
                }
                DialogHelpers.setMessage(dialogBuilder5, spannableStringBuilder2, 4);
                DialogHelpers.setTitleAndOptions(dialogBuilder5, context5.getText(R.string.button_okay), null, false, false, null, 62);
                // Sign-out is a negative action whose continuation receives the email linker.
                DialogHelpers.addNegativeAction(dialogBuilder5, context5.getText(R.string.account_sign_out), new IconLoadContinuation2(emailLinker2, null, 1), 2);
                return unit;
            case 10:
                PermissionDialogResult permissionDialogResult = (PermissionDialogResult) obj5;
                PermissionChecker permissionChecker = (PermissionChecker) obj4;
                String str8 = (String) obj3;
                DialogBuilder dialogBuilder6 = (DialogBuilder) obj;
                Context context6 = dialogBuilder6.context;
                dialogBuilder6.setMessage(context6.getText(R.string.dialog_permission_required_title));
                Drawable drawable = permissionDialogResult.icon;
                CharSequence charSequence2 = permissionDialogResult.title;
                // Without an icon, neither the shortcut preview view nor the explanation message
                // is set. The dialog then shows only its title and the change-settings option.
                if (drawable != null) {
                    LaunchCoroutine launchCoroutine = new LaunchCoroutine(drawable, permissionChecker, null, 7);
                    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(launchCoroutine, charSequence2);
                    dialogBuilder6.setCustomView(R.layout.dialog_content_shortcut_preview, lambdaDispatcher);
                    // The steps text is formatted from the button label, the permissions label and
                    // the item title. It is then nested in allow_permission_tutorial_text.
                    // applyStyles runs while the builder holds only the permission details for
                    // str8, before the tutorial is appended.
                    Spanned stepsTutorial = ParcelWriter.format(context6, R.string.three_steps_tutorial, context6.getText(R.string.button_change_settings), context6.getText(R.string.permissions), charSequence2);
                    SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                    spannableStringBuilder3.append(permissionChecker.getPermissionDetails(str8));
                    DimensionUtils.applyStyles(spannableStringBuilder3);
                    spannableStringBuilder3.append(ParcelWriter.format(context6, R.string.allow_permission_tutorial_text, stepsTutorial));
                    DialogHelpers.setMessage(dialogBuilder6, spannableStringBuilder3, 6);
                }
                DialogHelpers.setTitleAndOptions(dialogBuilder6, context6.getText(R.string.button_change_settings), null, false, false, null, 62);
                // Passes null as the task, so no background work is attached to this dialog.
                dialogBuilder6.setTask(null);
                return unit;
            case 11:
                CharSequence charSequence3 = (CharSequence) obj5;
                CharSequence charSequence4 = (CharSequence) obj4;
                PermissionUsageActivity permissionUsageActivity = (PermissionUsageActivity) obj3;
                DialogBuilder dialogBuilder7 = (DialogBuilder) obj;
                int stability = PermissionUsageActivity.DEFAULT_FLAGS;
                Context context7 = dialogBuilder7.context;
                // The title is formatted with charSequence3, followed by a shield icon, the body
                // text and an OK option with its own ButtonConfig. Cancelling the dialog runs a
                // handler that holds the activity.
                dialogBuilder7.setMessage(context7.getString(R.string.dialog_feature_and_privacy_title, charSequence3));
                DialogHelpers.addIcon(dialogBuilder7, R.drawable.ic_ip_act_shield, 6);
                DialogHelpers.setMessage(dialogBuilder7, charSequence4, 4);
                DialogHelpers.setTitleAndOptions(dialogBuilder7, context7.getText(R.string.button_okay), null, false, false, new ButtonConfig(3, 5, null), 30);
                dialogBuilder7.setOnCancel(new ViewActionHandler(24, permissionUsageActivity));
                return unit;
            case 12:
                SkuSelectionListener skuSelectionListener = (SkuSelectionListener) obj5;
                ProductInfo skuItem = (ProductInfo) obj4;
                TrialDuration trialDuration = (TrialDuration) obj3;
                View view2 = (View) obj;
                // A null listener makes this branch do nothing. Otherwise the selected product and
                // the trial's amount are passed on.
                if (skuSelectionListener != null) {
                    skuSelectionListener.onSkuSelected(skuItem, trialDuration.amount);
                }
                return unit;
            case 13:
                PinnedShortcutManager pinnedShortcutManager = (PinnedShortcutManager) obj5;
                SesameShortcut sesameShortcut = (SesameShortcut) obj4;
                ShortcutAction shortcutAction = (ShortcutAction) obj3;
                ModelWriter modelWriter = (ModelWriter) obj;
                // Converts the bridge shortcut and its action into a model record through the
                // manager's factory and writes it. A SQLException is wrapped in
                // ShortcutCreationException and rethrown, whereas case 14 logs it and returns
                // null.
                ShortcutFactory factory = pinnedShortcutManager.shortcutFactory;
                try {
                    return modelWriter.writeShortcut(ShortcutFactory.fromSesameShortcut(factory, sesameShortcut, shortcutAction));
                } catch (SQLException e) {
                    throw new ShortcutCreationException(null, e, 1);
                }
            case 14:
                PinnedShortcutManager pinnedShortcutManager2 = (PinnedShortcutManager) obj5;
                String str9 = (String) obj4;
                Uri uri = (Uri) obj3;
                ModelWriter modelWriter2 = (ModelWriter) obj;
                ShortcutFactory factory2 = pinnedShortcutManager2.shortcutFactory;
                Formatter labelProcessor = factory2.labelProcessor;
                // Builds a shortcut for a plain URI by resolving a VIEW intent for it against
                // installed activities, to find the package that would open it.
                Intent data = new Intent("android.intent.action.VIEW").setData(uri);
                ResolveInfo resolveInfo = (ResolveInfo) ListUtils.asResolveInfo(PlatformCompat.queryActivitiesCompat(factory2.context.getPackageManager(), data, 2));
                ActivityInfo activityInfo = resolveInfo != null ? resolveInfo.activityInfo : null;
                String uri2 = uri.toString();
                String str10 = activityInfo != null ? activityInfo.packageName : null;
                // If no activity resolves, the package name is the empty string rather than null.
                if (str10 == null) {
                    str10 = "";
                }
                long serialNumber = ((FeatureFlags3) factory2.store).mySerialNumber;
                LabelIndexer labelFormatter = (LabelIndexer) labelProcessor;
                // The sort key and section label both come from the label str9, through the
                // factory's label processor, which must be a LabelIndexer.
                FontDescriptor sortKey = labelFormatter.getSortKey(str9);
                String sectionLabel = labelFormatter.getSectionLabel(str9);
                long currentTimeMillis = System.currentTimeMillis();
                // The record is stamped with the current time as its creation time. All the other
                // values apart from the URI, package, serial number and label fields are fixed.
                ShortcutDetail shortcutDetail = new ShortcutDetail(str10, "", serialNumber, uri2, "", "", str9, sortKey, sectionLabel, 2, null, currentTimeMillis, 4, 0, 0, null, null, 0, 3805440);
                try {
                    return modelWriter2.writeShortcut(shortcutDetail);
                } catch (SQLException e2) {
                    // A failed write is logged and null is returned instead of a written record.
                    ErrorLogger.logException(e2);
                    return null;
                }
            case 15:
                PhoneUsageStats phoneUsageStats = (PhoneUsageStats) obj5;
                Set set = (Set) obj4;
                CalendarController calendarController = (CalendarController) obj3;
                Map.Entry entry = (Map.Entry) obj;
                PackageUser packageUser = (PackageUser) entry.getKey();
                ValueHolder5 valueHolder5 = (ValueHolder5) entry.getValue();
                // An entry is skipped by returning null, without touching the counter, when its
                // package name is empty, the app does not resolve, the result is a PackageSource,
                // or the app is already in the set.
                if (packageUser.packageName.length() == 0) {
                    return null;
                }
                AppEntry resolveApp = phoneUsageStats.appAvailabilityChecker.resolveApp(packageUser);
                if (resolveApp == null || (resolveApp instanceof PackageSource) || set.contains(resolveApp)) {
                    return null;
                }
                // owner works as a running rank: each accepted entry takes the current value and
                // then increments it, so ranks follow the order in which entries arrive. Example:
                // starting at 0, three accepted entries get 0, 1 and 2, whatever entries were
                // skipped between them.
                int i2 = calendarController.owner;
                calendarController.owner = i2 + 1;
                int i3 = valueHolder5.count;
                int i4 = valueHolder5.total;
                kotlin.time.Duration.Companion durationState = kotlin.time.Duration.Companion;
                // Usage time is converted from milliseconds into a kotlin Duration, while count
                // and total are copied unchanged.
                long duration = DurationKt.toDuration(valueHolder5.durationMs, DurationUnit.MILLISECONDS);
                return new TopAppInfo(resolveApp, i2, i3, i4, duration);
            default:
                ColorPicker colorPicker = (ColorPicker) obj5;
                WeatherProvider weatherProvider = (WeatherProvider) obj4;
                WeakReference weakReference = (WeakReference) obj3;
                DialogBuilder dialogBuilder8 = (DialogBuilder) obj;
                Context context9 = dialogBuilder8.context;
                dialogBuilder8.setMessage(context9.getText(R.string.weather_location_fixed));
                // The WEATHER_LOCATION tag marks this dialog, whose title reports a fixed
                // location.
                dialogBuilder8.tag = "WEATHER_LOCATION";
                Address address = colorPicker.address;
                String addressLine;
                // Prefer the geocoded address line, otherwise fall back to the picker's own text
                if (address == null || (addressLine = address.getAddressLine(0)) == null) {
                    addressLine = colorPicker.formatCoordinates();
                }
                DialogHelpers.setMessage(dialogBuilder8, addressLine, 6);
                // The OK option carries a continuation holding the provider and the picker. The
                // background task gets the provider and the WeakReference, so it holds its target
                // only weakly.
                DialogHelpers.setTitleAndOptions(dialogBuilder8, context9.getText(R.string.button_okay), null, false, false, new ActionContinuation(weatherProvider, colorPicker, null, 13), 22);
                dialogBuilder8.setTask(new ApplyClickListener(weatherProvider, weakReference, null, 6));
                return unit;
        }
    }
}
