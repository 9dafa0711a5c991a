package app.launcher;

import androidx.credentials.CredentialManagerCallback;

/**
 * Holds a pending request's answer: the callback the answer goes to (receiver; null means the
 * caller's fallback) and the result set so far (ActionLambda kind 5 clears it on an error).
 */
public final class ResultHolder {
    public CredentialManagerCallback receiver;
    private Object result;

    public final Object getResult() {
        return this.result;
    }

    public final void setResult(Object result) {
        this.result = result;
    }
}
