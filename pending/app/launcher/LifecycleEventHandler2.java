/*
 * Routes lifecycle events to one of three behaviours chosen by kind, and target must be the
 * matching type or the cast fails. Kind 0 cancels pending input on the host activity's decor view
 * when it stops. Kind 1 tears down the host activity's view holder, registry and draw listener
 * when it is destroyed. Any other kind tracks the started state of a StartStopHolder.
 */
package app.launcher;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleEventHandler2 implements androidx.lifecycle.LifecycleEventObserver {

    public final int kind;
    public final Object target;

    public LifecycleEventHandler2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

	@Override
	public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
		switch (this.kind) {
			case 0: {
				HostActivity activity = (HostActivity) this.target;
                Window window;
				// peekDecorView returns null instead of creating a decor view, so a window that
				// never built one is left untouched.
				if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP && (window = activity.getWindow()) != null) {
					View peekDecorView = window.peekDecorView();
					if (peekDecorView != null) {
						peekDecorView.cancelPendingInputEvents();
                    }
                }
				break;
			}
			case 1: {
				HostActivity activity = (HostActivity) this.target;
				if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
					activity.holder.view = null;
					// The registry is kept across a configuration change such as rotation and
					// cleared only when the activity is really finishing.
					if (!activity.isChangingConfigurations()) {
						activity.getRegistry().clear();
					}
					DrawListener drawListener = activity.callback;
					Activity listenerActivity = drawListener.activity;
					// The listener is removed both as a posted runnable and as a draw listener, so
					// no callback reaches the destroyed activity either way.
					listenerActivity.getWindow().getDecorView().removeCallbacks(drawListener);
					listenerActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawListener);
					break;
				}
				break;
			}
			// Any kind other than 0 or 1 lands here, and only ON_START and ON_STOP change the
			// flag.
			default:
				StartStopHolder holder = (StartStopHolder) this.target;
				if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
					holder.started = true;
				} else if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
					holder.started = false;
				}
				break;
		}
	}

}
