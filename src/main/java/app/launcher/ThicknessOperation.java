/*
 * Dispatches one ValueFunction callback by a numbered kind, so a single class serves many
 * unrelated callers: dialog and sheet builders, tip dismissals, thickness steps, a pricing URL
 * builder, a config transaction and a toggle. The caller fixes kind and payload at construction,
 * and later invoke receives the argument. The switch casts both to the types that kind expects and
 * runs the matching branch. Instances hold only final fields, though several branches change their
 * payload, preferences or the argument. Any kind outside 0 to 28 falls to the default branch,
 * which hands back the payload unchanged.
 */
package app.launcher;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Vibrator;

import androidx.core.content.FileProvider;

import dralalio.launcher.R;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest;
import dralalio.launcher.icon.icon_pack.anycons.*;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.KSerializer;

/**
 * Single-argument callback whose behaviour is selected by {@code kind};
 * {@code payload} holds the object the selected behaviour works on.
 */
public final class ThicknessOperation implements ValueFunction {

    /**
     * Object the selected branch works on; its runtime type must match what the branch for kind
     * casts it to, for example a WeakReference-driven ActivityAction for kind 1 or a File for kind
     * 22.
     */
    public final Object payload;

    /**
     * Selects the branch in invoke; final, so one instance always behaves the same way for its
     * whole life.
     */
    public final int kind;


