package app.launcher;

/**
 * The messaging instance's channel to Play services (Firebase Messaging's GmsRpc role): it holds the
 * registrar that sends requests such as the proxy-retention setting (MessagingTask casts it to
 * RegistrationImpl).
 */
public final class RegistrationHelper {
    public final Object registrar;

    public RegistrationHelper(Object registrar) {
        this.registrar = registrar;
    }
}
