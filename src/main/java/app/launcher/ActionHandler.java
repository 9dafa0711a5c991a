/*
 * Runs one of eight small callbacks picked by kind, each using the stored target and the single
 * invoke argument. Kinds 0, 5 and 6 fill in dialogs, 1 opens the system date settings, and 2
 * configures an image request for a view holder. Kind 3 reports whether a string differs from a
 * previous query, and 4 turns a string into a SearchQuery with a formatted URL. Kind 7 and every
 * other kind test a value for equality. Side-effect kinds return Unit, while the rest return a
 * Boolean or a SearchQuery.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Implements the untyped Kotlin Function1, so callers get an Object back and must know, from the
 * kind they built it with, whether it is Unit, a Boolean or a SearchQuery.
 */
public final class ActionHandler implements Function1 {
    /**
     * Chooses the switch branch. Any value outside 0 to 7 falls to the default weak-reference
     * check.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match what its kind expects or invoke
     * throws ClassCastException.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Returned by the branches that only act on their argument, so they still give the caller
        // a non-null result.
        Object invoke = Unit.INSTANCE;
        boolean differs = false;
        Object target = this.target;
        boolean matches;
        switch (kind) {
            // The dialog cannot be dismissed by tapping outside or pressing back, so the user has
            // to answer through the action.
            case 0: {
                TakeoutPresenter request = (TakeoutPresenter) target;
                DialogBuilder dialogBuilder = (DialogBuilder) arg;
                dialogBuilder.setMessage(dialogBuilder.context.getText(R.string.analytics_request_data));
                dialogBuilder.config.cancelable = false;
                dialogBuilder.setAction(new ApplyClickListener(request, null, 5));
                return invoke;
            }
            case 1: {
                PanelItem item = (DateItem) target;
                View view = (View) arg;
                IntentLauncher.launchActivitySafely(new Intent("android.settings.DATE_SETTINGS"), item.host, view);
                return invoke;
            }
            // Sets the holder's ImageView as the request target, then configures it through
            // BindingRegistry and a listener tied to the same holder.
            case 2: {
                ImageViewHolder holder = (ImageViewHolder) target;
                coil3.request.ImageRequest.Builder bindingHolder = (coil3.request.ImageRequest.Builder) arg;
                ImageView imageView = holder.imageView;
                coil3.Extras.Key.Companion launcherDatabase = coil3.Extras.Key.Companion;
                bindingHolder.target(new coil3.target.ImageViewTarget(imageView));
                coil3.Extras.Builder stateMap = bindingHolder.getExtras();
                coil3.Extras.Key launcherDatabase1 = coil3.request.ImageRequests_androidKt.getAllowHardware(launcherDatabase);
                Boolean boolF = Boolean.FALSE;
                // Hardware bitmaps are turned off in the request's extras before the request's
                // defaults (crossfade) are applied.
                stateMap.set(launcherDatabase1, boolF);
                BindingRegistry.register(bindingHolder);
                bindingHolder.listener(new ImageCallback(5, holder));
                return invoke;
            }
            case 3: {
                // Whether the text differs (ignoring case) from the given query, or there is none
                SearchQuery lastQuery = (SearchQuery) target;
                String str = (String) arg;
                if (lastQuery != null) {
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps lowercasing the same on every device language. "Cat"
                    // against a stored "cat" gives equal strings, so differs stays false.
                    if (!str.toLowerCase(locale).equals(lastQuery.query.toLowerCase(locale))) {
                        differs = true;
                    }
                } else {
                    differs = true;
                }
                return differs;
            }
            case 4: {
                SearchEngine api = (SearchEngine) target;
                String query = (String) arg;
                // The engine's base URL must hold one format specifier for the encoded query.
                // Uri.encode percent-encodes the normalized text, so a space becomes %20.
                String formatted = String.format(api.getBaseUrl(),
                        Arrays.copyOf(new Object[]{Uri.encode(SearchSuggestionParsersKt.normalize(query).toString())}, 1));
                return new SearchQuery(query, formatted);
            }
            // Builds the privacy notice shown before web suggestions are used. The okay button
            // runs an EngineSelectAction for the prompt, and cancel has no action.
            case 5: {
                SearchEngineFragment prompt = (SearchEngineFragment) target;
                DialogBuilder dialogBuilder = (DialogBuilder) arg;
                DialogHelpers.setIconResource(dialogBuilder, R.drawable.ic_ip_act_shield, 6);
                Context context = dialogBuilder.context;
                dialogBuilder.setMessage(context.getString(R.string.dialog_feature_and_privacy_title,
                        context.getString(R.string.web_search_suggestions)));
                DialogHelpers.setMessage$default(dialogBuilder,
                        context.getText(R.string.web_suggestions_data_usage_disclaimer), 6);
                DialogHelpers.setTitleAndOptions$default(dialogBuilder, context.getText(R.string.button_okay), null,
                        true, false, new EngineSelectAction(prompt, null, 10), 26);
                DialogHelpers.setNegativeButton$default(dialogBuilder, context.getText(R.string.button_cancel), null,
                        6);
                return invoke;
            }
            case 6: {
                Clock2 settings = (Clock2) target;
                ActionDialog actionDialog = (ActionDialog) arg;
                Context context = actionDialog.context;
                actionDialog.setTitle(context.getText(R.string.web_search_suggestions), null);
                DialogHelpers.addMessageItem$default(actionDialog,
                        context.getText(R.string.web_search_suggestions_description_sentence), false, 14);
                SharedPrefValue prefValue = settings.setting;
                kotlin.reflect.KProperty property = Clock2.delegatedProperties[0];
                // The stored setting is the server id of the chosen engine, and it is read once
                // before the engines are listed.
                int intValue = ((Number) prefValue.getValue()).intValue();
                ListIterator iterator = settings.suggestionsManager.getEngines().listIterator(0);
                while (true) {
                    // Each engine the suggestions manager lists is read as a SearchEngine.
                    ListIterator suggestionIterator = iterator;
                    if (!suggestionIterator.hasNext()) {
                        break;
                    }
                    SearchEngine api = (SearchEngine) suggestionIterator.next();
                    Integer id = api.getServerId();
                    CharSequence label = context.getText(api.getNameResId());
                    int iconRes = api.getIconResId();
                    int iconColor = api.getColorResId();
                    // Each engine becomes a selectable row keyed by its server id, shown as
                    // checked only when that id equals the stored value.
                    DialogHelpers.addSelectableItem(actionDialog, id, label, null,
                            new DrawableLoader(iconRes, -1, iconColor), null, null,
                            api.getServerId() == intValue, false, null, null, 948);
                }
                // The settings object is wrapped twice so the dismiss listener can act on it once
                // the dialog closes.
                DialogHelpers.setDismissListener(actionDialog, new DispatchFunction3(8, new DispatchFunction3(11, settings)));
                return invoke;
            }
            case 7: {
                PackageUser packageUser = (PackageUser) target;
                // True when the widget provider's package name equals the user's package name.
                matches = StringUtils.areEqual(((AppWidgetProviderInfo) arg).provider.getPackageName(),
                        packageUser.packageName);
                break;
            }
            default: {
                HostWrapper host = (HostWrapper) target;
                // Compares the object the weak reference still holds with the host. A cleared
                // reference yields null here.
                matches = StringUtils.areEqual(((WeakReference) arg).get(), host);
                break;
            }
        }
        // Reached only from kind 7 and the default branch, because every other case returns inside
        // the switch.
        return matches;
    }
}
