/*
 * Continuation frame for WeatherProvider.requestLocationPermission, whose fields carry values
 * across a suspension. invokeSuspend stores the incoming result and sets the top bit of
 * resultFlags. It then re-enters requestLocationPermission with null and false for the other
 * arguments and this frame as the continuation.
 */
package app.launcher;

import java.lang.ref.WeakReference;

public final class SuspendContinuation19 extends Continuation2 {
    public int resultFlags;
    public boolean isFirstPass;
    public boolean isSkipped;
    public WeakReference reference;
    public Object result;
    public final WeatherProvider owner;

    public SuspendContinuation19(WeatherProvider weatherProvider, Continuation2 completion) {
        super(completion);
        this.owner = weatherProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= 0x80000000;
        return this.owner.requestLocationPermission(null, false, false, this);
    }
}
