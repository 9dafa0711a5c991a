/*
 * Observes an activity's lifecycle and acts only on ON_DESTROY, inspecting the input method
 * manager through a lazily created cleaner that all instances share via the static CLEANER.
 */
package app.launcher;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    /**
     * Created from CleanerFactory on the first getValue call and then reused.
     */
    public static final kotlin.Lazy CLEANER = kotlin.LazyKt.lazy( CleanerFactory.INSTANCE );

    public final android.app.Activity activity;

    public InputMethodLifecycleObserver( final android.app.Activity activity ) {
        this.activity = activity;
    }

    // On destroy, checks whether the input method manager still serves a view that is no longer attached.
    @Override
    public final void onStateChanged( final androidx.lifecycle.LifecycleOwner source , final androidx.lifecycle.Lifecycle.Event event ) {
        if ( event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY ) {
            final InputMethodManager inputMethodManager = ( InputMethodManager ) this.activity.getSystemService( "input_method" );
            final InputMethodCleaner cleaner = ( InputMethodCleaner ) CLEANER.getValue();
            final Object lock = cleaner.getService( inputMethodManager );
            // Without a lock object the check is skipped entirely.
            if ( lock != null ) {
                final boolean active;
                // The served view and the active flag are read while holding the returned lock so
                // that they match; the method returns early when no view is served or the view is
                // still attached.
                synchronized ( lock ) {
                    final View targetView = cleaner.getTargetView( inputMethodManager );
                    if ( targetView == null ) {
                        return;
                    }
                    if ( targetView.isAttachedToWindow() ) {
                        return;
                    }
                    active = cleaner.isActive( inputMethodManager );
                }
                if ( active ) {
                    inputMethodManager.isActive();
                }
            }
        }
    }
}
