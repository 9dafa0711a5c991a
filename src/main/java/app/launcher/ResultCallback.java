package app.launcher;

/**
 * Told the result of an operation once it is done (Play services' OnSuccessListener role);
 * deliver is the same call, for the callers that use it.
 */
public interface ResultCallback {

    void onResult(Object result);

    default void deliver(Object result) {
        onResult(result);
    }
}
