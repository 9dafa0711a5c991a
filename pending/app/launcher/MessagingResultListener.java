/*
 * Reacts to a result with one of two fixed behaviours chosen by kind at construction. Kind 0
 * cancels an unfinished TaskResult when the messaging check passes and a token value is present.
 * Any other kind resolves a non-null MessageResult's owner and then calls back into
 * FirebaseMessaging.
 */
package app.launcher;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingResultListener implements ResultListener3 {
    public final int kind;
    public final FirebaseMessaging messaging;

    public MessagingResultListener(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onResultReceived(Object obj) {
        switch (this.kind) {
            case 0:
                FirebaseMessaging firebaseMessaging = this.messaging;
                TaskResult taskResult = (TaskResult) obj;
                // Both conditions must hold; a null token value leaves the task alone.
                if (firebaseMessaging.zXznVJWNrvhGjdFRIUrH6GuYltjN.xf2OtlPb7R5q() && taskResult.token.getValue() != null) {
                    boolean done;
                    // done is read under the task's own lock so this sees a consistent flag before
                    // deciding to cancel.
                    synchronized (taskResult) {
                        done = taskResult.done;
                    }
                    if (!done) {
                        taskResult.cancel(0L);
                    }
                }
                return;
            default:
                FirebaseMessaging firebaseMessaging2 = this.messaging;
                MessageResult messageResult = (MessageResult) obj;
                MessagingStore messagingState = FirebaseMessaging.R4WAfSiLe8we23focGmi9E5eo;
                firebaseMessaging2.getClass();
                // A null result is ignored, with no callback into messaging.
                if (messageResult != null) {
                    ColorResolver.resolve(messageResult.owner);
                    firebaseMessaging2.zXznVJWNrvhGjdFRIUrH6GuYltjN();
                    return;
                }
                return;
        }
    }
}
