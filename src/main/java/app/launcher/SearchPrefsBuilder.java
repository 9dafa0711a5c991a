/*
 * Builds two search-settings dialogs, picked by the variant given at construction. Variant 0 fills
 * a non-cancelable ActionDialog with rows for web search suggestions, contact search, an optional
 * Sesame integration, smart suggestions, the calculator and the search gesture, each bound to
 * AppDependencies services and preferences. Any other variant fills a cancelable DialogBuilder
 * that explains contact search and offers its on/off confirmation. Either way, invoke returns
 * Unit.INSTANCE.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import kotlin.Unit;

public final class SearchPrefsBuilder implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final AppDependencies module;

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0: {
                // Here obj must be an ActionDialog, and in the default branch a DialogBuilder; a
                // mismatched argument fails with ClassCastException.
                ActionDialog actionDialog = (ActionDialog) obj;
                actionDialog.cancelable = false;
                actionDialog.visible = true;
                AppDependencies appDependencies = this.module;
                WebSearchSuggestionsManager webSearch = appDependencies.accountRepository;
                SharedPreferences preferences = appDependencies.preferences;
                SearchEngine selectedEngine = webSearch.selectedEngine;
                Context context = actionDialog.context;
                actionDialog.setTitle(context.getText(R.string.pref_category_search), null);
                int descriptionRes;
                boolean isSelectedEngineEnabled = webSearch.isSelectedEngineEnabled();
                // When the selected engine is enabled, its name becomes the row description and a
                // missing engine is rejected with IllegalArgumentException. When it is disabled,
                // the generic description is shown.
                if (isSelectedEngineEnabled) {
                    if (selectedEngine == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // The engine's name resource describes the row; it is passed to getText, so it is a string
                    // resource id.
                    descriptionRes = selectedEngine.getNameResId();
                } else {
                    descriptionRes = R.string.web_search_suggestions_description;
                }
                // Each row is keyed by a fresh Object, so every key is distinct by identity.
                Object webSearchKey = new Object();
                CharSequence text = context.getText(R.string.web_search_suggestions);
                CharSequence description = context.getText(descriptionRes);
                DrawableLoader loadDrawable = actionDialog.createItem(R.drawable.ic_ip_act_travel_explore);
                // The enabled state is read a second time here instead of reusing the earlier
                // result, and the row's toggle shows this second reading.
                boolean webSearchEnabled = webSearch.isSelectedEngineEnabled();
                // Each toggle row gets an ItemAction with its own index: 0 here, then 1, 2 and 3
                // for contact search, smart suggestions and the search gesture.
                DialogHelpers.addPrimaryAction(actionDialog, webSearchKey, text, description, loadDrawable, new ItemAction(appDependencies, 0), webSearchEnabled, 416);
                boolean contactSearchEnabled = appDependencies.taskDispatcher.isContactSearchEnabled();
                // The permission is checked only when contact search is on. If it is enabled
                // without READ_CONTACTS, the row shows the missing-permission text. If it is
                // enabled with the permission, or disabled in any case, the row shows the short
                // description.
                DialogHelpers.addPrimaryAction(actionDialog, new Object(), context.getText(R.string.contact_search),
                        contactSearchEnabled && !((PermissionChecker) appDependencies.cacheStore).isPermissionGranted("android.permission.READ_CONTACTS")
                                ? context.getText(R.string.missing_permission)
                                : context.getString(R.string.contact_search_description_short),
                        actionDialog.createItem(R.drawable.ic_ip_act_user_circled), new ItemAction(appDependencies, 1), contactSearchEnabled, 416);
                // eventBus here, and cacheStore above, are cast to concrete types, so other
                // implementations throw ClassCastException.
                SesameManager integrationManager = (SesameManager) appDependencies.eventBus;
                // The Sesame row is added only when the integration callback reports handled. Its
                // enabled state is read once and passed to both the action and the toggle.
                if (integrationManager.integrationCallback.handled) {
                    boolean isIntegrationEnabled = integrationManager.isIntegrationEnabled();
                    DialogHelpers.addPrimaryAction(actionDialog, new Object(), context.getText(R.string.pref_sesame_integration), context.getText(R.string.pref_sesame_integration_summary), actionDialog.createItem(R.drawable.ic_ip_app_ninja_sesame_app_edge), new SesameAction(appDependencies, isIntegrationEnabled), isIntegrationEnabled, 288);
                }
                Object smartSuggestionsKey = new Object();
                CharSequence smartSuggestionsText = context.getText(R.string.smart_suggestions);
                CharSequence smartSuggestionsDescription = context.getText(R.string.smart_suggestions_description);
                DrawableLoader smartSuggestionsIcon = actionDialog.createItem(R.drawable.ic_ip_act_clean_up);
                // Smart suggestions here, and the home search gesture below, count as enabled when
                // their preference keys have never been written.
                boolean smartSuggestionsEnabled = preferences.getBoolean("dralalio.launcher.key.ENABLE_EMPTY_SEARCH_SUGGESTIONS", true);
                DialogHelpers.addPrimaryAction(actionDialog, smartSuggestionsKey, smartSuggestionsText, smartSuggestionsDescription, smartSuggestionsIcon, new ItemAction(appDependencies, 2), smartSuggestionsEnabled, 416);
                // The calculator row is a positive action with learn-more text and a fixed false
                // state, and it is routed through ActionRouter 13 rather than an ItemAction.
                DialogHelpers.addPositiveAction(actionDialog, new Object(), context.getText(R.string.calculator), DialogHelpers.buildLearnMoreText(actionDialog, context.getText(R.string.calculator_description), null, 6), actionDialog.createItem(R.drawable.ic_ip_cat_calculator), new ActionRouter(13), false, 976);
                Object searchGestureKey = new Object();
                CharSequence searchGestureText = context.getText(R.string.pref_search_gesture);
                CharSequence searchGestureSummary = context.getText(R.string.pref_search_gesture_summary);
                DrawableLoader searchGestureIcon = actionDialog.createItem(R.drawable.ic_ip_act_arrow_upward);
                boolean homeSearchEnabled = preferences.getBoolean("dralalio.launcher.key.HOME_SEARCH", true);
                DialogHelpers.addPrimaryAction(actionDialog, searchGestureKey, searchGestureText, searchGestureSummary, searchGestureIcon, new ItemAction(appDependencies, 3), homeSearchEnabled, 416);
                break;
            }
            default: {
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                Context context2 = dialogBuilder.context;
                dialogBuilder.setTitle(context2.getText(R.string.contact_search));
                dialogBuilder.cancelable = true;
                // The message is the full contact search description, a blank line made by the two
                // newlines, then the contacts permission details.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(context2.getText(R.string.contact_search_description));
                spannableStringBuilder.append('\n');
                spannableStringBuilder.append('\n');
                spannableStringBuilder.append(context2.getText(R.string.permission_details_contacts));
                DialogHelpers.setMessage(dialogBuilder, spannableStringBuilder, 6);
                AppDependencies appDependencies = this.module;
                // The current contact search state is passed both to showToggleConfirm and to the
                // ToggleSwitchSync, so both start from the same reading.
                boolean isEnabled = appDependencies.taskDispatcher.isContactSearchEnabled();
                DialogHelpers.showToggleConfirm(dialogBuilder, appDependencies.logger, appDependencies.networkMonitor, isEnabled, new ToggleSwitchSync(isEnabled, appDependencies, null, 4), new KeepEnabledClickListener(appDependencies, null), 8);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public SearchPrefsBuilder(AppDependencies appDependencies, int i) {
        this.variant = i;
        this.module = appDependencies;
    }
}
