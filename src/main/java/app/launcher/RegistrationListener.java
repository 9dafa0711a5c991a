package app.launcher;

/** A listener a WeakCallbackRegistration holds weakly, to be called on its executor. */
public interface RegistrationListener {
}
