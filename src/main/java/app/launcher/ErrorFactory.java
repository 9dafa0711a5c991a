package app.launcher;

/**
 * Turns a backend response outside 2xx into the exception Lifecycle.execute throws (wrapped in an
 * HttpException); the body is decoded with the given JSON format.
 */
public interface ErrorFactory {
    Exception create(okhttp3.Response response, Drawer format)
            throws dralalio.launcher.util.exception.ParseServerResponseException;
}
