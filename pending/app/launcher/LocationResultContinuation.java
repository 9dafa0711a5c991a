/*
 * Resumes WeatherProvider.awaitLocationResult: invokeSuspend stores the incoming value in
 * resultValue, sets the sign bit of stateBits and calls awaitLocationResult again with this same
 * object as its continuation.
 */
package app.launcher;

public final class LocationResultContinuation extends Continuation2 {
    public ValueHolder6 holder;
    public final WeatherProvider owner;
    public Object resultValue;
    public int stateBits;

    public LocationResultContinuation(WeatherProvider weatherProvider, Continuation2 continuation) {
        super(continuation);
        this.owner = weatherProvider;
    }

    @Override // app.launcher.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.awaitLocationResult(this);
    }
}
