/*
 * Builds the shared sign-in TaskQueue once, at class load, from a ClientFactory and a
 * NullResolver.
 */
package app.launcher;

public abstract class SignInApiHolder {
    public static final TaskQueue signInApi;

    static {
        ClientFactory clientFactory = new ClientFactory(13);
        NullResolver nullResolver = new NullResolver(6);
        signInApi = new TaskQueue("Auth.GOOGLE_SIGN_IN_API", nullResolver, clientFactory);
    }
}
