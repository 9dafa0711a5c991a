package app.launcher;

/**
 * The account repository as components receive it from the container; callers hand it on to the
 * components that use it.
 */
public interface AccountRepository {
    /** Signs in with the address and code of an e-mail sign-in link (DeepLinkHandler). */
    void linkEmailFromDeepLink(String email, String code);
}
