/*
 * Ties a saved-state provider to a lifecycle. attachToLifecycle observes the lifecycle and
 * registers the handle's notifier under key, and ON_DESTROY clears the attached flag and stops
 * observing. close does nothing.
 */
package app.launcher;

public final class LifecycleBinding implements androidx.lifecycle.LifecycleEventObserver, AutoCloseable {
	public final String key;
	public final StateHolder handle;
	public boolean attached;

	public LifecycleBinding(String s, StateHolder fragment) {
		this.key = s;
		this.handle = fragment;
	}

	@Override
	public final void close() {
	}

	@Override
	public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
		if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
			this.attached = false;
			lifecycleOwner.getLifecycle().removeObserver(this);
		}
	}

	public final void attachToLifecycle(AnimationEndAction savedStateRegistryOwner, androidx.lifecycle.Lifecycle savedStateRegistry) {
		// A second attach before ON_DESTROY throws, so a binding serves one lifecycle at a time.
		if (this.attached) {
			throw new IllegalStateException("Already attached to lifecycleOwner");
		}
		this.attached = true;
		savedStateRegistry.addObserver(this);
		BundleStateProvider savedStateRegistry2 = this.handle.state.notifier;
		savedStateRegistryOwner.registerProvider(this.key, savedStateRegistry2);
	}
}
