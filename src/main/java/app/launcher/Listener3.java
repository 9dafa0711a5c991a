package app.launcher;

public interface Listener3 {
    /**
     * As the only method, this lets a lambda implement the listener.
     */
    void onEvent(AccountRequest accountRequest);
}
