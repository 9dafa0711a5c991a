/*
 * Turns a WeatherCondition's numeric id into a drawable resource, and into an integer group
 * through a parallel chain of checks. For clear or cloudy skies the icon choice also uses the last
 * character of the icon string. It also formats precipitation and temperature as display strings.
 * Both chains test the shared code ranges and arrays in a fixed order, so narrower cases such as
 * single ids, sleet and windy win over the broader ranges that contain them. Ids matched by
 * nothing throw SwitchCaseException.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.text.StringsKt;

@SuppressWarnings("unused")
public abstract class WeatherIcons
{
    /** The single instance (the Kotlin object's INSTANCE), typed as WeatherFormat. */
    public static final WeatherFormat INSTANCE = new WeatherFormat();


    /**
     * inRange reads only first and last, both inclusive. Several of these sets overlap (sleet
     * inside snow, windy inside atmosphere), and the order of checks in iconResource and
     * conditionGroup decides which one wins.
     */
    public static final CodeRange THUNDERSTORM_CODES = new CodeRange(200, 299, 1);

    public static final CodeRange DRIZZLE_CODES = new CodeRange(300, 399, 1);

    public static final CodeRange RAIN_CODES = new CodeRange(500, 599, 1);

    public static final CodeRange SNOW_CODES = new CodeRange(600, 699, 1);

    public static final CodeRange ATMOSPHERE_CODES = new CodeRange(700, 799, 1);

    /**
     * Starts at 801 so that 800, clear sky, gets its own branch rather than the overcast icon.
     */
    public static final CodeRange CLOUDS_CODES = new CodeRange(801, 809, 1);


    public static final int[] LIGHT_RAIN_CODES = {500, 520};

    public static final int[] MODERATE_RAIN_CODES = {501, 521, 531};

    public static final int[] HEAVY_RAIN_CODES = {502, 522};

    public static final CodeRange SLEET_CODES = new CodeRange(611, 622, 1);

    public static final int[] WINDY_CODES = {771, 781};

    public static final int[] BROKEN_CLOUDS_CODES = {802, 803};


    /**
     * Returns the first match, walking from specific to general. For example, id 502 misses the
     * thunderstorm, drizzle, light and moderate checks and stops at HEAVY_RAIN_CODES. Id 504
     * misses every rain array and reaches the generic rain range, which gives the moderate icon.
     */
    public static int iconResource(final WeatherCondition weather)
    {
        final String icon = weather.icon;
        final int id = weather.id;

        if (inRange(THUNDERSTORM_CODES, id)) {
            return R.drawable.ic_ip_act_weather_thunderstorm;
        }

        if (inRange(DRIZZLE_CODES, id) || IntArrays.containsValue(LIGHT_RAIN_CODES, id)) {
            return R.drawable.ic_ip_act_weather_rain_1_light;
        }
        else if (IntArrays.containsValue(MODERATE_RAIN_CODES, id)) {
            return R.drawable.ic_ip_act_weather_rain_2_moderate;
        }
        else if (IntArrays.containsValue(HEAVY_RAIN_CODES, id)) {
            return R.drawable.ic_ip_act_weather_rain_3_heavy;
        }
        else if (id == 511) {
            return R.drawable.ic_ip_act_weather_snow;
        }
        else if (inRange(RAIN_CODES, id)) {
            return R.drawable.ic_ip_act_weather_rain_2_moderate;
        }
        else if (inRange(SLEET_CODES, id)) {
            return R.drawable.ic_ip_act_weather_sleet;
        }
        else if (inRange(SNOW_CODES, id)) {
            return R.drawable.ic_ip_act_weather_snow;
        }
        else if (IntArrays.containsValue(WINDY_CODES, id)) {
            return R.drawable.ic_ip_act_weather_windy;
        }
        else if (inRange(ATMOSPHERE_CODES, id)) {
            return R.drawable.ic_ip_act_weather_fog;

        }
        else if (id == 800) {
            // 'd' selects the day icon, 'n' the night icon
            switch (StringsKt.last(icon)) {
                case 'd':
                    return R.drawable.ic_ip_act_weather_clear;

                case 'n':
                    return R.drawable.ic_ip_act_weather_clear_night;

                default:
                    throw new SwitchCaseException("Invalid icon type " + icon);
            }

        }
        else if (id == 801) {
            // StringsKt.last throws on an empty icon string before any case is reached.
            switch (StringsKt.last(icon)) {
                case 'd':
                    return R.drawable.ic_ip_act_weather_cloudy_1_few;

                case 'n':
                    return R.drawable.ic_ip_act_weather_cloudy_1_few_night;

                default:
                    throw new SwitchCaseException("Invalid icon type " + icon);
            }
        }
        else if (IntArrays.containsValue(BROKEN_CLOUDS_CODES, id)) {
            switch (StringsKt.last(icon)) {
                case 'd':
                    return R.drawable.ic_ip_act_weather_cloudy_3_broken;

                case 'n':
                    return R.drawable.ic_ip_act_weather_cloudy_3_broken_night;

                default:
                    throw new SwitchCaseException("Invalid icon type " + icon);
            }
        }
        else if (inRange(CLOUDS_CODES, id)) {
            return R.drawable.ic_ip_act_weather_cloudy_4_overcast;
        }
        else {
            throw new SwitchCaseException("Unhandled weather " + id + " with icon " + icon);
        }
    }

    /**
     * Multiplies by ten, rounds, then scales by ten, so the result is always a multiple of 10:
     * 0.34 mm/h gives 3, then "30%". Results of 20 or less return null unless force is set,
     * because the cutoff of 25 falls between two steps. Force also lets zero through as "0%".
     */
    public static String formatPrecipitation(final float precipitationMmPerH, final boolean force)
    {
        final int percentage = MathUtils.roundToInt(precipitationMmPerH * 10) * 10;

        if (percentage < 25 && !force) {
            return null;
        }

        return percentage + "%";
    }

    public static String formatTemperature(final float celsius)
    {
        // Rounds to a whole degree and appends the degree sign, so 21.6 gives "22°"; no unit
        // letter is added.
        return MathUtils.roundToInt(celsius) + "\u00B0";
    }


    /**
     * Follows the same order as iconResource, with 511 ahead of RAIN_CODES and SLEET_CODES ahead
     * of SNOW_CODES. It ignores the icon string and has no separate windy or rain-intensity cases.
     * Ids such as 400 or 810 match nothing and throw.
     */
    public static int conditionGroup(final WeatherCondition weather)
    {
        final int id = weather.id;

        if (inRange(THUNDERSTORM_CODES, id)) {
            return 5;
        }

        if (inRange(DRIZZLE_CODES, id)) {
            return 2;
        }

        if (id == 511) {
            return 3;
        }

        if (inRange(RAIN_CODES, id)) {
            return 2;
        }

        if (inRange(SLEET_CODES, id)) {
            return 4;
        }

        if (inRange(SNOW_CODES, id)) {
            return 3;
        }

        // Atmosphere, clear and cloudy codes all share group 1, although iconResource gives them
        // different icons.
        if (inRange(ATMOSPHERE_CODES, id) || id == 800) {
            return 1;
        }

        if (inRange(CLOUDS_CODES, id)) {
            return 1;
        }

        throw new SwitchCaseException("Unhandled weather " + id + " with icon " + weather.icon);
    }

    // inclusive on both ends
    private static boolean inRange(final CodeRange range, final int id)
    {
        return id <= range.last && range.first <= id;
    }


}
