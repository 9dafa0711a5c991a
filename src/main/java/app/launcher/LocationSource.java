package app.launcher;

/**
 * Where the weather feature gets the device location from, as the container hands it out
 * (LocationSourceImpl: fused provider, location manager and geocoding).
 */
public interface LocationSource {
}
