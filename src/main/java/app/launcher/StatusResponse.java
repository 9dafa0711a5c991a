package app.launcher;

/**
 * One state of an installation entry as its listeners receive it (Firebase Installations'
 * PersistedInstallationEntry): the registration status code and the installation id it carries.
 */
public final class StatusResponse {
    public final int status;
    public final Object payload;

    public StatusResponse(int status, Object payload) {
        this.status = status;
        this.payload = payload;
    }
}