    /**
     * General constructor; the caller must pair kind with a payload of the type that branch
     * expects, since nothing checks the pairing until invoke runs.
     */
    public ThicknessOperation(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Shortcut for kind 1, which launches the action for an activity held through a WeakReference
     * argument.
     */
    public ThicknessOperation(final ActivityAction action) {
        this.kind = 1;
        this.payload = action;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Each kind expects a specific payload type and argument type; a mismatch fails with a
        // ClassCastException at the cast. Kinds 7, 8, 11, 16, 21 and 25 return a boolean; the
        // default returns the payload; the rest return Unit.INSTANCE or the delegated result.
        switch (this.kind) {
            case 0: {
                // Compares by identity, so only the payload itself prints as the placeholder; an
                // equal but distinct collection still goes through String.valueOf. This keeps a
                // collection that contains itself from rendering itself.
                return obj == (kotlin.collections.AbstractCollection) this.payload ? "(this Collection)" : String.valueOf(obj);
            }
            case 1: {
                final ActivityAction action = (ActivityAction) this.payload;
                // The activity is reached through a WeakReference, so it may already have been
                // collected; get then returns null and nothing is launched.
                final BaseActivity activity = (BaseActivity) ((WeakReference) obj).get();
                // A finishing activity is skipped as well, because its lifecycle scope is about to
                // end and the action would have nothing left to act on.
                if (activity != null && !activity.isFinishing()) {
                    // The coroutine runs in the activity's lifecycle scope, so it is tied to that
                    // activity's lifetime rather than to this callback.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0,
                            new ActivityActionCoroutine(action, activity, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Delegates entirely to AddItemActivity, passing the dialog being built so the
                // activity can fill it in.
                final AddItemActivity addItemActivity = (AddItemActivity) this.payload;
                final DialogBuilder dialog = (DialogBuilder) obj;
                AddItemActivity.configureDialog(addItemActivity, dialog);
                return Unit.INSTANCE;
            }
            case 3: {
                final FavoritesSheet favoritesPanel = (FavoritesSheet) this.payload;
                final DialogBuilder dialog = (DialogBuilder) obj;
                final Context context = dialog.context;
                DialogHelpers.setMessage(dialog, MessagesKt.getTextWithError(context, R.string.dialog_no_favorites_title, dialog, R.string.add_to_favorites_explanation), 6);
                DialogHelpers.setPositiveButton(dialog, context.getText(R.string.dialog_no_favorites_positive), null, false, false, null, 62);
                // The negative button gets the favorites sheet as its handler payload, while the
                // positive button has no handler and only closes the dialog.
                DialogHelpers.setNegativeButton(dialog, context.getText(R.string.dialog_no_favorites_negative), new ActionHandler2(favoritesPanel, null, 0), 2);
                return Unit.INSTANCE;
            }
            case 4: {
                final AnyconsConfig$Material$Thickness thickness = (AnyconsConfig$Material$Thickness) this.payload;
                final AnimationTarget outline = (AnimationTarget) obj;

                // THIN adds one click step; BOLD adds the same step and a second, stronger one
                // (0.3) 150 ms later, as haptic steps (nothing is drawn). An unexpected thickness
                // throws rather than playing nothing.
                switch (thickness) {
                    case THIN: {
                        // The Companion lookup does no work of its own here; the step values are
                        // passed as literals on the next line.
                        StrokeStyle.Companion.getClass();
                        outline.addStroke(0.2f, 1, 0);
                        break;
                    }
                    case BOLD: {
                        StrokeStyle.Companion.getClass();
                        outline.addStroke(0.2f, 1, 0);
                        outline.addStroke(0.3f, 1, 150);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final AnyconsConfig$OutlineChroma$Thickness thickness = (AnyconsConfig$OutlineChroma$Thickness) this.payload;
                final AnimationTarget outline = (AnimationTarget) obj;

                // Same steps as the Material thickness: one step for THIN, two for BOLD.
                switch (thickness) {
                    case THIN: {
                        StrokeStyle.Companion.getClass();
                        outline.addStroke(0.2f, 1, 0);
                        break;
                    }
                    case BOLD: {
                        StrokeStyle.Companion.getClass();
                        outline.addStroke(0.2f, 1, 0);
                        outline.addStroke(0.3f, 1, 150);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final AnyconsConfig$Outline$Thickness thickness = (AnyconsConfig$Outline$Thickness) this.payload;
                final AnimationTarget outline = (AnimationTarget) obj;

                // Same steps as the other two thickness types: one step for THIN, two for
                // BOLD.
                switch (thickness) {
                    case THIN: {
                        StrokeStyle.Companion.getClass();
                        outline.addStroke(0.2f, 1, 0);
                        break;
                    }
                    case BOLD: {
                        StrokeStyle.Companion.getClass();
                        outline.addStroke(0.2f, 1, 0);
                        outline.addStroke(0.3f, 1, 150);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final AnyconVotingTip votingResultsTip = (AnyconVotingTip) this.payload;
                final TipResult listTip = (TipResult) obj;
                // Persisting the dismissed flag under its key keeps the voting-results tip hidden
                // on later screens; returning true reports the tip as handled.
                CoroutineLauncher.setFlag(votingResultsTip.preferences, "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", true);
                return true;
            }
            case 8: {
                final IndexedHolder votingTip = (IndexedHolder) this.payload;
                final TipResult listTip = (TipResult) obj;
                // Uses a separate key from the voting-results tip, so each tip is dismissed on its
                // own.
                CoroutineLauncher.setFlag(votingTip.preferences, "dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", true);
                return true;
            }
            case 9: {
                // The set argument is combined with every field of the task's config to build the
                // result; the new AppListResult is not kept or returned here.
                final AppListTask task = (AppListTask) this.payload;
                final Set set = (Set) obj;
                final AppListConfig config = (AppListConfig) task.config;
                new AppListResult(set, config.repository, config.labelProvider, config.iconProvider,
                        config.categoryProvider, config.filter, config.showHidden, config.sorting,
                        config.grouping, config.callback);
                return Unit.INSTANCE;
            }
            case 10: {
                final DialogState2 listener = (DialogState2) this.payload;
                final DialogBuilder dialog = (DialogBuilder) obj;
                final Context context = dialog.context;
                DialogHelpers.setMessage(dialog, MessagesKt.getTextWithError(context, R.string.hide_apps_optimize_app_list, dialog, R.string.hide_apps_explanation_v2), 6);
                DialogHelpers.setPositiveButton(dialog, context.getText(R.string.hide_apps_title), null, false, false, null, 62);
                DialogHelpers.setNegativeButton(dialog, context.getText(R.string.button_cancel), new ActionHandler2(listener, null, 1), 2);
                // The dismiss listener reuses the same listener payload, so closing the dialog in
                // any way also reaches it, not only the cancel button.
                dialog.addOnDismissListener(new ViewActionHandler(4, listener));
                return Unit.INSTANCE;
            }
            case 11: {
                final DismissibleTip tip = (DismissibleTip) this.payload;
                final TipResult listTip = (TipResult) obj;
                // Passes the tip itself to its own dismiss handler, so one handler can serve
                // several tips and tell them apart.
                tip.dismissHandler.onDismissed(tip);
                return true;
            }
            case 12: {
                final dralalio.launcher.text.ProFeatureHint hint = (dralalio.launcher.text.ProFeatureHint) this.payload;
                final DialogBuilder dialog = (DialogBuilder) obj;
                // Title, illustration and cleared icon are set on the builder, so a pro hint
                // dialog shows the hint's illustration in place of an icon.
                dialog.setTitle(dialog.context.getText(R.string.pro_feature_discovered));
                dialog.setIllustration(hint.illustration, false);
                dialog.setIcon(null);
                return Unit.INSTANCE;
            }
            case 13: {
                final DeferredCall deferredCall = (DeferredCall) this.payload;
                // The trigger argument is only cast, never read; the deferred call's own result
                // becomes the return value.
                final CallTrigger trigger = (CallTrigger) obj;
                return deferredCall.call();
            }
            case 14: {
                final FieldPair hint = (FieldPair) this.payload;
                final DialogBuilder dialog = (DialogBuilder) obj;
                // Full width is set before the message and illustration, so the deep search dialog
                // spans the screen.
                dialog.fullWidth = true;
                DialogHelpers.setMessage(dialog, MessagesKt.getTextWithError(dialog.context, R.string.deep_search, dialog, R.string.deep_search_description), 6);
                dialog.setIllustration(hint.second, false);
                dialog.setIcon(null);
                return Unit.INSTANCE;
            }
            case 15: {
                final ThemeHolder2 appOptions = (ThemeHolder2) this.payload;
                final DialogBuilder dialog = (DialogBuilder) obj;
                final Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.app_options_edit_icon_or_name));
                // The explanation string is formatted with the fallback item's label, so the
                // message names the app being edited.
                DialogHelpers.setMessage(dialog, context.getString(R.string.app_options_edit_icon_or_name_explanation_v2, appOptions.fallbackItem.label), 6);
                DialogHelpers.setPositiveButton(dialog, context.getText(R.string.button_show_me_how), null, false, false, null, 62);
                return Unit.INSTANCE;
            }
            case 16: {
                final SurveyPrompt surveyTip = (SurveyPrompt) this.payload;
                final TipResult listTip = (TipResult) obj;
                // Marks the survey as acknowledged, so the survey tip is not offered again once
                // dismissed.
                CoroutineLauncher.setFlag(surveyTip.prefs, "dralalio.launcher.key.DISCOVERY_CHANNEL_SURVEY_ACKNOWLEDGED", true);
                return true;
            }
            case 17: {
                final WriteState writeState = (WriteState) this.payload;
                // The IOException is not rethrown; the failure is only recorded in
                // writeState.failed for the writer to check afterwards.
                final IOException e = (IOException) obj;
                writeState.failed = true;
                return Unit.INSTANCE;
            }
            case 18: {
                final AbstractRequestHandler handler = (AbstractRequestHandler) this.payload;
                final ModelWriter transaction = (ModelWriter) obj;
                // Hands the write transaction to the handler and returns whatever load produces.
                return handler.load(transaction);
            }
            case 19: {
                final FlagUpdate update = (FlagUpdate) this.payload;
                final ConfigTransaction transaction = (ConfigTransaction) obj;
                final ConfigKey key = update.key;
                // Works on a copy of the stored value, so the store entry itself stays untouched
                // until commit writes the new value back.
                final ConfigValue value = ((ConfigEntry) transaction.store.get(key)).copyValue();
                final SourceSnapshot snapshot = update.source.snapshot();
                final boolean enabled = update.enabled;
                final int flags = value.flags;
                // Flag 0x1000 is set while the update is disabled and cleared while it is enabled.
                value.flags = !enabled ? flags | 0x1000 : flags & ~0x1000;
                // The source snapshot's state is taken in the same transaction as the flag change,
                // so both are committed together.
                value.state = snapshot.state;
                transaction.commit(value);
                return Unit.INSTANCE;
            }
            case 20: {
                final PricingOverviewRequest pricingOverviewRequest = (PricingOverviewRequest) this.payload;
                final okhttp3.HttpUrl.Builder webSocketListener = (okhttp3.HttpUrl.Builder) obj;
                // The base URL goes in first so the two path segments append after it, giving a
                // path ending in external-purchases/pricing.
                ApiRequests.applyBaseUrl(webSocketListener, true);
                webSocketListener.addPathSegment("external-purchases");
                webSocketListener.addPathSegment("pricing");
                final QueryFormat instance = QueryFormat.DEFAULT;
                instance.getClass();
                final KSerializer serializer = (KSerializer) PricingOverviewRequest.Companion.serializer();
                // The encoder serializes the request's fields into its values map, which the loop
                // below reads once encode returns.
                final QueryMapEncoder encoder = new QueryMapEncoder(instance);
                encoder.encode(serializer, pricingOverviewRequest);
                // Every encoded request field becomes a query parameter.
                for (final Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) encoder.values).entrySet()) {
                    webSocketListener.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final ToggleController controller = (ToggleController) this.payload;
                final boolean booleanValue = (Boolean) obj;
                // The controller's state is read once, so the test below uses a single consistent
                // view of enabled and available.
                final ToggleState state = (ToggleState) controller.state;
                boolean handled = false;
                // Returns true without work when the value already matches, when the toggle is
                // unavailable, or when the request is to turn it off; only turning on an
                // available, disabled toggle launches the enabling coroutine and returns false.
                if (state.enabled == booleanValue || !state.available || !booleanValue) {
                    handled = true;
                } else {
                    CoroutineLauncher.launch(controller.scope, null, 0, new ToggleEnableCoroutine(controller, null, 0), 3);
                }
                return handled;
            }
            case 22: {
                final File backupFile = (File) this.payload;
                final ActionDialog sheet = (ActionDialog) obj;
                // The sheet starts with a privacy notice item that has no click handler, then an
                // actions header, then the share and upload actions.
                sheet.centeredTitle = true;
                final Context context = sheet.context;
                sheet.setTitle(context.getText(R.string.share_backup), null);
                // The tag names this sheet as the backup sheet.
                sheet.tag = "BACKUP";
                sheet.iconRes = R.drawable.ic_ip_act_share;
                sheet.showIcon = true;
                DialogHelpers.addItem(sheet, new Object(),
                        context.getText(R.string.backup_share_dialog_keep_it_private_title),
                        context.getText(R.string.backup_share_dialog_keep_it_private_description),
                        sheet.icon(R.drawable.ic_ip_act_shield), null, false, 880);
                DialogHelpers.addHeader(sheet, context.getText(R.string.header_actions));
                // FileProvider picks the most specific configured root holding the file's
                // canonical path and builds the content URI from the root name and the rest.
                final Uri uri = FileProvider.getUriForFile(context, "dralalio.launcher.fileprovider", backupFile);
                // A generic SEND intent with a binary MIME type, so any app that accepts file
                // shares can receive the backup.
                final Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("application/octet-stream");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                // read the FileProvider URI without its own storage access.
                intent.addFlags(1);
                DialogHelpers.addItem(sheet, new Object(),
                        context.getText(R.string.share_backup),
                        context.getText(R.string.share_backup_description),
                        sheet.icon(R.drawable.ic_ip_act_share),
                        new LambdaDispatcher(4, intent, sheet), false, 960);
                // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept
                // the default category are listed.
                final Iterable activities = context.getPackageManager().queryIntentActivities(intent, 65536);
                final ArrayList cloudIntents = new ArrayList<>();
                for (final ResolveInfo info : (Iterable<ResolveInfo>) activities) {
                    Intent targetedIntent;
                    // Only apps whose package appears in this fixed list of five package names get
                    // a targeted copy; every other resolved activity is skipped.
                    if (!ListFactory.listOf(new String[]{"com.google.android.apps.docs",
                            "com.microsoft.skydrive", "me.proton.android.drive", "mega.privacy.android.app",
                            "com.nextcloud.client"}).contains(info.activityInfo.packageName)) {
                        targetedIntent = null;
                    } else {
                        // Each targeted intent copies the base intent, extras and grant flag
                        // included, and is pinned to one package, so that app alone receives it.
                        targetedIntent = new Intent(intent);
                        targetedIntent.setPackage(info.activityInfo.packageName);
                    }
                    if (targetedIntent != null) {
                        cloudIntents.add(targetedIntent);
                    }
                }
                final ArrayList uploadIntents = new ArrayList<>(cloudIntents);
                // The upload item appears only when at least one listed app is installed and can
                // handle the share; with none, the sheet offers share and cancel only.
                if (!uploadIntents.isEmpty()) {
                    DialogHelpers.addItem(sheet, new Object(),
                            context.getText(R.string.upload_backup),
                            context.getText(R.string.upload_backup_description),
                            sheet.icon(R.drawable.ic_ip_cat_cloud_storage),
                            new LambdaDispatcher(5, uploadIntents, sheet), false, 960);
                }
                // Tapping an item does not close the sheet by itself; closing is left to the item
                // handlers and the cancel button.
                sheet.dismissOnClick = false;
                sheet.setNegativeButton(context.getText(R.string.button_cancel), null);
                return Unit.INSTANCE;
            }
            case 23: {
                final Vibrator vibrator = (Vibrator) this.payload;
                final ActionDialog colorPickerDialog = (ActionDialog) obj;
                // Delegates entirely to Registry, which fills the sheet using the vibrator
                // payload.
                Registry.populatePlayground(vibrator, colorPickerDialog);
                return Unit.INSTANCE;
            }
            case 24: {
                final ActivityState monitor = (ActivityState) this.payload;
                final DialogBuilder dialog = (DialogBuilder) obj;
                final Context context = dialog.context;
                DialogHelpers.setMessage(dialog, MessagesKt.getTextWithError(context, R.string.samsung_recent_gesture_title, dialog, R.string.samsung_recent_gesture_description), 6);
                // Only a positive button is set, and it carries the monitor payload as its
                // handler, so acknowledging the dialog is the way through it.
                DialogHelpers.setPositiveButton(dialog, context.getText(R.string.button_i_understand), null, false, false, new ActionHandler2(monitor, null, 6), 30);
                return Unit.INSTANCE;
            }
            case 25: {
                final HomeScreenFragment tutorial = (HomeScreenFragment) this.payload;
                final TipResult listTip = (TipResult) obj;
                // The in-memory field is cleared as well as the stored preference, so the open
                // fragment stops showing the tutorial at once and later launches read false too.
                tutorial.showMostUsedTutorial = false;
                CoroutineLauncher.setFlag(tutorial.prefs, "dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", false);
                return true;
            }
            case 26: {
                final AnyconsInfo infoProvider = (AnyconsInfo) this.payload;
                final ActionDialog sheet = (ActionDialog) obj;
                // The sheet opens expanded, since it holds a video, a description, three feature
                // items and a link.
                sheet.expanded = true;
                sheet.centeredTitle = true;
                final Context context = sheet.context;
                sheet.setTitle(context.getText(R.string.anycons_explanation_dialog_title), null);
                DialogHelpers.addVideo(sheet, androidx.media3.common.MediaItem.fromUri("https://videos.example/anycons_preview.mpd"), infoProvider.captions);
                DialogHelpers.addText(sheet, context.getText(R.string.anycons_description_short), false, 14);
                // The three feature items have no click handlers; they only describe the feature.
                DialogHelpers.addItem(sheet, new Object(),
                        context.getText(R.string.anycons_description_dialog_item_uniform_style_title),
                        context.getText(R.string.anycons_description_dialog_item_uniform_style_description),
                        sheet.icon(R.drawable.ic_ip_act_brush), null, false, 880);
                DialogHelpers.addItem(sheet, new Object(),
                        context.getText(R.string.anycons_description_dialog_item_hassle_free_title),
                        context.getText(R.string.anycons_description_dialog_item_hassle_free_description),
                        sheet.icon(R.drawable.ic_ip_act_flash), null, false, 880);
                DialogHelpers.addItem(sheet, new Object(),
                        context.getText(R.string.anycons_description_dialog_item_personal_touch_title),
                        context.getText(R.string.anycons_description_dialog_item_personal_touch_description),
                        sheet.icon(R.drawable.ic_ip_act_clean_up), null, false, 880);
                DialogHelpers.addLink(sheet, context.getText(R.string.button_learn_more), new ErrorAction(3, 1, null), 2);
                // The negative button only closes the sheet.
                sheet.setNegativeButton(context.getText(R.string.button_go_back), null);
                return Unit.INSTANCE;
            }
            case 27: {
                final Collection icons = (Collection) this.payload;
                final ActionDialog sheet = (ActionDialog) obj;
                final Context context = sheet.context;
                sheet.setTitle(context.getText(R.string.reset_individual_icons_title), null);
                // The message lists every icon in the payload collection, joined into one string
                // by TextJoiner.
                DialogHelpers.addText(sheet, context.getString(R.string.reset_individual_icons_message,
                        TextJoiner.join(icons, null, null, null, new DialogActionHandler2(26), 7)), false, 14);
                final CharSequence resetText = context.getText(R.string.reset_individual_icons_button_reset);
                final DrawableLoader resetIcon = sheet.icon(R.drawable.ic_ip_act_replay);
                // Options are keyed by ResetIconsChoice values, so the selection reports which of
                // reset, keep or enable icon assistant was picked.
                DialogHelpers.addOption(sheet, ResetIconsChoice.RESET, resetText, null, resetIcon, null, null, false, false, null, null, 1012);
                final CharSequence keepText = context.getText(R.string.reset_individual_icons_button_keep);
                final DrawableLoader keepIcon = sheet.icon(R.drawable.ic_ip_act_done);
                DialogHelpers.addOption(sheet, ResetIconsChoice.KEEP, keepText, null, keepIcon, null, null, false, false, null, null, 1012);
                final CharSequence assistantText = context.getText(R.string.reset_individual_icons_button_enable_icon_assistant);
                final CharSequence assistantSummary = context.getText(R.string.icon_assistant_feature_auto_restore_summary);
                final DrawableLoader assistantIcon = sheet.icon(R.drawable.ic_ip_act_pen_tool);
                // Only the icon assistant option carries a summary line, taken from the
                // auto-restore summary string.
                DialogHelpers.addOption(sheet, ResetIconsChoice.ENABLE_ICON_ASSISTANT, assistantText, assistantSummary, assistantIcon, null, null, false, false, null, null, 1008);
                return Unit.INSTANCE;
            }
            case 28: {
                final IconShapeSettings shapeSettings = (IconShapeSettings) this.payload;
                final ActionDialog sheet = (ActionDialog) obj;
                final Context context = sheet.context;
                sheet.setTitle(context.getText(R.string.icon_shape), null);
                final IconPackManager iconPackSource = shapeSettings.getIconRepository();
                final AdaptiveIconShapeManager settingsStore = shapeSettings.getSettingsDataSource();
                // The notice is shown only when an icon pack is active.
                if (iconPackSource.getCurrentIconPack() != null) {
                    DialogHelpers.addText(sheet, context.getText(R.string.icon_shape_notice), false, 14);
                }
                // One resolver instance is shared by every shape preview built in the loop below.
                final ConfettiColorResolver selectionListener = new ConfettiColorResolver(3);
                // Shapes are listed in the fixed order 2, 3, 4, 1, so the options appear in that
                // order and index counts position in the list, not the shape value.
                final Iterator iterator = ListFactory.listOf(new Integer[]{2, 3, 4, 1}).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    final Object element = iterator.next();
                    final int nextIndex = index + 1;
                    // Guards against the position counter wrapping past Integer.MAX_VALUE; with
                    // four elements it stays between 0 and 3.
                    if (index < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    final int shape = ((Number) element).intValue();
                    final Integer previewRes;
                    switch (shape) {
                        // Shape 1 has no preview drawable, so its option is added with no icon.
                        case 1: {
                            previewRes = null;
                            break;
                        }
                        case 2: {
                            previewRes = R.drawable.ic_ip_act_circle;
                            break;
                        }
                        case 3: {
                            previewRes = R.drawable.ic_ip_act_squircle;
                            break;
                        }
                        case 4: {
                            previewRes = R.drawable.ic_ip_act_rounded_rectangle;
                            break;
                        }
                        default:
                            // Any value outside 1 to 4 throws, so a shape added to the list above
                            // also needs a case here.
                            throw new SwitchCaseException(shape);
                    }
                    // Shape 3 is labelled as the default, matching the fallback of 3 used when no
                    // shape preference is stored.
                    final CharSequence summary = shape == 3 ? context.getText(R.string.option_default) : null;
                    DialogHelpers.addOption(sheet, shape,
                            context.getText(IconShapeSettings.getIconShapeLabel(shape)),
                            summary,
                            previewRes != null ? new IconProvider3(previewRes, selectionListener, index, shapeSettings, shape, null) : null,
                            null, null, false, false, null, null, 1008);
                    index = nextIndex;
                }
                final AdaptiveIconShapeManager prefsSettings = settingsStore;
                // With no stored preference, shape 3 is selected, which is the option marked as
                // default above.
                final int selectedShape = prefsSettings.preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3);
                sheet.setSelectedOption(selectedShape);
                final boolean reshapeIcons = prefsSettings.reshapeNonAdaptiveIcons;
                // Integer.MIN_VALUE gives the toggle an id distinct from the shape ids 1 to 4 used
                // by the options.
                DialogHelpers.addToggle(sheet, Integer.MIN_VALUE,
                        context.getText(R.string.icon_shape_reshape_toggle_title),
                        context.getText(R.string.icon_shape_reshape_toggle_summary), null, null,
                        reshapeIcons, 440);
                // The result handler receives the shape and toggle values read when the sheet
                // opened, together with the settings.
                sheet.onResult = new IconShapeResult(selectedShape, reshapeIcons, shapeSettings);
                // Picking a shape does not close the sheet, so the user can still change the
                // reshape toggle.
                sheet.closeOnSelect = false;
                return Unit.INSTANCE;
            }
            default: {
                // Returns the payload for any argument, which is ignored; this branch serves every
                // kind not listed above.
                final Renderable constantValue = (Renderable) this.payload;
                final Object request = obj;
                return constantValue;
            }
        }
    }

}
