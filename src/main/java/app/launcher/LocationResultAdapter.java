package app.launcher;

import android.location.Location;

import dralalio.launcher.weather.location.ExpectedNoLocationException;

/**
 * Adapts a result to a Callback3; mode 0 expects a Location, any other mode treats the result as a
 * Throwable.
 */
public final class LocationResultAdapter implements ResultListener {
    public final int mode;
    public final Callback3 callback;

    public LocationResultAdapter(Callback3 callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override // app.launcher.ResultListener
    public final Object onResult(Object obj) {
        switch (this.mode) {
            case 0:
                Location location = (Location) obj;
                Callback3 callback = this.callback;
                // A null location is reported as an ErrorResult carrying
                // ExpectedNoLocationException instead of being passed on.
                if (location != null) {
                    callback.deliver(location);
                    break;
                } else {
                    callback.deliver(new ErrorResult(new ExpectedNoLocationException(1, new NullPointerException("location null"))));
                    break;
                }
            default:
                // The throwable is not forwarded; the callback receives the shared result value in
                // its place.
                Throwable th = (Throwable) obj;
                this.callback.deliver(WlGHcV9DtacBeKjaKiu.xyiFIuiEROIxHR3dwHm);
                break;
        }
        // Every mode returns the same shared value whatever was delivered.
        return WlGHcV9DtacBeKjaKiu.xyiFIuiEROIxHR3dwHm;
    }
}
