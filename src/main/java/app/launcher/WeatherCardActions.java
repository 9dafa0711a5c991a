/*
 * Acts as a PairFunction whose single dispatch method picks one of three behaviours by the kind
 * field, casting target and both arguments to the types that branch expects. Kind 0 optionally
 * plays haptic feedback on a view and then starts an IconLoadContinuation job. Kind 1 either
 * navigates to a distracting-apps screen or opens the pro purchase screen. Every other kind fills
 * a weather sheet's preview card and starts a forecast carousel, and when enabled also fills the
 * location and units rows. Every branch returns kotlin.Unit, and arguments of the wrong type fail
 * their casts with ClassCastException.
 */
package app.launcher;

import android.content.Context;
import dralalio.launcher.text.FontManager;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Calendar;

public final class WeatherCardActions implements PairFunction {

    /**
     * Branch selector: 0 and 1 have their own cases, and any other value, such as 2 or -1, takes
     * the weather branch.
     */
    public final int kind;
    /**
     * Meaning depends on the branch: haptics on or off, navigate versus open pro, or show versus
     * hide the two weather setting rows.
     */
    public final boolean enabled;
    /**
     * Cast per branch to EventsAdapter, UsageBreakerController or WeatherProvider.
     */
    public final Object target;

    public WeatherCardActions(boolean enabled, Object target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    /**
     * Delegates to dispatch, so calls through the PairFunction interface and direct calls run the
     * same logic.
     */
    @Override public final Object invoke(Object arg1, Object arg2) { return dispatch(arg1, arg2); }
    public final Object dispatch(Object arg1, Object arg2) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.target;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                EventsAdapter eventsAdapter = (EventsAdapter) target;
                View view = (View) arg1;
                DialogButton actionHandler = (DialogButton) arg2;
                // Only the haptic feedback depends on enabled; the launch below runs in both
                // cases.
                if (enabled) {
                    ((Registry) eventsAdapter.itemCount)
                            .performViewHaptic(view, true);
                }
                // The job runs on the adapter's tileBinder and receives the adapter, the action
                // handler and the clicked view.
                CoroutineLauncher.launch(eventsAdapter.tileBinder, null, 0,
                        new IconLoadContinuation(eventsAdapter, actionHandler, view, null, 1), 3);
                return unit;
            }
            case 1: {
                UsageBreakerController usageBreakerController = (UsageBreakerController) target;
                // Only breakerProgress is used by this branch, as the view passed to
                // openProActivity.
                CalendarEventsView calendarEventsView = (CalendarEventsView) arg1;
                View breakerProgress = (View) arg2;
                // When enabled, a new DistractingAppsCategory is built from the SearchSettings
                // fields; otherwise the pro screen is opened from breakerProgress.
                if (enabled) {
                    ResultHolder3 screenNavigator = usageBreakerController.getResultHolder();
                    // SearchSettings is resolved from the Koin root scope on every call instead of
                    // being stored in the controller.
                    SearchSettings usageSettings = (SearchSettings) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchSettings.class), null, null);
                    screenNavigator.navigateTo(new DistractingAppsCategory(true,
                            usageSettings.listAdapter, usageSettings.dispatcher,
                            usageSettings.screenParams, usageSettings.transitionState,
                            usageSettings.environment));
                } else {
                    ((ProPurchaseManager) ((org.koin.core.scope.Scope) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProPurchaseManager.class), null, null))
                            .openProActivity(breakerProgress, 4);
                }
                return unit;
            }
            default: {
                WeatherProvider weatherProvider = (WeatherProvider) target;
                // The cast target and the declared type differ, so SimpleBottomSheet must be
                // assignable to DimmedSheetDialog.
                DimmedSheetDialog bottomSheet = (SimpleBottomSheet) arg1;
                View contentView = (View) arg2;

                // Find views.
                View locationButton = contentView.findViewById(R.id.location_button);
                View useMetricButton = contentView.findViewById(R.id.use_metric_button);
                // The clock, date, icon and temperature views are looked up inside
                // at_a_glance_view, not in the whole content view.
                ViewGroup atAGlanceView = contentView.findViewById(R.id.at_a_glance_view);
                TextView clockTextView = atAGlanceView.findViewById(R.id.clock);
                TextView dateTextView = atAGlanceView.findViewById(R.id.date);
                ImageView weatherIconImageView = atAGlanceView.findViewById(R.id.weather_icon);
                TextView weatherTemperatureTextView =
                        atAGlanceView.findViewById(R.id.weather_temperature);

                Clock3 clock = weatherProvider.clock;
                AnalyticsTracker2 locator = weatherProvider.locator;

                // Configure the at a glance view.
                clockTextView.setText(((DateTimeDisplay) clock).formattedText);
                // The clock takes its typeface and text scale from the style that FontManager
                // currently reports.
                Theme currentStyle = ((dralalio.launcher.text.FontManager) weatherProvider.geocoder)
                                .getCurrentStyle();
                Typeface typeface = currentStyle.typeface;
                clockTextView.setTypeface(typeface, typeface.getStyle());
                float textScale = currentStyle.textScale;
                // The scale multiplies the view's current pixel size, so a 40px clock at scale
                // 1.25 becomes 50px; a scale of exactly 1 skips the call.
                if (textScale != 1.0f) {
                    clockTextView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, clockTextView.getTextSize() * textScale);
                }

                DateTimeDisplay dateTimeDisplay = (DateTimeDisplay) clock;
                Calendar calendar = dateTimeDisplay.calendar;
                if (calendar == null) {
                    calendar = null;
                }
                String str = dateTimeDisplay.datePattern;
                // The date text is the display's pattern applied to its calendar through Android's
                // DateFormat.
                dateTextView.setText(DateFormat.format(str == null ? null : str, calendar));

                CodeRange thunderstormCodes = WeatherIcons.THUNDERSTORM_CODES;

                // The carousel inflates or styles its content with the WeatherOnBackground theme
                // layered over the card's context.
                ContextThemeWrapper context = new ContextThemeWrapper(
                        atAGlanceView.getContext(), R.style.WeatherOnBackground);
                ArrayList sampleList = weatherProvider.buildSampleForecasts();
                // Both weather views are hidden before the carousel job starts; the job gets both
                // views and the sample forecasts.
                weatherIconImageView.setVisibility(View.INVISIBLE);
                weatherTemperatureTextView.setVisibility(View.INVISIBLE);

                // Launched in the bottom sheet's scope, so the job is tied to the sheet rather
                // than to the provider.
                CoroutineLauncher.launch(bottomSheet.scope,
                        null, 0, new CarouselAnimationJob(sampleList, atAGlanceView,
                                weatherIconImageView, weatherTemperatureTextView, context, null), 3);

                if (enabled) {
                    // Configure the location button.
                    View locationButtonView = locationButton.findViewById(R.id.location_button);
                    ImageView locationIconImageView = locationButtonView.findViewById(R.id.icon_image_view);
                    TextView locationHeaderTextView = locationButtonView.findViewById(R.id.header_text_view);
                    TextView locationContentTextView = locationButtonView.findViewById(R.id.content_text_view);

                    locationIconImageView.setImageDrawable(
                            locationButtonView.getContext().getDrawable(R.drawable.ic_ip_act_location));
                    locationHeaderTextView.setText(
                            locationButtonView.getContext().getText(R.string.pref_weather_location));

                    Context cardContext = weatherProvider.context;
                    SharedPreferences sharedPreferences = weatherProvider.prefs;
                    // Content text is chosen in order: the stored location name, then the
                    // formatted coordinates, then the 'none' summary.
                    String contentText = sharedPreferences.getString(
                            "dralalio.launcher.key.WEATHER_LOCATION_NAME", null);

                    if (contentText == null) {
                        WeatherPreferences weatherPreferences = (WeatherPreferences) locator;
                        LatLng locationRecord = weatherPreferences.getLocation();
                        String names = locationRecord != null ?
                                new ColorPicker(locationRecord, null).formatCoordinates() : null;
                        if (names == null) {
                            names = cardContext.getString(R.string.pref_weather_location_summary_none);
                        } else {
                            // The 'automatic' prefix is added only to coordinates, never to the
                            // 'none' summary; with no name, a location and the dynamic flag set,
                            // the text becomes the automatic label joined to the coordinates
                            // through concatenation_dot.
                            if (sharedPreferences.getBoolean(
                                    "dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC",
                                    false)) {
                                names = cardContext.getString(R.string.concatenation_dot,
                                        cardContext.getText(R.string.weather_location_automatic), names);
                            }
                        }
                        contentText = names;
                    } else if (sharedPreferences.getBoolean(
                            "dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false)) {
                        contentText = cardContext.getString(R.string.concatenation_dot,
                                cardContext.getText(R.string.weather_location_automatic),
                                contentText);
                    }
                    locationContentTextView.setText(contentText);
                    // Row index 0 marks the location row for WeatherRowClick; the units row passes
                    // 1.
                    locationButtonView.setOnClickListener(new WeatherRowClick(weatherProvider, 0));

                    // Configure the use metric button.
                    View useMetricButtonView = useMetricButton.findViewById(R.id.use_metric_button);
                    ImageView useMetricIconImageView = useMetricButtonView.findViewById(R.id.icon_image_view);
                    TextView useMetricHeaderTextView = useMetricButtonView.findViewById(R.id.header_text_view);
                    TextView useMetricContentTextView = useMetricButtonView.findViewById(R.id.content_text_view);

                    useMetricIconImageView.setImageDrawable(
                            useMetricButtonView.getContext().getDrawable(R.drawable.ic_ip_act_ruler));
                    useMetricHeaderTextView.setText(
                            useMetricButtonView.getContext().getText(R.string.pref_weather_units));
                    WeatherPreferences weatherPreferences = (WeatherPreferences) locator;
                    useMetricContentTextView.setText(
                            useMetricButtonView.getContext().getText(
                                    weatherPreferences.useMetricUnits()
                                            ? R.string.weather_unit_metric
                                            : R.string.weather_unit_imperial));

                    useMetricButtonView.setOnClickListener(new WeatherRowClick(weatherProvider, 1));
                } else {
                    // With enabled false, both rows are removed from layout, not just made
                    // invisible.
                    locationButton.setVisibility(View.GONE);
                    useMetricButton.setVisibility(View.GONE);
                }

                return unit;
            }
        }
    }
}
