/*
 * Holds nine behaviours behind one Callback, picked by the arity field, with the four constructor
 * arguments read as different types in each branch. Arity 0 moves restored widget ids onto
 * matching widget items. Arities 1 to 4, 7 and the fallback fill in a dialog builder: a calendar
 * filter, a video tip, an animation tip, an email-sent notice, an error dialog and a fixed weather
 * location. Arity 5 syncs two floating buttons with a status value, and arity 6 passes changed
 * text to a coordinate validator. The casts assume the arguments match the chosen arity, so a
 * mismatch throws ClassCastException inside invoke, and every branch returns Unit.INSTANCE.
 */
package app.launcher;

import kotlin.Unit;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import dralalio.launcher.R;
import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.HttpException;
import dralalio.launcher.widget.AppWidgetsRestoredReceiver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared callback whose behaviour is picked by {@code arity}; the four arguments are
 * interpreted differently by each variant.
 */
public final class CallbackActionRunner implements Callback {
    /**
     * Selects the branch in invoke: values 0 to 7 each have a branch, and any other value,
     * negative ones included, falls through to the weather-location dialog.
     */
    public final int arity;
    /**
     * The four arguments are untyped and set once in the constructor; each branch casts them to
     * its own types, so their order must match the arity passed.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public CallbackActionRunner(Object arg1, Object arg2, Object arg3, Object arg4, int arity) {
        this.arity = arity;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * The target is cast per branch: ItemEditor for 0, ActionDialog for 1, StatusValue (may be
     * null) for 5, CharSequence for 6 and DialogBuilder for the rest.
     */
    @Override
    public final Object invoke(Object target) {
        int idx = this.arity;
        if (idx == 0) {
            int[] oldIds = (int[]) this.arg1;
            int[] newIds = (int[]) this.arg2;
            AppWidgetsRestoredReceiver receiver = (AppWidgetsRestoredReceiver) this.arg3;
            ArrayList list = (ArrayList) this.arg4;
            ItemEditor editor = (ItemEditor) target;
            int receiverState = AppWidgetsRestoredReceiver.state;
            // Old and new ids are paired by position and the loop runs over oldIds.length, so
            // newIds must hold at least as many entries or newIds[i] throws
            // ArrayIndexOutOfBoundsException.
            int length = oldIds.length;
            for (int i = 0; i < length; i++) {
                int oldId = oldIds[i];
                int newId = newIds[i];
                AppLog.INSTANCE.log(MessagesKt.formatPair(oldId, newId, "Widget state restore id ", " => "));
                // The manager is read on every pass; when it is null, appWidgetInfo stays null and
                // the widget gets flag 2, like a widget without a provider.
                AppWidgetManager manager = ((WidgetHostManager) receiver.widgetHost
                        .getValue()).appWidgetManager;
                AppWidgetProviderInfo appWidgetInfo;
                if (manager != null) {
                    appWidgetInfo = manager.getAppWidgetInfo(newId);
                } else {
                    appWidgetInfo = null;
                }
                // 4 when the restored widget has a provider, 2 otherwise
                int restoreFlag = (appWidgetInfo != null ? appWidgetInfo.provider : null) != null ? 4 : 2;
                int size = list.size();
                WidgetItem match = null;
                // A linear search that stops at the first item whose appWidgetId equals the old
                // id; later duplicates are ignored, and an old id with no item is skipped without
                // an update.
                for (int j = 0; j < size; j++) {
                    WidgetItem item = (WidgetItem) list.get(j);
                    if (item.appWidgetId == oldId) {
                        match = item;
                        break;
                    }
                }
                if (match != null) {
                    WidgetItemBuilder builder = match.toBuilder();
                    // OR keeps any bits already set: an existing status of 1 with flag 4 becomes
                    // 5, and OR-ing 2 onto a status of 2 leaves it at 2, so the same flag never
                    // stacks.
                    builder.restoreStatus = restoreFlag | builder.restoreStatus;
                    // The new id is written only into the builder passed to the editor; the list
                    // is searched by old ids on each pass.
                    builder.appWidgetId = newId;
                    editor.update(builder);
                }
            }
            return Unit.INSTANCE;
        } else if (idx == 1) {
            CalendarFilterDialog dialog = (CalendarFilterDialog) this.arg1;
            Iterable calendars = (List) this.arg2;
            Iterable items = (List) this.arg3;
            ArrayList list = (ArrayList) this.arg4;
            ActionDialog builder = (ActionDialog) target;
            Context context = builder.context;
            builder.setTitle(context.getText(R.string.pref_calendar_filter), null);
            // Multi-select with no dismiss on click lets the user toggle several calendars before
            // confirming.
            builder.multiSelect = true;
            builder.dismissOnClick = false;
            IconShapes shapes = ((AdaptiveIconShapeManager) dialog.iconSource).getShapes();
            int defaultColor = ColorResolver.resolve(context, R.color.niagara_river);
            String placeholderName = context.getString(R.string.events_placeholder_name);
            // Starts as null, so the first calendar always gets a header. Headers follow runs of
            // equal account names, so an account whose calendars are not adjacent gets a header
            // for each run; accountName must be non-null because equals is called on it.
            String lastAccount = null;
            for (EventSource calendar : (Iterable<EventSource>) calendars) {
                String accountName = calendar.accountName;
                // a header is added whenever the account changes
                if (!accountName.equals(lastAccount)) {
                    DialogHelpers.addSectionHeader(builder, accountName);
                    lastAccount = accountName;
                }
                String displayName = calendar.name;
                // An empty name, or one equal to its account name, shows the placeholder instead:
                // a calendar named "Work" under account "Work" is listed under the placeholder
                // text.
                if (displayName.length() == 0 || displayName.equals(accountName)) {
                    displayName = null;
                }
                String name = displayName == null ? placeholderName : displayName;
                int color = calendar.color;
                Integer customColor = color;
                // A colour of 0 counts as no colour and is replaced by the default colour
                // resource, so an all-zero colour value never reaches the dot icon.
                if (color == 0) {
                    customColor = null;
                }
                int itemColor;
                if (customColor != null) {
                    itemColor = customColor;
                } else {
                    itemColor = defaultColor;
                }
                DialogHelpers.addCheckItem(builder, calendar.id, name, null,
                        new ColorDotIcon(shapes, itemColor, null), 500);
            }
            // The whole items list is appended once, after all the calendar rows, not once
            // per calendar.
            for (Object item : items) {
                builder.addItem(item);
            }
            // The same BooleanRef instance goes to both the positive action and the result
            // listener, giving them shared state for this one dialog.
            kotlin.jvm.internal.Ref.BooleanRef confirmed = new kotlin.jvm.internal.Ref.BooleanRef();
            DialogHelpers.addPositiveAction(builder, context.getText(R.string.button_okay),
                    new FilterConfirmAction(confirmed, builder, dialog, null), 2);
            DialogHelpers.addCancelAction(builder);
            // The result listener gets the shared flag, the dialog and the list from arg4, so it
            // runs with whatever the confirm action left in the flag.
            builder.onResult = new FilterDismissListener(confirmed, dialog, list, 1);
            builder.animate = false;
            return Unit.INSTANCE;
        } else if (idx == 2) {
            VideoTip tip = (VideoTip) this.arg1;
            TextStyleProvider host = (TextStyleProvider) this.arg2;
            Callback onLearnMore = (Callback) this.arg3;
            Callback onDismiss = (Callback) this.arg4;
            DialogBuilder builder = (DialogBuilder) target;
            int titleRes = tip.titleRes;
            Context context = builder.context;
            builder.setTitle(context.getText(titleRes));
            DialogHelpers.setMessage(builder, context.getText(tip.messageRes), 6);
            // The tip's size value is turned into a VideoSize for the content binder.
            VideoSize size = VideoSize.of(tip.videoSize);
            ComponentBundle player = host.components;
            String videoUrl = tip.videoUrl;
            // The click handler carries the host, the learn-more callback and the tip into the
            // video content.
            VideoClickHandler clickHandler = new VideoClickHandler(host, onLearnMore, tip, 0);
            builder.setContent(R.layout.dialog_sheet_video,
                    new VideoContentBinder(player, size, videoUrl, clickHandler, 3));
            // Same learn-more and dismiss wiring as the animation branch, except LearnMoreAction
            // and DismissTipAction get 1 here and 0 there.
            DialogHelpers.setTitleAndOptions(builder, context.getText(R.string.button_learn_more), null, false, false,
                    new LearnMoreAction(tip, host, onLearnMore, null, 1), 30);
            DialogHelpers.addNegativeAction(builder, context.getText(R.string.button_dismiss),
                    new DismissTipAction(onDismiss, tip, null, 1), 2);
            return Unit.INSTANCE;
        } else if (idx == 3) {
            AnimationTip tip = (AnimationTip) this.arg1;
            TextStyleProvider host = (TextStyleProvider) this.arg2;
            Callback onLearnMore = (Callback) this.arg3;
            Callback onDismiss = (Callback) this.arg4;
            DialogBuilder builder = (DialogBuilder) target;
            int titleRes = tip.titleRes;
            Context context = builder.context;
            builder.setTitle(context.getText(titleRes));
            DialogHelpers.setMessage(builder, context.getText(tip.messageRes), 6);
            int animationRes = tip.animationRes;
            boolean looping = tip.looping;
            boolean autoPlay = tip.autoPlay;
            Callback listener = tip.listener;
            // The animation's resource, looping, auto-play and listener all come from the tip, so
            // the binder needs no other state.
            builder.setContent(R.layout.dialog_content_animation,
                    new AnimationContentBinder(looping, autoPlay, listener, animationRes));
            DialogHelpers.setTitleAndOptions(builder, context.getText(R.string.button_learn_more), null, false, false,
                    new LearnMoreAction(tip, host, onLearnMore, null, 0), 30);
            DialogHelpers.addNegativeAction(builder, context.getText(R.string.button_dismiss),
                    new DismissTipAction(onDismiss, tip, null, 0), 2);
            return Unit.INSTANCE;
        } else if (idx == 4) {
            String buttonText = (String) this.arg1;
            String email = (String) this.arg2;
            EmailLinker launcher = (EmailLinker) this.arg3;
            Intent intent = (Intent) this.arg4;
            DialogBuilder builder = (DialogBuilder) target;
            Context context = builder.context;
            builder.setTitle(context.getText(R.string.account_email_sent_dialog_title));
            // The message is the sent text with the email filled in, a blank line, then the notice
            // text.
            DialogHelpers.setMessage(builder,
                    new StringBuilder()
                    .append(context.getString(R.string.account_email_sent_dialog_text, email))
                    .append("\n\n")
                    .append(context.getText(R.string.account_email_sent_dialog_notice)), 6);
            // The option label is the caller's arg1 text, and the action gets the launcher and
            // intent from arg3 and arg4.
            DialogHelpers.setTitleAndOptions(builder, buttonText, null, true, false,
                    new OpenEmailAction(launcher, intent, null), 26);
            return Unit.INSTANCE;
        } else if (idx == 5) {
            ThemeViewModel controller = (ThemeViewModel) this.arg1;
            // Display mode is read from the controller's status data, not from the target value,
            // so a button's visibility follows the stored state even when the target is null.
            PaletteState fabState = controller.statusData;
            FloatingActionButton button = (FloatingActionButton) this.arg2;
            CustomExtendedFab fab = (CustomExtendedFab) this.arg3;
            HomeActivity activity = (HomeActivity) this.arg4;
            StatusValue config = (StatusValue) target;
            Number actionId;
            if (config != null) {
                actionId = config.actionId;
            } else {
                actionId = null;
            }
            FabAction action;
            if (actionId != null) {
                action = new FabAction(activity, actionId.intValue());
            } else {
                action = null;
            }
            // A null status, or one with a null action id, clears fabAction and both content
            // descriptions.
            controller.fabAction = action;
            CharSequence label;
            if (config != null) {
                label = config.label;
            } else {
                label = null;
            }
            button.setContentDescription(label);
            fab.setContentDescription(label);
            FabUpdate update = new FabUpdate(9, button, controller);
            boolean buttonVisible = button.isOrWillBeShown();
            StatusValue current = (StatusValue) fabState.getValue();
            // mode 1 uses the round button
            boolean showButton = (current != null ? current.mode : 0) == 1;
            // A visible button is hidden first; only when it should end up shown is a callback
            // passed, and the update is left to that callback. A hidden button takes the update at
            // once and is then shown or kept hidden directly.
            if (buttonVisible) {
                if (showButton) {
                    button.hide(new FabVisibilityCallback(activity, controller, update, 18));
                } else {
                    button.hide();
                }
            } else {
                update.invoke();
                if (showButton) {
                    button.show();
                } else {
                    button.hide();
                }
            }
            ExtendedFabUpdate extendedUpdate = new ExtendedFabUpdate(fab, controller, label, config, 1);
            boolean extendedShown = fab.shown;
            StatusValue latest = (StatusValue) fabState.getValue();
            int mode;
            if (latest != null) {
                mode = latest.mode;
            } else {
                mode = 0;
            }
            // modes 2 and 3 use the extended button
            boolean showExtended = mode == 3 || mode == 2;
            if (extendedShown) {
                if (showExtended) {
                    fab.animateVisibility(1, new ExtendedFabCallback(activity, controller, extendedUpdate, fab, 10));
                    // shown is cleared at once in both visible cases, since the fab is animating
                    // out (visibility 1) even when it is to reappear later.
                    fab.shown = false;
                } else {
                    fab.animateVisibility(1, null);
                    fab.shown = false;
                }
            } else {
                // When the fab is hidden, the update runs before it animates in with visibility 0,
                // so the new label is in place before it appears.
                extendedUpdate.invoke();
                if (showExtended) {
                    fab.animateVisibility(0, null);
                    fab.shown = true;
                } else {
                    fab.animateVisibility(1, null);
                    fab.shown = false;
                }
            }
            return Unit.INSTANCE;
        } else if (idx == 6) {
            CoordinateValidator validator = (CoordinateValidator) this.arg1;
            InputField field = (InputField) this.arg2;
            TextInputLayout layout = (TextInputLayout) this.arg3;
            EditText text = (EditText) this.arg4;
            // The target is the field's new text; the validator also gets the field, layout and
            // edit text to report on.
            validator.onInputChanged(field, (CharSequence) target, layout, text);
            return Unit.INSTANCE;
        } else if (idx == 7) {
            String title = (String) this.arg1;
            ServerException failure = (ServerException) this.arg2;
            TakeoutPresenter screen = (TakeoutPresenter) this.arg3;
            HttpException e = (HttpException) this.arg4;
            DialogBuilder builder = (DialogBuilder) target;
            builder.setTitle(title);
            Context context = builder.context;
            // The error's ordinal picks the content: 4 gives the clock message with an ErrorAction
            // option, 5 gives the nothing-processed message with an okay button, and any other
            // value goes to the screen's error handler with the title and exception.
            int ordinal = failure.response.error.ordinal();
            if (ordinal != 4) {
                if (ordinal != 5) {
                    ((ErrorHandler) screen.errorHandler).showError(title, e);
                } else {
                    DialogHelpers.setTitleAndOptions(builder,
                            MessagesKt.getTextAndLog(context,
                            R.string.analytics_request_data_nothing_processed, builder, 6, R.string.button_okay),
                            null, false, false, null, 62);
                }
            } else {
                DialogHelpers.setTitleAndOptions(builder,
                        MessagesKt.getTextAndLog(context,
                        R.string.analytics_request_clock_not_in_sync, builder, 6,
                        R.string.analytics_request_open_clock_settings), null, false, false,
                        new ErrorAction(3, 2, null), 30);
                // The callback is cleared only in the ordinal-4 case; the other cases leave it
                // unchanged.
                builder.setCallback(null);
            }
            return Unit.INSTANCE;
        } else {
            // The saved location (WeatherSettings.getLocation(), null while none is stored) the fields start with.
            LatLng settings = (LatLng) this.arg1;
            WeatherProvider parser = (WeatherProvider) this.arg2;
            NumberFormat format = (NumberFormat) this.arg3;
            ValueHolder6 callback = (ValueHolder6) this.arg4;
            DialogBuilder builder = (DialogBuilder) target;
            Context context = builder.context;
            builder.setTitle(context.getText(R.string.weather_location_fixed));
            // The tag marks this dialog as the weather-location one.
            builder.tag = "WEATHER_LOCATION";
            // The pattern keeps at most two decimals and drops trailing zeros: 48.13749 becomes
            // "48.14" and 12.0 becomes "12" under DecimalFormat's default half-even rounding.
            DecimalFormat coordinateFormat = new DecimalFormat("#.##");
            // The keyboard opens with the dialog because the content is two text inputs.
            builder.showKeyboard = true;
            builder.setContent(R.layout.dialog_content_double_text_input,
                    new CoordinateInputBinder(coordinateFormat, settings, parser, format, callback, 1));
            // The help link pairs the coordinates note with an external help article.
            builder.setHelpLink(context.getText(R.string.enter_coordinates_note),
                    "https://help.app.example/article/137-cannot-enter-weather-location");
            return Unit.INSTANCE;
        }
    }
}
