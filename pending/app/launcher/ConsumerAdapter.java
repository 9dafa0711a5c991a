/*
 * Routes each accept call to one of three handlers chosen by kind, casting target to the type that
 * handler needs. Kind 0 delivers a Location to a ResultCallback, kind 1 passes an ApiResult and a
 * new empty list to a ResultCollector, and any other kind hands the ApiResult to a FontCache.
 */
package app.launcher;

import android.location.Location;

import dralalio.launcher.weather.location.ExpectedNoLocationException;


import java.util.ArrayList;
import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final int kind; // selects which of the merged consumers handles the argument
    public final Object target;

    public ConsumerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object arg) {
        switch (kind) {
            case 0: {
                Location loc = (Location) arg;
                ResultCallback cb = (ResultCallback) target;
                // A null location is reported as a Result.Failure wrapping
                // ExpectedNoLocationException rather than thrown, so the callback receives both
                // outcomes through onResult.
                if (loc == null) {
                    kotlin.Result.Failure err = new kotlin.Result.Failure(new ExpectedNoLocationException(
                            1,
                            new NullPointerException("location null")));
                    cb.onResult(err);
                } else {
                    cb.onResult(loc);
                }
                return;
            }
            case 1: {
                ApiResult result = (ApiResult) arg;
                ArrayList dest = new ArrayList<>();
                ((ResultCollector) target).collect(result, dest);
                return;
            }
            default: {
                ApiResult result = (ApiResult) arg;
                ((FontCache) target).handle(result);
                return;
            }
        }
    }

    /**
     * Adds nothing to the default chaining; the kind dispatch above still runs first.
     */
    public Consumer andThen(Consumer after) {
        return Consumer.super.andThen(after);
    }
}
