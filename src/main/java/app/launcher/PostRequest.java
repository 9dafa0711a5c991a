package app.launcher;

/**
 * The request builder of a POST with an empty body (ApiRequests.postEmpty, as the google-auth-session
 * request sends it), as CustomerPortalCoroutine names it: the backend takes its customer-portal
 * request as a POST.
 */
public final class PostRequest extends RequestBuilder {
    public PostRequest() {
        ApiRequests.postEmpty(this);
    }
}
