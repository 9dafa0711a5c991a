package app.launcher;

/** What a WeakCallbackRegistration registers a listener with. */
public interface RegistrationOwner {
}
