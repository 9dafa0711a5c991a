/*
 * Builds the tile list for a calendar sheet that pairs a horizontal weather forecast strip with
 * day headers, calendar events and action buttons. buildTiles runs once from the constructor and
 * can be called again. Each run reads the loader's cached weather result, turns it into a sorted
 * forecast list for the nested adapter held in tileAdapter, then assembles the vertical tile list
 * into the inherited items collection. createViewHolder maps each tile layout to its holder, and
 * the horizontal-list layout is where tileAdapter is attached to a RecyclerView. now and nowKey
 * are refreshed at the start of every build and shared by the items created in it.
 */
package app.launcher;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.ui.RubberBandLayout;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.weather.NoWeatherDataException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Random;

public final class CalendarTileAdapter extends ClassListBase {
    public static final CalendarTileAdapterCompanion Companion = new CalendarTileAdapterCompanion();
    /**
     * Supplies the cached weather result, the event list (hourlyItems) and the active sheet task;
     * buildTiles reads it on every rebuild.
     */
    public final HourlyForecastLoader state;
    /**
     * When true, the create-event button is left out, a show-appointments button is added, and the
     * promotion tile can never appear because it requires that button to be absent.
     */
    public final boolean appointmentsOnly;
    public final ContextThemeWrapper baseContext;
    public final StatusController weatherSource;
    public final Clock3 settings;
    public final CoroutineScope3 scope;
    public final CalendarPermissions proStatus;
    public final int accentColor;
    public final ContextThemeWrapper appContext;
    public final EventBus timeSource;
    public final EventFilter themeSource;
    public final AnalyticsTracker2 preferences;
    public final CalendarEventSource promoStrings;
    public final Container container;
    public final ContextThemeWrapper themedContext;
    public final Locale locale;
    public final ErrorReporter viewFactory;
    /**
     * Wall-clock milliseconds, set at construction and again at the start of each buildTiles; the
     * today header, the weather header and the remaining-minutes label all read it.
     */
    public long now;
    public TimeKey nowKey;
    /**
     * Adapter for the horizontal forecast strip; buildTiles submits forecast items to it and
     * createViewHolder hands it to the nested RecyclerView setup.
     */
    public final ExternalLauncher tileAdapter;
    public boolean expanded;

    @Override
    public final TileViewHolder createViewHolder(View view, int viewType) {
        // The view type is the layout resource id, so each tile's layout decides its holder;
        // header and event layouts share ItemViewHolder and differ only in the last argument.
        switch (viewType) {
            case R.layout.calendar_tile_header:
                return new ItemViewHolder(this, view, 1);
            case R.layout.calendar_tile_button:
            case R.layout.calendar_tile_button_centered:
            case R.layout.calendar_tile_promotion:
                return new ButtonTileViewHolder(this, view);
            case R.layout.dialog_tile_recycler_view_horizontal:
                PlainViewHolder viewHolder = new PlainViewHolder(view, 0);
                // The RecyclerView is looked up inside the RubberBandLayout, and both are passed
                // with tileAdapter and the scroll hint to LayoutState, which wires up the strip.
                RubberBandLayout rubberBandLayout = (RubberBandLayout) view.findViewById(R.id.rubber_band_layout);
                RecyclerView recyclerView = (RecyclerView) rubberBandLayout.findViewById(R.id.recycler_view);
                View scrollHint = view.findViewById(R.id.scroll_hint);
                Container container = this.container;
                new LayoutState(recyclerView, tileAdapter, scope, rubberBandLayout, scrollHint, container);
                return viewHolder;
            case R.layout.calendar_tile_event:
                return new ItemViewHolder(this, view, 0);
            case R.layout.calendar_tile_weather_error: {
                PlainViewHolder errorHolder = new PlainViewHolder(view, 1);
                // Error tiles get a PlainViewHolder and are registered with the adapter so the
                // error item's click handling can reach the view.
                registerView(errorHolder, view, new ServiceFactory5(5));
                return errorHolder;
            }
            default:
                // Any layout id not listed here is rejected with SwitchCaseException, so adding a
                // new tile layout requires a new case.
                throw new SwitchCaseException(viewType);
        }
    }

