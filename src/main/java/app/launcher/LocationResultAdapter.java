/*
 * Bridges a one-argument callback into a suspended coroutine: each invoke resumes the held
 * continuation once, in the way chosen by the mode given at construction, and always returns Unit.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
import android.location.Location;

import dralalio.launcher.weather.location.ExpectedNoLocationException;

/**
 * Adapts a result to a CancellableContinuation; mode 0 expects a Location, any other mode treats the result as a
 * Throwable.
 */
public final class LocationResultAdapter implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final CancellableContinuation callback;

    public LocationResultAdapter(CancellableContinuation callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override // app.launcher.ResultListener
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Location location = (Location) obj;
                CancellableContinuation callback = this.callback;
                if (location != null) {
                    callback.resumeWith(location);
                    break;
                } else {
                    // A null location resumes with an ErrorResult wrapping
                    // ExpectedNoLocationException with code 1, whose cause is a
                    // NullPointerException.
                    callback.resumeWith(new ErrorResult(new ExpectedNoLocationException(1, new NullPointerException("location null"))));
                    break;
                }
            default:
                Throwable th = (Throwable) obj;
                // The throwable is cast but not passed on; the continuation resumes normally with
                // Unit.
                this.callback.resumeWith(Unit.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
