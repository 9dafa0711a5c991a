package app.launcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The result WallpaperLauncher.publishResult hands to the activity on screen: each value set is
 * delivered once, to the first observer that sees it while ready is set (a value set before any
 * activity observes waits for the next one that does).
 */
public final class PendingResultLiveData extends MutableLiveData {
    public final AtomicBoolean ready = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer observer) {
        super.observe(owner, new Observer() {
            @Override
            public void onChanged(Object value) {
                if (ready.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        });
    }
}
