package app.launcher;

import android.view.View;

/**
 * The weather sheet's setting rows (WeatherCardActions): kind 0, the location row, starts a
 * location refresh (which asks for the location or the permission as needed); kind 1, the units
 * row, opens the units dialog (FabAction's weather-units kind) with the current unit chosen.
 */
public final class WeatherRowClick implements View.OnClickListener {
    public final WeatherProvider provider;
    public final int kind;

    public WeatherRowClick(WeatherProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.provider.scheduleRefresh();
                return;
            case 1:
                boolean metric = ((WeatherPreferences) this.provider.locator).useMetricUnits();
                this.provider.scope.publishValue(new FabAction(this.provider, metric, 5));
                return;
            default:
                throw new IllegalStateException("Unknown weather row kind " + this.kind);
        }
    }
}
