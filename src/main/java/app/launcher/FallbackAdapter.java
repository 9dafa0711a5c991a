package app.launcher;

/**
 * Ignores the icon pack manager, index, key and flag, and simply runs the action with the continuation.
 */
public final class FallbackAdapter extends IconSource {
    @Override
    public final Object resolveIcon(final IconPackManager analyticsLogger, final IconTarget action, final int n, final KeyValue keyValue, final boolean b, final kotlin.coroutines.Continuation continuation) {
        return action.loadDrawable(continuation);
    }

    public FallbackAdapter(final String key, final String title, final String description) {
        super(key, title, description);
    }
}
