package app.launcher;

/**
 * Told the result of an operation once it is done (Play services' OnSuccessListener role);
 * deliver is the same call under the name some callers use.
 */
public interface ResultCallback {

    void onResult(Object result);

    default void deliver(Object result) {
        onResult(result);
    }
}
