/*
 * Continuation that stores the resumed result and then re-enters
 * LocationSourceImpl.getLocationWithTimeout, passing itself.
 */
package app.launcher;

import dralalio.launcher.weather.location.NoLocationException;

public final class LocationRequestContinuation extends Continuation2 {

    public final LocationSourceImpl locationSource;
    public int label;
    public Object result;

    public LocationRequestContinuation(LocationSourceImpl locationProvider, Continuation2 continuation) {
        super(continuation);
        this.locationSource = locationProvider;
    }

    @Override
    public Object invokeSuspend(Object obj) throws NoLocationException {
        result = obj;
        // Setting the sign bit marks label while leaving its lower bits intact before the resumed
        // call.
        label |= Integer.MIN_VALUE;
        return locationSource.getLocationWithTimeout(null, false, this);
    }
}
