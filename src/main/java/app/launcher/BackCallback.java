/*
 * Declares four back-handling hooks, one of which, handleBackEvent, is a suspend-style call that
 * takes a continuation.
 */
package app.launcher;

public interface BackCallback {

    Object handleBackEvent(SuspendIntContinuation suspendLambda);

    void onBackCancelled();

    void onBackInvoked();

    void start();
}
