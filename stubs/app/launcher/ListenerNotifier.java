// Stand-in for Firebase Remote Config's ConfigGetParameterHandler.callListeners step (firebase-config is not served):
// tells one listener, on the handler's executor, that a key was read from the activated values.
package app.launcher;

public final class ListenerNotifier implements Runnable {

    private final ConfigListener listener;
    private final String key;
    private final ConfigValues values;
    private final int kind;

    public ListenerNotifier(ConfigListener listener, String key, ConfigValues values, int kind) {
        this.listener = listener;
        this.key = key;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("ListenerNotifier kind " + kind);
        }
        listener.accept(key, values);
    }
}
