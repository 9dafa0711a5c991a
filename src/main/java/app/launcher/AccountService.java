package app.launcher;

/**
 * The account/session service as components receive it from the container (bound by
 * ComponentRegistry with DirectFactory(20)); callers hand it on to the components that use it.
 */
public interface AccountService {
    /** The signed-in account, or null when nobody is signed in. */
    CoroutineState getCurrentUser();
}
