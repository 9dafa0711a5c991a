/*
 * Resumes ServiceHost.refresh: invokeSuspend saves the incoming value in suspendResult, sets the
 * sign bit of stateBits and re-enters the static refresh with outer and this object.
 */
package app.launcher;

import kotlinx.coroutines.Deferred;

public final class ServiceHostRefreshContinuation extends Continuation2 {
    /**
     * Not set here; refresh is handed this same object, so whatever it stores in these fields
     * survives re-entry.
     */
    public Deferred firstValue;
    public final ServiceHost outer;
    public Deferred secondValue;
    public int stateBits;
    public Object suspendResult;
    public Deferred thirdValue;
    public WeatherData weatherData;

    public ServiceHostRefreshContinuation(ServiceHost weatherProvider, Continuation2 continuation) {
        super(continuation);
        this.outer = weatherProvider;
    }

    @Override // app.launcher.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return ServiceHost.refresh(this.outer, this);
    }
}
