package app.launcher;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;

/**
 * A click on a calendar sheet's tile, run with the clicked view; kind 3 is the weather error
 * tile's retry: it shows why there is no forecast and refreshes the sheet.
 */
public final class WeatherErrorClick implements Function1 {
    public final CalendarTileAdapter adapter;
    public final Exception error;
    public final String errorText;
    public final int kind;

    public WeatherErrorClick(CalendarTileAdapter adapter, Exception error, String errorText, int kind) {
        this.adapter = adapter;
        this.error = error;
        this.errorText = errorText;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.kind) {
            default:
                Toast.makeText(((View) view).getContext(), this.errorText, Toast.LENGTH_SHORT).show();
                this.adapter.launchRefresh();
                return kotlin.Unit.INSTANCE;
        }
    }
}
