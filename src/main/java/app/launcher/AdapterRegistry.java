package app.launcher;

/**
 * Where object writers are registered by the class they write (firebase-encoders' EncoderConfig,
 * as copied into the app); registering returns the registry so calls can be chained.
 */
public interface AdapterRegistry {
    AdapterRegistry registerAdapter(Class type, TypeWriter factory);
}
