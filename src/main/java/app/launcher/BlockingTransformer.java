package app.launcher;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface BlockingTransformer {
    /**
     * Turns one input into a future result, possibly blocking on asynchronous work.
     */
    com.google.common.util.concurrent.ListenableFuture transform(Object input) throws InterruptedException, ExecutionException, JSONException;
}
