package app.launcher;

/**
 * Told once when an OptionalProvider receives its provider.
 */
public interface ProviderCallback {
    void onProvided(com.google.firebase.inject.Provider provider);
}
