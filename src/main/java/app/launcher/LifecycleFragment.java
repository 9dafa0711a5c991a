package app.launcher;

/**
 * A callback kept by a CallbackHost fragment under a tag and told of its host's lifecycle; each
 * hook does nothing unless a subclass overrides it.
 */
public abstract class LifecycleFragment {
    public final CallbackHost host;

    protected LifecycleFragment(CallbackHost host) {
        this.host = host;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public void onStop() {
    }
}
