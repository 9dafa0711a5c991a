package app.launcher;

/** The settings every image request of the app's rows gets (ActionHandler kind 2). */
public final class BindingRegistry {
    /** Coil's default crossfade duration, in milliseconds. */
    public static final int CROSSFADE_MILLIS = 200;

    private BindingRegistry() {
    }

    /** Turns the crossfade on for the request, so a loaded image fades in over its placeholder. */
    public static coil3.request.ImageRequest.Builder register(coil3.request.ImageRequest.Builder builder) {
        return coil3.request.ImageRequests_androidKt.crossfade(builder, CROSSFADE_MILLIS);
    }
}
