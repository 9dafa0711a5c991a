package app.launcher;

/**
 * The client of the app's backend API as components receive it from the container; Lifecycle
 * (network state and the HTTP client) is the implementation.
 */
public interface ApiClient {
    Companion Companion = new Companion();

    /** Holder of the client's defaults (timeouts, shared HTTP client) in ApiRequests. */
    final class Companion {
        Companion() {
        }
    }
}
