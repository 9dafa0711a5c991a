package app.launcher;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function1;

/**
 * The calendar dialog's weather error tile (calendar_tile_weather_error), which takes the weather
 * strip's place when the cached forecast failed with NoWeatherDataException: one tile at the
 * current time, first of its day. Tapping it runs onClick with the tapped view (the error holder's
 * click, ServiceFactory5 kind 5). There is one per list.
 */
public final class WeatherErrorItem extends BaseEventItem {
    public final Function1 onClick;

    public WeatherErrorItem(long now, Function1 onClick) {
        super(now, 1);
        this.onClick = onClick;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.calendar_tile_weather_error;
    }

    @Override
    public final boolean areItemsTheSame(Object other) {
        return other instanceof WeatherErrorItem;
    }

    @Override
    public final boolean areContentsTheSame(Object other) {
        return true;
    }
}
