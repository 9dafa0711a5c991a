package app.launcher;

import dralalio.launcher.R;

/**
 * The calendar dialog's weather strip (CalendarTileAdapter.buildTiles adds it when the forecast
 * has items): one tile at the current time, first of its day, holding the horizontal list of
 * hourly forecast rows (dialog_tile_recycler_view_horizontal, whose nested adapter gets the rows
 * directly). There is one per list, and its content lives in the nested adapter, so any two are
 * the same item with the same content.
 */
public final class WeatherHeaderItem extends BaseEventItem {

    public WeatherHeaderItem(long now) {
        super(now, 1);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_tile_recycler_view_horizontal;
    }

    @Override
    public final boolean areItemsTheSame(Object other) {
        return other instanceof WeatherHeaderItem;
    }

    @Override
    public final boolean areContentsTheSame(Object other) {
        return true;
    }
}
