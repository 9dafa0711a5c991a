package app.launcher;

import kotlin.Unit;

/**
 * The weather units dialog's choice (FabAction's last kind): the picked unit (Boolean.TRUE metric,
 * Boolean.FALSE imperial) is stored as USE_METRIC_UNITS when it differs from the one shown.
 */
public final class UnitChangeListener implements DialogAction {
    public final boolean metric;
    public final WeatherProvider provider;

    public UnitChangeListener(boolean metric, WeatherProvider provider) {
        this.metric = metric;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object dialog, Object view, Object value) {
        boolean picked = ((Boolean) value).booleanValue();
        if (picked != metric) {
            Analytics.saveBooleanPreference(provider.prefs, "dralalio.launcher.key.USE_METRIC_UNITS", picked);
        }
        return Unit.INSTANCE;
    }
}
