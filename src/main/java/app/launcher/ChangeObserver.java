/*
 * Counts content changes: each onChange, delivered on the handler given to the constructor,
 * atomically increments the shared MeasurementFlag counter.
 */
package app.launcher;

import android.database.ContentObserver;
import android.os.Handler;

public final class ChangeObserver extends ContentObserver {
    @Override
    public final void onChange(boolean flag) {
        MeasurementFlag.counter.incrementAndGet();
    }

    public ChangeObserver(Handler handler) {
        super(handler);
    }
}