    /**
     * Returns a one-character span whose space is drawn as the given icon, tinted with the theme's
     * weatherNeutralOnBackground attribute and sized to 18sp square.
     */
    public final SpannableStringBuilder makeIconSpan(int iconRes) {
        Context context = this.baseContext;
        Drawable drawable = context.getDrawable(iconRes);
        DatabaseFactory.setTint(drawable, CalendarDateUtils.resolveAttr(context, R.attr.weatherNeutralOnBackground, null, 6));
        // The 18sp size is converted with the display's scaled density and rounded; for example,
        // at a scaled density of 2.625, 18 × 2.625 = 47.25 gives 47 px.
        int sizePx = MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0F, context.getResources().getDisplayMetrics()));
        drawable.setBounds(0, 0, sizePx, sizePx);
        ImageSpan span = new ImageSpan(drawable, 0);
        // ImageSpan alignment 0 is ALIGN_BOTTOM, and the single space is the character the
        // drawable replaces when the text is rendered.
        return new SpannableStringBuilder().append(" ", span, 0);
    }

    @Override
    public final Context getContext() {
        return this.themedContext;
    }

    /**
     * Order matters: forecast items are built and submitted to tileAdapter first, because whether
     * that list is empty decides between the weather header and the error tile in the vertical
     * list.
     */
    public final void buildTiles() {
        // now is refreshed first so every label, key and header built in this pass uses the same
        // instant.
        this.now = System.currentTimeMillis();
        this.nowKey = new TimeKey(this.now);
        HourlyForecastLoader state = this.state;
        Object cachedWeather = state.getCachedWeatherRaw();
        // valueOrNull yields null when the cached result holds a failure; that failure is read
        // again further down to choose the error tile.
        ForecastWindow forecast = (ForecastWindow) Result.valueOrNull(cachedWeather);
        Context context = this.baseContext;
        List forecastItems;
        if (forecast != null) {
            ArrayList hourlyPoints = forecast.hourlyPoints;
            ArrayList items = new ArrayList<>(hourlyPoints.size() + 4);
            forecastItems = items;
            // Segment labels are minute offsets from windowStart, and items whose id falls before
            // it are treated as past when the strip's marker is placed below.
            long windowStart = forecast.windowStart;
            // segments reaching past this point get an extra "remaining" item
            long segmentLimit = windowStart + 1800000L;
            for (ConditionSegment segment : (Iterable<ConditionSegment>) forecast.segments) {
                boolean metricUnits = segment.precipitating;
                long offset = segment.startMillis - windowStart;
                String label;
                // Segments starting within one minute of windowStart are labelled with the "now"
                // string instead of a duration.
                if (offset < 60000L) {
                    label = context.getString(R.string.now_string_shortest);
                } else {
                    // Rounds to the nearest minute, then down to a multiple of five: an offset of
                    // 822000 ms gives (852000 / 60000) = 14, then 14 / 5 * 5 = 10.
                    int minutes = (int) ((offset + 30000L) / 60000L) / 5 * 5;
                    // Offsets under five minutes read "<5", others "~" plus the rounded value; the
                    // plural string is built for the number and that number's text is then swapped
                    // for this prefixed form.
                    String duration = offset < 300000L ? "<5" : DialogHelpers.concatWithInt("~", minutes);
                    label = StringsKt.replace(context.getResources().getQuantityString(R.plurals.duration_minutes_shortest_future,
                            minutes, Integer.valueOf(minutes)), String.valueOf(minutes), duration, false);
                }

                StringBuilder details = new StringBuilder();
                WeatherFormat formatter = WeatherIcons.INSTANCE;
                details.append(WeatherIcons.formatTemperature(segment.temperature));
                String precipitation = WeatherIcons.formatPrecipitation(segment.probability, metricUnits);
                // A null precipitation string leaves the details as the temperature alone.
                if (precipitation != null) {
                    details.append(' ');
                    details.append(precipitation);
                }

                ListItem item = new ListItem(segment.startMillis, context, segment.iconResource, label, details.toString());
                items.add(item);
                // Adds a second item at segmentLimit when the segment runs to or past it, is
                // flagged precipitating, and starts more than 2.5 minutes before it. Example:
                // limit 1800000, start 1200000 gives 10 minutes, so the item is added.
                if (segment.endMillis >= segmentLimit && metricUnits
                        && (segmentLimit - segment.startMillis) / 60000.0F > 2.5F) {
                    // Counted from now, not windowStart: with now = windowStart + 60000 and the
                    // limit 1800000 ms later, (1740000 + 30000) / 60000 = 29, giving the label
                    // ">29".
                    int minutesLeft = (int) ((segmentLimit - this.now + 30000L) / 60000L);
                    String prefix = DialogHelpers.concatWithInt(">", minutesLeft);
                    String remainingLabel = StringsKt.replace(context.getResources().getQuantityString(R.plurals.duration_minutes_shortest_future,
                            minutesLeft, Integer.valueOf(minutesLeft)), String.valueOf(minutesLeft), prefix, false);
                    items.add(new ListItem(segmentLimit, context, segment.iconResource, remainingLabel, details.toString()));
                }
            }

            // hourly items start after the last condition segment
            ListItem lastItem = (ListItem) CollectionsKt.lastOrNull(forecastItems);
            // Hourly points at or before the last segment item's id are skipped so they do not
            // overlap the minute-level segments; with no segments, windowStart is the cutoff.
            long hourlyStart = lastItem != null ? lastItem.id : windowStart;
            boolean useCelsius = ((WeatherPreferences) this.preferences).useMetricUnits();
            // The skeleton follows the device's 12/24-hour setting, and getBestDateTimePattern
            // adapts it to the locale captured at construction.
            String hourSkeleton = DateFormat.is24HourFormat(context) ? "H" : "hh";
            Locale locale = this.locale;
            String hourFormat = DateFormat.getBestDateTimePattern(locale, hourSkeleton);
            int size = hourlyPoints.size();
            int index = 0;
            while (index < size) {
                Object element = hourlyPoints.get(index);
                index++;
                HourlyWeatherDataPoint point = (HourlyWeatherDataPoint) element;
                long time = point.timestampMillis;
                if (time > hourlyStart) {
                    CharSequence timeLabel = DateFormat.format(hourFormat, time);
                    long order = point.timestampMillis;
                    WeatherCondition condition = point.getCondition();
                    Integer iconRes;
                    if (condition != null) {
                        iconRes = WeatherIcons.iconResource(condition);
                    } else {
                        iconRes = null;
                    }
                    // Points with no condition, or a condition with no icon, produce no item at
                    // all.
                    if (iconRes != null) {
                        StringBuilder details = new StringBuilder();
                        // The metric value is used directly; the imperial temperature is a lazy
                        // value read only when metric units are off.
                        details.append(WeatherIcons.formatTemperature(useCelsius ? point.temperature
                                : ((Number) ((Lazy) point.imperialTemperature).getValue()).floatValue()));
                        float precipitationAmount = point.precipitationProbability;
                        WeatherCondition pointCondition = point.getCondition();
                        boolean isRain;
                        // A point counts as rain for formatting only when it has a condition whose
                        // group is not 1.
                        if (pointCondition != null && WeatherIcons.conditionGroup(pointCondition) != 1) {
                            isRain = true;
                        } else {
                            isRain = false;
                        }
                        String precipitation = WeatherIcons.formatPrecipitation(precipitationAmount, isRain);
                        if (precipitation != null) {
                            details.append(' ');
                            details.append(precipitation);
                        }
                        String detailText = details.toString();
                        items.add(new ListItem(order, context, iconRes.intValue(), timeLabel, detailText));
                    }
                }
            }

            List dailyPoints = forecast.dailyPoints;
            if (!dailyPoints.isEmpty()) {
                // Both arrow spans are built once per build and reused as the detail text of every
                // sunrise and sunset item.
                SpannableStringBuilder sunriseIcon = this.makeIconSpan(R.drawable.ic_ip_act_expand_less);
                SpannableStringBuilder sunsetIcon = this.makeIconSpan(R.drawable.ic_ip_act_expand_more);
                String sunTimeFormat = DateFormat.getBestDateTimePattern(locale,
                        DateFormat.is24HourFormat(context) ? "H:mm" : "hh:mm");
                for (DailyWeatherDataPoint point : (List<DailyWeatherDataPoint>) dailyPoints) {
                    // The loop stops at the first daily point past the forecast end, so no point
                    // after it is examined.
                    if (point.timestampMillis > forecast.endMillis) {
                        break;
                    }

                    // Sunrise and sunset are in seconds and are scaled to milliseconds; each is
                    // added only when it falls after windowStart.
                    long sunriseTime = point.sunrise * 1000L;
                    if (sunriseTime > windowStart) {
                        ListItem sunriseItem = new ListItem(sunriseTime, context, R.drawable.ic_weather_sun_horizon,
                                DateFormat.format(sunTimeFormat, sunriseTime), sunriseIcon);
                        items.add(sunriseItem);
                    }

                    long sunsetTime = point.sunset * 1000L;
                    if (sunsetTime > windowStart) {
                        ListItem sunsetItem = new ListItem(sunsetTime, context, R.drawable.ic_weather_sun_horizon,
                                DateFormat.format(sunTimeFormat, sunsetTime), sunsetIcon);
                        items.add(sunsetItem);
                    }
                }
            }

            // The two scans below walk the list in the order this sort leaves it.
            if (items.size() > 1) {
                CollectionsKt.sortWith(forecastItems, new FilterPredicate(8));
            }

            // tomorrowStart is the current date plus one day with its time cleared by
            // CalendarDateUtils.clearTime.
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_YEAR, 1);
            CalendarDateUtils.clearTime(tomorrow);
            long tomorrowStart = tomorrow.getTimeInMillis();
            int count = items.size();
            int position = 0;
            Object candidate;
            // Finds the first item whose id is not before tomorrowStart; candidate stays null when
            // every item is earlier or the list is empty.
            do {
                if (position >= count) {
                    candidate = null;
                    break;
                }
                candidate = items.get(position);
                position++;
            } while (((ListItem) candidate).id < tomorrowStart);

            ListItem firstOfTomorrow = (ListItem) candidate;
            if (firstOfTomorrow != null) {
                firstOfTomorrow.checked = true;
            }

            // Walks backwards from the end to find the last item before windowStart; after
            // previous(), nextIndex() is that item's own index.
            ListIterator iterator = items.listIterator(items.size());
            int lastPastIndex;
            while (true) {
                if (!iterator.hasPrevious()) {
                    lastPastIndex = -1;
                    break;
                }
                if (((ListItem) iterator.previous()).id < windowStart) {
                    lastPastIndex = iterator.nextIndex();
                    break;
                }
            }

            // The item right after the last past one is marked checked; nothing is marked when no
            // item is past or the past one is last.
            if (lastPastIndex != -1) {
                int itemCount = items.size();
                int nextIndex = lastPastIndex + 1;
                if (itemCount > nextIndex) {
                    ((ListItem) items.get(nextIndex)).checked = true;
                }
            }
        } else {
            forecastItems = null;
        }

        // A missing forecast submits an empty list, so the strip is cleared rather than left with
        // stale items.
        List weatherItems = forecastItems == null ? EmptyLists.INSTANCE : forecastItems;
        this.tileAdapter.items.submitList(weatherItems);
        List events = state.hourlyItems;
        ButtonItem promotion = null;
        // Built on every pass but added only when appointmentsOnly is false; it is keyed with
        // nowKey.
        ButtonItem createEventButton = new ButtonItem(context, nowKey, R.drawable.ic_ip_act_add, R.string.calendar_dialog_create_event,
                null, 0, 0, new TileAction(this, 0), 368);
        // A set is used so repeated day headers collapse into one. This assumes DailyWeatherTile
        // equality works per day, which is how several timestamps from the same day become a
        // single header.
        HashSet dayHeaders = new HashSet<>();
        if (forecast != null) {
            for (DailyWeatherDataPoint point : (List<DailyWeatherDataPoint>) forecast.dailyPoints) {
                dayHeaders.add(new DailyWeatherTile(this, point.timestampMillis, point));
            }
        }
        // A header for the current time is always added, so the list has a day header even with no
        // weather and no events.
        dayHeaders.add(new DailyWeatherTile(this, this.now, null));
        for (CalendarEventItem entry : (List<CalendarEventItem>) events) {
            dayHeaders.add(new DailyWeatherTile(this, entry.event.startTime, null));
        }

        ArrayList tiles = new ArrayList<>();
        // With forecast items the weather header is shown; otherwise the error tile appears only
        // if the cached result holds a failure, and with neither nothing is added.
        if (!weatherItems.isEmpty()) {
            tiles.add(new WeatherHeaderItem(this.now));
        } else {
            NoWeatherDataException error = (NoWeatherDataException) Result.exceptionOf(cachedWeather);
            if (error != null) {
                String errorText = this.appContext.getString(R.string.error_no_weather);
                tiles.add(new WeatherErrorItem(this.now, new WeatherErrorClick(this, error, errorText, 3)));
            }
        }

        boolean appointmentsOnly = this.appointmentsOnly;
        if (!appointmentsOnly) {
            tiles.add(createEventButton);
        }
        // Tiles are added in this order: weather header or error, create-event button, day
        // headers, events, then the trailing buttons.
        tiles.addAll(dayHeaders);
        tiles.addAll(events);

        ButtonItem showAppointmentsButton;
        if (appointmentsOnly) {
            // Keyed with Long.MAX_VALUE, the largest time key, as are the promotion and the
            // collapse button.
            showAppointmentsButton = new ButtonItem(context, new TimeKey(Long.MAX_VALUE), R.drawable.ic_ip_act_event,
                    R.string.calendar_dialog_show_appointments, null, 1, 0, new TileAction(this, 1), 368);
        } else {
            showAppointmentsButton = null;
        }

        // A promotion is offered only when the pro configuration is disabled and no
        // show-appointments button exists.
        if (!((ConfigProvider) this.proStatus).getConfig().enabled && showAppointmentsButton == null) {
            TimeKey lastKey = new TimeKey(Long.MAX_VALUE);
            TileAction upgradeAction = new TileAction(this, 2);
            // pick one of three promotion tiles at random
            int variant = new Random().nextInt(3);
            CalendarEventSource promoStrings = this.promoStrings;
            // Variant 0 gives the at-a-glance tile, 1 the weather tile and 2 the more-appointments
            // tile; a new variant is drawn on every rebuild.
            promotion = variant != 0
                    ? variant != 1
                    ? new ButtonItem(context, lastKey, R.drawable.ic_ip_act_calendar,
                    R.string.calendar_dialog_promotion_more_appointments,
                    ((ProPurchaseManager) promoStrings).getAppContext().getString(R.string.upgrade_to_pro), 1,
                    R.layout.calendar_tile_promotion, upgradeAction, 48)
                    : new ButtonItem(context, lastKey, R.drawable.ic_ip_act_sun,
                    R.string.calendar_dialog_promotion_weather,
                    ((ProPurchaseManager) promoStrings).getAppContext().getString(R.string.upgrade_to_pro), 1,
                    R.layout.calendar_tile_promotion, upgradeAction, 48)
                    : new ButtonItem(context, lastKey, R.drawable.ic_ip_act_home,
                    R.string.calendar_dialog_promotion_at_a_glance,
                    ((ProPurchaseManager) promoStrings).getAppContext().getString(R.string.upgrade_to_pro), 1,
                    R.layout.calendar_tile_promotion, upgradeAction, 48);
        }

        // listOfNotNull drops the absent show-appointments button or promotion, while the centered
        // collapse button is always appended last.
        tiles.addAll(CollectionsKt.listOfNotNull(new ButtonItem[]{showAppointmentsButton, promotion,
                new ButtonItem(context, new TimeKey(Long.MAX_VALUE), R.drawable.ic_ip_act_expand_less, 0, null, 2,
                        R.layout.calendar_tile_button_centered, new TileAction(this, 3), 80)}));
        // The whole vertical list is replaced in one call with the tiles built in this pass.
        this.items.replaceAll(tiles);
    }

    /** Closes the sheet these tiles are shown in (the loader's active task), if it is open. */
    public final void close() {
        HourlyRefreshTask task = this.state.getActiveTask();
        if (task != null) {
            task.dismiss();
        }
    }

    public final void launchRefresh() {
        // Starts an AdapterTask bound to this adapter on the adapter's coroutine scope.
        AdapterTask task = new AdapterTask(this, null, 11);
        CoroutineBuilders.launch(this.scope, null, 0, task, 3);
    }

    /**
     * dateFormatter is only passed to the forecast-strip adapter, and the build at the end needs
     * every field it reads to be assigned first.
     */
    public CalendarTileAdapter(HourlyForecastLoader state, boolean appointmentsOnly, ContextThemeWrapper baseContext, StatusController weatherSource, Clock3 settings, CoroutineScope3 scope, CalendarPermissions proStatus, EventBus timeSource, EventFilter themeSource, AnalyticsTracker2 preferences, ErrorReporter viewFactory, Bucket dateFormatter, CalendarEventSource promoStrings, Container container) {
        super(BaseEventItem.class);
        this.state = state;
        this.appointmentsOnly = appointmentsOnly;
        this.baseContext = baseContext;
        this.weatherSource = weatherSource;
        this.settings = settings;
        this.scope = scope;
        this.proStatus = proStatus;
        this.timeSource = timeSource;
        this.themeSource = themeSource;
        this.preferences = preferences;
        this.viewFactory = viewFactory;
        this.promoStrings = promoStrings;
        this.container = container;
        // Both contexts are the same base context, so themed and app lookups in this class resolve
        // against it.
        this.themedContext = this.baseContext;
        this.appContext = this.baseContext;
        // The locale is read once here, so hour and sun-time patterns keep this locale until a new
        // adapter is made.
        this.locale = Locale.getDefault();
        this.accentColor = ColorResolver.resolve(this.baseContext, R.color.niagara_river);
        this.now = System.currentTimeMillis();
        this.nowKey = new TimeKey(this.now);
        ExternalLauncher ExternalLauncherTmp = new ExternalLauncher(this.baseContext, dateFormatter);
        ExternalLauncher calendarTileAdapter = ExternalLauncherTmp;
        // tileAdapter must be set before buildTiles, which submits the forecast list to it.
        this.tileAdapter = calendarTileAdapter;
        // Builds the initial tiles, resetting now and nowKey to the build time.
        this.buildTiles();
    }
}
