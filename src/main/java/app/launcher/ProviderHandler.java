package app.launcher;

/** Attached to a component once its provider is available. */
public interface ProviderHandler {
    void attach(com.google.firebase.inject.Provider provider);
}
