/*
 * Gives every TransitionListener callback an empty body, so subclasses override only the hooks
 * they need; notifyStarted and notifyFinished are final and just forward the host to onStarted and
 * onFinished.
 */
package app.launcher;

public abstract class NoOpListener implements TransitionListener {

    public NoOpListener() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onBegin() {
    }

    @Override
    public final void notifyStarted(AnimatorHost host) {
        this.onStarted(host);
    }

    @Override
    public void onStarted(AnimatorHost host) {
    }

    @Override
    public final void notifyFinished(AnimatorHost host) {
        this.onFinished(host);
    }

    @Override
    public void onFinished(AnimatorHost host) {
    }

    @Override
    public void onCleanup(AnimatorHost host) {
    }
}
