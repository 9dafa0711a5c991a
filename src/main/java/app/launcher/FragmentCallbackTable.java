package app.launcher;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import androidx.collection.ArrayMap;

/** The tagged LifecycleFragment callbacks of an ActivityCallbackFragment and the lifecycle state it last reached. */
public final class FragmentCallbackTable {
    // 0 before create, then 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed.
    public int state;

    public Bundle savedState;

    public final Map<String, LifecycleFragment> callbacksByTag = new ArrayMap<>();

    public final void restore(Bundle savedInstanceState) {
        this.state = 1;
        this.savedState = savedInstanceState;
    }

    public final void save(Bundle outState) {
        // The callbacks keep no state of their own: what each tag had when restored is carried on.
        if (outState == null || this.savedState == null) {
            return;
        }
        for (String tag : this.callbacksByTag.keySet()) {
            Bundle tagState = this.savedState.getBundle(tag);
            if (tagState != null) {
                outState.putBundle(tag, tagState);
            }
        }
    }

    /** Adds the callback under tag; one added after the host started catches up on the events it missed. */
    public final void add(String tag, LifecycleFragment callback) {
        if (this.callbacksByTag.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        this.callbacksByTag.put(tag, callback);
        if (this.state > 1) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (this.state >= 2) {
                    callback.onStart();
                }
                if (this.state >= 3) {
                    callback.onResume();
                }
                if (this.state >= 4) {
                    callback.onStop();
                }
            });
        }
    }
}
