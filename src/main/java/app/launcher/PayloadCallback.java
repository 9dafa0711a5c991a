/*
 * Single-method callback that receives a Firebase inject Provider.
 */
package app.launcher;

public interface PayloadCallback {
    void onPayload(com.google.firebase.inject.Provider lazySource);
}
