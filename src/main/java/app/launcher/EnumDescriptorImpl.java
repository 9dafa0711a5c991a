package app.launcher;

/**
 * State of a generated serializer whose descriptor is built lazily (LauncherTask2): for an enum, the
 * constants ({@code values}) and the descriptor built from them once ({@code cache}); for an object
 * serializer, {@code cache} holds the annotations its class descriptor gets.
 */
public final class EnumDescriptorImpl {
    public final Object values;
    public Object cache;

    public EnumDescriptorImpl(Object values, Object cache) {
        this.values = values;
        this.cache = cache;
    }
}
