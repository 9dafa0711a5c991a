package app.launcher;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface BlockingTransformer {
    /**
     * Turns one input into a Backoff2, possibly blocking on asynchronous work.
     */
    Backoff2 transform(Object input) throws InterruptedException, ExecutionException, JSONException;
}
