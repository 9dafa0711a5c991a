package app.launcher;

/**
 * Single-method callback that receives an AccountRequest.
 */
public interface Callback4 {
    void deliver(AccountRequest accountRequest);
}
