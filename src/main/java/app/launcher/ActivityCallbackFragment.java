/*
 * A headless fragment that keeps a table of LifecycleFragment callbacks keyed by tag and passes
 * the host's lifecycle events on to them. Callbacks are registered through addCallback and
 * retrieved through findCallback. The table is restored in onCreate and written back in
 * onSaveInstanceState, so it survives the fragment being recreated. Each lifecycle method records
 * a state value in the table first. For start, resume, stop and activity results, it then loops
 * over every stored callback.
 */
package app.launcher;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class ActivityCallbackFragment extends Fragment implements CallbackHost {
    /**
     * Keys are held weakly, so an entry vanishes once its key is no longer reachable elsewhere.
     */
    public static final WeakHashMap instances = new WeakHashMap<>();

    public final FragmentCallbackTable callbacks = new FragmentCallbackTable();

    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }


    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every callback receives every result and nothing is filtered by requestCode here, so
        // each callback has to check the code itself.
        for (final LifecycleFragment callback
                : (Collection<LifecycleFragment>) ((Map) this.callbacks.callbacksByTag).values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // savedInstanceState is null when the fragment is created for the first time rather than
        // recreated.
        super.onCreate(savedInstanceState);

        // Load/restore our callbacks
        this.callbacks.restore(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // No callbacks are notified on destroy; only the state value changes.
        this.callbacks.state = 5;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The state is set before the loop, so a callback that reads it during onResume already
        // sees the new value.
        this.callbacks.state = 3;

        for (final LifecycleFragment callback
                : (Collection<LifecycleFragment>) ((Map) this.callbacks.callbacksByTag).values()) {
            callback.onResume();
        }
    }

    /**
     * Saves the callbacks into the bundle
     */
    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        this.callbacks.save(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();

        this.callbacks.state = 2;

        for (final LifecycleFragment callback
                : (Collection<LifecycleFragment>) ((Map) this.callbacks.callbacksByTag).values()) {
            callback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Update our state for the child callbacks
        this.callbacks.state = 4;

        for (final LifecycleFragment callback
                : (Collection<LifecycleFragment>) ((Map) this.callbacks.callbacksByTag).values()) {
            callback.onStop();
        }
    }

    @Override
    public final void addCallback(final String tag, final LifecycleFragment callback) {
        this.callbacks.add(tag, callback);
    }

    @Override
    public final LifecycleFragment findCallback(final Class clazz, final String tag) {
        // A missing tag gives null, which Class.cast passes through unchanged; a stored value of
        // another type makes cast throw ClassCastException.
        return (LifecycleFragment) clazz.cast(((Map) this.callbacks.callbacksByTag).get(tag));
    }
}
