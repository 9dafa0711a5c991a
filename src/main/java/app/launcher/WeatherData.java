/*
 * Builds display-ready weather data from a WeatherForecast. The constructor merges the current
 * observation with the hourly forecast into one sorted list. findBracketingPoints locates the
 * hourly points around a moment, and interpolatePoint blends them into a synthetic hourly point.
 * getConditionSegments splits the half hour after a start time into wet and dry runs using
 * minutely data and gives each run an icon, temperature and probability. getPeriodAt turns the
 * first run into an end time for the current display, and getSummaryAt bundles runs, later hourly
 * points and daily points into a ForecastWindow. None of the shown methods change the fields set
 * in the constructor.
 */
package app.launcher;

import kotlin.Pair;
import kotlin.Lazy;
import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.backend.weather.model.WeatherForecast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class WeatherData {
    public static final WeatherDataCompanion Companion = new WeatherDataCompanion();
    public final WeatherForecast forecast;
    public final long createdTimestamp;
    public final boolean useMetricSystem;
    /**
     * The current observation followed by every forecast.hourly point, sorted in the constructor.
     * findBracketingPoints scans it front to back and interpolatePoint rejects a previous point
     * later than the next one, so both rely on ascending timestamps.
     */
    public final ArrayList hourlyPoints;

    public WeatherData(WeatherForecast forecast, long createdTimestamp,
                       boolean useMetricSystem) {
        this.forecast = forecast;
        this.createdTimestamp = createdTimestamp;
        this.useMetricSystem = useMetricSystem;
        // One extra slot is reserved for the point built from the current conditions.
        ArrayList points = new ArrayList<>(forecast.hourly.size() + 1);
        HourlyWeatherDataPoint firstForecastPoint = (HourlyWeatherDataPoint) ListUtils.firstOrNull(forecast.hourly);
        // The current conditions carry no precipitation probability of their own, so the synthetic
        // point borrows the first hourly point's value, or 0 when firstOrNull yields null.
        float precip = firstForecastPoint != null ? firstForecastPoint.precipitationProbability : 0f;
        // The current conditions become the first hourly point
        CurrentWeatherDataPoint current = forecast.current;
        points.add(new HourlyWeatherDataPoint(current.timestamp, current.temperature, current.feelsLike, precip,
                current.weather));
        points.addAll(forecast.hourly);
        // Sorting is skipped only when the current point is the sole entry.
        if (points.size() > 1) {
            ListSorter.sort(points, new DispatchComparator(17));
        }
        hourlyPoints = points;
    }

    /**
     * Returns the last point at or before now and the first point after it. Both are null when now
     * is more than 12 hours (43,200,000 ms) after the current observation or more than one hour
     * (3,600,000 ms) past the last point. Example: with points at 10:00 and 11:00, now 10:30 gives
     * (10:00, 11:00), and now 9:00 gives (null, 10:00).
     */
    public final Pair findBracketingPoints(long now) {
        // The isEmpty test sits before the ListUtils.last call, so the short-circuiting || keeps
        // last from running on an empty list.
        if (now > forecast.current.timestampMillis + 43_200_000L
                || hourlyPoints.isEmpty()
                || now > ((HourlyWeatherDataPoint) ListUtils.last(hourlyPoints)).timestampMillis + 3_600_000L) {
            return new Pair(null, null);
        }
        HourlyWeatherDataPoint prev = null;
        Iterator iterator = hourlyPoints.iterator();
        while (iterator.hasNext()) {
            HourlyWeatherDataPoint next = (HourlyWeatherDataPoint) iterator.next();
            // The comparison is strict, so a point stamped exactly at now becomes the previous
            // point rather than the next.
            if (next.timestampMillis > now) {
                return new Pair(prev, next);
            }
            prev = next;
        }
        // Reached only when now is within the hour after the last point; only a lower bracket is
        // returned, so callers see the last point as the previous one and no next one.
        HourlyWeatherDataPoint last = (HourlyWeatherDataPoint) ListUtils.last(hourlyPoints);
        return new Pair(last, null);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WeatherData)) {
            return false;
        }
        WeatherData other = (WeatherData) object;
        // Equality covers forecast, createdTimestamp and useMetricSystem. hourlyPoints is left out
        // because the constructor builds it from forecast alone.
        if (!StringUtils.areEqual(this.forecast, other.forecast)) {
            return false;
        }
        if (this.createdTimestamp != other.createdTimestamp) {
            return false;
        }
        return this.useMetricSystem == other.useMetricSystem;
    }

    @Override
    public final int hashCode() {
        int result = this.forecast.hashCode();
        long l = this.createdTimestamp;
        // Folds the long into an int the same way Long.hashCode does. The 1231 and 1237 that
        // follow are the values Boolean.hashCode uses for true and false.
        result = result * 31 + (int) (l ^ l >>> 32);
        result = result * 31 + (this.useMetricSystem ? 1231 : 1237);
        return result;
    }

    /**
     * Finds when the display for timestamp (icon plus formatted temperature) must next change. It
     * returns null when there is no segment at all. The end is the earliest of the segment end,
     * the next hourly point, the icon midpoint and the moment the rounded temperature flips. With
     * no next hourly point, the period is unbounded.
     */
    public final Icon2 getPeriodAt(long timestamp) {
        List segments = getConditionSegments(true, timestamp);
        if (segments.isEmpty()) {
            return null;
        }
        ConditionSegment firstSegment = (ConditionSegment) ListUtils.first(segments);
        long segmentStart = firstSegment.startMillis;
        float temp = firstSegment.temperature;
        int iconRes = firstSegment.iconResource;
        long segmentEnd = firstSegment.endMillis;
        // getConditionSegments starts its first segment at the requested start time. Any other
        // start, or an empty span, is rejected.
        if (segmentStart != timestamp || segmentEnd <= timestamp) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Pair bracket = findBracketingPoints(timestamp);
        HourlyWeatherDataPoint nextPoint = (HourlyWeatherDataPoint) bracket.getSecond();
        long computedEnd;
        if (nextPoint == null) {
            computedEnd = Long.MAX_VALUE;
        } else {
            // The period never extends past the next hourly point, so the caller recomputes at
            // least once per hour of forecast.
            computedEnd = segmentEnd;
            long nextTime = nextPoint.timestampMillis;
            if (computedEnd > nextTime) {
                computedEnd = nextTime;
            }
            WeatherCondition nextCondition = nextPoint.getCondition();
            Integer baseIcon = null;
            if (nextCondition != null) {
                baseIcon = WeatherIcons.iconResource(nextCondition);
            }
            // Icon changes halfway between the surrounding hourly points
            if (baseIcon == null || iconRes != baseIcon) {
                HourlyWeatherDataPoint prevPoint = (HourlyWeatherDataPoint) bracket.getFirst();
                if (prevPoint != null) {
                    long prevTime = prevPoint.timestampMillis;
                    long midpoint = (prevTime + nextTime) / 2L;
                    // Example: the previous point is at 10:00 and the next at 11:00, giving a
                    // midpoint of 10:30. For timestamp 10:10 and a current end of 11:00, the end
                    // moves to 10:30. A midpoint already passed is ignored.
                    if (midpoint > timestamp && midpoint <= computedEnd) {
                        computedEnd = midpoint;
                    }
                }
            }
            // temp from the segment is already in the user's unit (getConditionSegments converts
            // it), so the next point's temperature is converted to match.
            float nextTemp = this.useMetricSystem ? nextPoint.temperature
                    : ((Number) ((Lazy) nextPoint.imperialTemperature).getValue()).floatValue();
            float roundedCurrent = CoordinateConverter.roundValue(temp);
            float roundedNext = CoordinateConverter.roundValue(nextTemp);
            // Period ends when the displayed (rounded) temperature changes
            if (roundedCurrent != roundedNext) {
                // boundary is the temperature at which the rounded value leaves roundedCurrent:
                // half a degree above it when rising, and just over half a degree below it when
                // falling. The crossover time is found by linear interpolation from the segment
                // start to the next point. Example: temp 20.2 rising to 22.0 with roundedCurrent
                // 20 gives boundary 20.5 and fraction 0.3/1.8 ≈ 0.167. Over a one-hour gap that
                // puts the change 10 minutes after the segment start.
                float boundary = roundedCurrent + (temp > nextTemp ? -0.501f : 0.5f);
                float denominator = nextTemp - temp;
                if (denominator == 0f) {
                    throw new IllegalArgumentException("Can't reverse interpolate with domain size of 0");
                }
                long segStart = firstSegment.startMillis;
                long crossover = (long) ((nextTime - segStart) * ((boundary - temp) / denominator) + segStart);
                // The crossover only shortens the period, never extends it.
                if (crossover <= computedEnd) {
                    computedEnd = crossover;
                }
            }
        }
        return new Icon2(computedEnd, WeatherIcons.formatTemperature(temp), iconRes);
    }

    @Override
    public final String toString() {
        return "WeatherData(forecast=" + this.forecast + ", createdTimestamp=" +
                this.createdTimestamp + ", useMetricSystem=" + this.useMetricSystem + ")";
    }

    /**
     * Builds a point at t by blending the two bracketing points. If only one side exists, that
     * point is returned unchanged. If neither exists, the result is null. The returned point
     * covers only temperature, feels-like, precipitation probability and one condition.
     */
    public final HourlyWeatherDataPoint interpolatePoint(long t) {
        Pair pts = findBracketingPoints(t);
        HourlyWeatherDataPoint prev = (HourlyWeatherDataPoint) pts.getFirst();
        HourlyWeatherDataPoint next = (HourlyWeatherDataPoint) pts.getSecond();
        if (prev == null) {
            return next;
        }
        if (next == null) {
            return prev;
        }
        long prevTime = prev.timestampMillis;
        long nextTime = next.timestampMillis;
        // Equal timestamps return early so the fraction below never divides by zero.
        if (prevTime == nextTime) {
            return next;
        }
        if (prevTime >= nextTime) {
            String message = prevTime + " > " + nextTime;
            throw new IllegalArgumentException(message);
        }
        // findBracketingPoints returns a null previous or next point instead of an out-of-range
        // pair, so this guards only against an inconsistent list.
        if (prevTime > t || t > nextTime) {
            String message = CompatUtils.concat(t, "now (", ") not in between ").append(prevTime)
                    .append(" and ").append(nextTime).toString();
            throw new IllegalArgumentException(message);
        }
        long span = nextTime - prevTime;
        if (span == 0L) {
            throw new IllegalArgumentException("Can't reverse interpolate with domain size of 0");
        }
        // Example: the previous point is at 10:00, the next at 11:00 and t is 10:15. The fraction
        // is 0.25, so the condition is taken from the previous point.
        float fraction = (float) (t - prevTime) / span;
        float prevTemp = prev.temperature;
        float temperature = MathUtils.lerp(next.temperature, prevTemp, fraction, prevTemp);
        // Despite its name, this blends the feelsLike values.
        float prevHumidity = prev.feelsLike;
        float humidity = MathUtils.lerp(next.feelsLike, prevHumidity, fraction, prevHumidity);
        WeatherCondition condition;
        if (fraction < 0.5f) {
            condition = prev.getCondition();
        } else {
            condition = next.getCondition();
        }
        List conditions = condition != null ? Collections.singletonList(condition) : EmptyLists.owner;
        float prevPrecip = prev.precipitationProbability;
        float precipitation = MathUtils.lerp(next.precipitationProbability, prevPrecip, fraction, prevPrecip);
        // The new point is built from t / 1000, matching how current.timestamp is passed to the
        // same constructor when the list is built.
        return new HourlyWeatherDataPoint(t / 1000L, temperature, humidity, precipitation, conditions);
    }

    /**
     * Collects everything shown for moment t. It takes the condition segments starting at t, the
     * raw forecast hourly points strictly after t, and up to 8 daily points from t's day onward.
     * The synthetic current point is excluded because forecast.hourly is read instead of
     * hourlyPoints.
     */
    public final ForecastWindow getSummaryAt(long t) {
        Calendar cal = Calendar.getInstance();
        // Field 6 is Calendar.DAY_OF_YEAR. The cutoff is two days after the system clock's current
        // date, not after t.
        cal.add(6, 2);
        CalendarDateUtils.truncateToDay(cal);
        long dayAfterTomorrow = cal.getTimeInMillis();
        List conditionSegs = getConditionSegments(false, t);
        WeatherForecast forecast = this.forecast;
        Iterable allHourly = forecast.hourly;
        ArrayList hours = new ArrayList<>();
        for (Object item : allHourly) {
            long time = ((HourlyWeatherDataPoint) item).timestampMillis;
            // 1L + t <= time means only points strictly later than t are kept.
            if (1L + t <= time && time < dayAfterTomorrow) {
                hours.add(item);
            }
        }
        Calendar todayCal = Calendar.getInstance();
        todayCal.setTimeInMillis(t);
        CalendarDateUtils.truncateToDay(todayCal);
        long todayShort = todayCal.getTimeInMillis();
        // Field 11 is Calendar.HOUR_OF_DAY. Adding 24 hours to the truncated day start gives the
        // end of t's day.
        todayCal.add(11, 24);
        long dayAfterToday = todayCal.getTimeInMillis();
        Iterable allDaily = forecast.daily;
        ArrayList dailyPoints = new ArrayList<>();
        for (Object item : allDaily) {
            if (((DailyWeatherDataPoint) item).timestampMillis >= todayShort) {
                dailyPoints.add(item);
            }
        }
        int dailyLimit = 8;
        List candidates = dailyPoints;
        List takenDays = ListUtils.take(dailyLimit, candidates);
        DailyWeatherDataPoint firstDay = (DailyWeatherDataPoint) ListUtils.firstOrNull(takenDays);
        // Daily points are shown only if the first kept one falls within t's day. Example: if the
        // earliest daily point at or after today starts tomorrow, the daily list is empty.
        List finalDays = firstDay != null && firstDay.timestampMillis < dayAfterToday
                ? takenDays : EmptyLists.owner;
        return new ForecastWindow(t, dayAfterTomorrow, conditionSegs, hours, finalDays);
    }

    /**
     * Splits [startTime, startTime + 30 min] into runs with and without precipitation and turns
     * each run into a ConditionSegment. Adjacent segments with the same precipitating flag are
     * collapsed into the first one, which keeps its own endMillis. With firstOnly, only one
     * segment is produced. When there are no minutely events, a single dry segment taken from the
     * interpolated hourly point is returned instead.
     */
    public final List getConditionSegments(boolean firstOnly, long startTime) {
        DispatchComparator minutelyOrder;
        long halfHour = 1_800_000L;
        long endTime = startTime + halfHour;
        ArrayList hourly = this.hourlyPoints;
        // Without hourly points no temperature or condition can be derived, so nothing is
        // returned, even if minutely data exists.
        if (hourly.isEmpty()) {
            return EmptyLists.owner;
        }
        WeatherForecast forecast = this.forecast;
        List segments;
        minutelyOrder = new DispatchComparator(18);
        Collection events = ListUtils.filter(forecast.minutely, minutelyOrder);
        // Split the next half hour into runs with and without precipitation
        if (!events.isEmpty()) {
            segments = new ArrayList(3);
            // isHeavy is the wet/dry state of the open run (null until a point is seen). segEnd
            // marks a pending change: it equals segStart when no change is pending and is moved to
            // the time the opposite state first appeared.
            long segStart = startTime;
            float maxPrecip = 0f;
            Boolean isHeavy = null;
            long segEnd = segStart;
            Iterator iterator = events.iterator();
            scan:
            {
                while (iterator.hasNext()) {
                    MinutelyWeatherDataPoint next = (MinutelyWeatherDataPoint) iterator.next();
                    long pointTime = next.timestampMillis;
                    if (pointTime <= startTime) {
                        continue;
                    }
                    // The scan stops at the first point past endTime, so it relies on events being
                    // in time order.
                    if (pointTime > endTime) {
                        break;
                    }
                    // A minute counts as wet only above 0.1 precipitation.
                    boolean hasPrecip = next.precipitation > 0.1f;
                    float precip = next.precipitation;
                    if (maxPrecip < precip) {
                        maxPrecip = precip;
                    }
                    if (isHeavy == null) {
                        isHeavy = hasPrecip;
                    }
                    if (!isHeavy.equals(hasPrecip)) {
                        if (segEnd > segStart) {
                            // A change only counts once it has lasted at least three minutes
                            long gap = segEnd + 180_000L;
                            boolean gapConfirmed = pointTime >= gap;
                            if (!gapConfirmed) {
                                continue;
                            }
                            // When the new run is wet, the run being closed was dry, so its amount
                            // is recorded as 0. Otherwise the wet run closes with the largest
                            // amount seen.
                            float finalPrecip = hasPrecip ? 0f : maxPrecip;
                            PrecipitationChangeEvent event = new PrecipitationChangeEvent(
                                    segStart, segEnd, finalPrecip);
                            segments.add(event);
                            if (firstOnly) {
                                break scan;
                            }
                            if (!hasPrecip) {
                                maxPrecip = 0f;
                            }
                            isHeavy = hasPrecip;
                            // The new run starts where the change was first seen, not at the
                            // confirming point. Example: dry until 10:05 and wet from then on. The
                            // 10:05 point sets segEnd, and the 10:08 point confirms the change,
                            // closing [startTime, 10:05) and opening a wet run at 10:05.
                            segStart = segEnd;
                            continue;
                        } else {
                            segEnd = pointTime;
                            continue;
                        }
                    }
                    // A point that agrees with the open run cancels any pending change.
                    if (segEnd > segStart) {
                        segEnd = segStart;
                    }
                }
                // The final run always reaches endTime. Its amount is kept only if it is wet. When
                // no point fell inside the window, isHeavy is still null and one dry event covers
                // the whole half hour.
                if (!StringUtils.areEqual(isHeavy, Boolean.TRUE)) {
                    if (StringUtils.areEqual(isHeavy, Boolean.FALSE) || isHeavy == null) {
                        maxPrecip = 0f;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                PrecipitationChangeEvent event = new PrecipitationChangeEvent(segStart, endTime, maxPrecip);
                segments.add(event);
            }
        } else {
            segments = EmptyLists.owner;
        }
        boolean metric = this.useMetricSystem;
        // Once minutely events exist, the hourly-only fallback below is not used. If interpolation
        // yields no usable point, the result here can be empty.
        if (!segments.isEmpty()) {
            ArrayList result = new ArrayList<>(firstOnly ? 1 : segments.size());
            ConditionSegment previous = null;
            for (PrecipitationChangeEvent event : (List<PrecipitationChangeEvent>) segments) {
                long eventStart = event.startMillis;
                Boolean precipitating = event.isHeavy;
                HourlyWeatherDataPoint hourlyPoint = interpolatePoint(eventStart);
                ConditionSegment segment;
                if (hourlyPoint != null) {
                    float temperature = hourlyPoint.temperature;
                    float probability = hourlyPoint.precipitationProbability;
                    WeatherCondition condition = hourlyPoint.getCondition();
                    if (condition != null) {
                        boolean conditionPrecipitating;
                        // Conditions in group 1 are treated as dry; any other group counts as
                        // precipitating.
                        if (WeatherIcons.conditionGroup(condition) != 1) {
                            conditionPrecipitating = true;
                        } else {
                            conditionPrecipitating = false;
                        }
                        int iconRes;
                        // Minutely data disagrees with the hourly condition: pick a fitting icon
                        if (precipitating != null && !Boolean.valueOf(conditionPrecipitating).equals(precipitating)) {
                            long rangeStart = event.startMillis;
                            int kind;
                            resolveKind:
                            {
                                // For a wet run, the precipitation kind comes from the first
                                // hourly point within an hour before the run to four hours
                                // (14,400,000 ms) after it whose condition group is not 1. Failing
                                // that, it comes from the first condition of the daily point whose
                                // day contains the run start. Failing both, it is guessed from the
                                // temperature. A dry run always uses kind 1.
                                if (!precipitating.equals(Boolean.FALSE)) {
                                    long rangeEnd = event.endMillis + 14_400_000L;
                                    kotlin.ranges.LongRange range = new kotlin.ranges.LongRange(rangeStart - 3_600_000L, rangeEnd);
                                    int size = hourly.size();
                                    int index = 0;
                                    while (index < size) {
                                        Object item = hourly.get(index);
                                        index++;
                                        HourlyWeatherDataPoint nearby = (HourlyWeatherDataPoint) item;
                                        long nearbyTime = nearby.timestampMillis;
                                        if (range.getFirst() <= nearbyTime && nearbyTime <= range.getLast()) {
                                            WeatherCondition nearbyCondition = nearby.getCondition();
                                            if (nearbyCondition != null) {
                                                kind = WeatherIcons.conditionGroup(nearbyCondition);
                                                if (kind != 1) {
                                                    break resolveKind;
                                                }
                                            }
                                        }
                                    }
                                    Iterator days = forecast.daily.iterator();
                                    Object match;
                                    long offset;
                                    do {
                                        if (!days.hasNext()) {
                                            match = null;
                                            break;
                                        }
                                        match = days.next();
                                        offset = rangeStart - ((DailyWeatherDataPoint) match).timestampMillis;
                                    } while (0L > offset || offset >= 86_400_001L);
                                    DailyWeatherDataPoint day = (DailyWeatherDataPoint) match;
                                    WeatherCondition dayCondition;
                                    if (day != null) {
                                        dayCondition = (WeatherCondition) ListUtils.firstOrNull(day.weather);
                                    } else {
                                        dayCondition = null;
                                    }
                                    // Fall back to a guess from the temperature
                                    if (dayCondition == null
                                            || (kind = WeatherIcons.conditionGroup(dayCondition)) == 1) {
                                        if (temperature > 2.4f) {
                                            kind = 2;
                                        } else if (temperature < -0.19999999f) {
                                            kind = 3;
                                        } else {
                                            kind = 4;
                                        }
                                    }
                                } else {
                                    kind = 1;
                                }
                            }
                            WeatherFormat iconSet = WeatherIcons.INSTANCE;
                            float intensity = event.maxPrecipitationAmount;
                            // Index 0 maps to overcast, 1 to rain graded by amount, 2 to snow, 3
                            // to sleet and 4 to thunderstorm. Example: a rain amount of 5.0 is
                            // above 2.5 and at most 7.6, so the moderate icon is chosen.
                            int ordinal = CompatUtils.ordinal(kind);
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            iconRes = R.drawable.ic_ip_act_weather_thunderstorm;
                                        } else {
                                            iconRes = R.drawable.ic_ip_act_weather_sleet;
                                        }
                                    } else {
                                        iconRes = R.drawable.ic_ip_act_weather_snow;
                                    }
                                } else {
                                    iconRes = intensity <= 2.5f ? R.drawable.ic_ip_act_weather_rain_1_light
                                            : intensity <= 7.6f
                                            ? R.drawable.ic_ip_act_weather_rain_2_moderate
                                            : R.drawable.ic_ip_act_weather_rain_3_heavy;
                                }
                            } else {
                                iconRes = R.drawable.ic_ip_act_weather_cloudy_4_overcast;
                            }
                        } else {
                            iconRes = WeatherIcons.iconResource(condition);
                        }
                        // Conversion happens only after the icon is chosen, because the
                        // temperature thresholds above compare the unconverted temperature field.
                        if (!metric) {
                            temperature = ((Number) ((Lazy) hourlyPoint.imperialTemperature)
                                    .getValue()).floatValue();
                        }
                        // The hourly probability is pulled to 0.5 when it contradicts the minutely
                        // data. Example: a wet run with probability 0.2 shows 0.5, and a dry run
                        // with probability 0.8 also shows 0.5.
                        if (precipitating != null && (precipitating.booleanValue() ? probability < 0.5f
                                : probability > 0.5f)) {
                            probability = 0.5f;
                        }
                        segment = new ConditionSegment(iconRes, temperature, probability,
                                precipitating != null ? precipitating.booleanValue() : conditionPrecipitating,
                                event.startMillis, event.endMillis);
                    } else {
                        segment = null;
                    }
                } else {
                    segment = null;
                }
                // Null segments and segments whose precipitating flag matches the last kept one
                // are dropped, so consecutive kept segments always alternate between wet and dry.
                if (segment == null || previous != null && previous.precipitating == segment.precipitating) {
                    continue;
                }
                result.add(segment);
                if (firstOnly) {
                    break;
                }
                previous = segment;
            }
            return result;
        }
        // Without minutely events, one dry segment covers the whole half hour, with probability 0
        // and the hourly condition's icon.
        HourlyWeatherDataPoint currentPt = interpolatePoint(startTime);
        if (currentPt != null) {
            WeatherCondition cond = currentPt.getCondition();
            if (cond != null) {
                int res = WeatherIcons.iconResource(cond);
                float temp = metric ? currentPt.temperature
                        : ((Number) ((Lazy) currentPt.imperialTemperature).getValue()).floatValue();
                ConditionSegment segment = new ConditionSegment(res, temp, 0f, false, startTime, endTime);
                return Collections.singletonList(segment);
            }
        }
        return EmptyLists.owner;
    }
}
