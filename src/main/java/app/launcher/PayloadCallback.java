package app.launcher;

/**
 * Single-method callback that receives a LazySource payload.
 */
public interface PayloadCallback {
    void onPayload(LazySource lazySource);
}
