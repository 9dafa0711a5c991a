/*
 * Turns an action's failure into a dialog. handleError checks the cause chain first, so a known
 * inner exception decides. An outdated client gets the update prompt; an unreachable server or a
 * recoverable error gets a dialog built from the action and the current network state. reportError
 * logs and shows a fallback dialog only when handleError took nothing.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.util.exception.BrException;
import dralalio.launcher.util.exception.ClientIsOutdatedException;
import dralalio.launcher.util.exception.ServerUnreachableException;

public final class DialogErrorReporter implements ErrorCallback3 {
    public final Analytics2 analytics;
    public final ApiClient apiClient;
    public final Context context;
    public final DialogPresenter presenter;
    public final StateHost target;

    public final boolean handleError(final String action, final Throwable t) {
        final Throwable cause = t.getCause();
        // Causes are checked before the outer throwable, so a wrapped known exception is still
        // handled; the recursion ends at a null cause.
        if (cause != null && this.handleError(action, cause)) {
            return true;
        }
        if (t instanceof ClientIsOutdatedException) {
            ClientUpdates.showOutdated(this.presenter);
            return true;
        }
        if (t instanceof ServerUnreachableException || (t instanceof BrException && ((BrException) t).isRecoverable(this.apiClient))) {
            // Network state is read at the time of the failure and passed into the dialog's
            // request.
            final boolean isNetworkAvailable = ((Lifecycle) this.apiClient).isNetworkAvailable();
            final DialogActionFunction createRequest = new DialogActionFunction(isNetworkAvailable, action, this);
            DialogRunner.run(this.target, createRequest);
            return true;
        }
        return false;
    }

    public final void reportError(final String s, final Throwable t) {
        if (this.handleError(s, t)) {
            return;
        }
        // Only errors that none of the dialogs in handleError took are logged here.
        ErrorLogger.log(t);
        final DialogActionLambda function1 = new DialogActionLambda(s, this, t, 6);
        DialogRunner.run(this.target, function1);
    }

    public DialogErrorReporter(final Context context, final StateHost target, final ApiClient api, final DialogPresenter presenter, final Analytics2 analytics) {
        this.context = context;
        this.target = target;
        this.apiClient = api;
        this.presenter = presenter;
        this.analytics = analytics;
    }
}
