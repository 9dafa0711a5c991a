package app.launcher;

import dralalio.launcher.util.exception.ParseServerResponseException;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads a successful response's body as text (kind 1, the only kind built: the web search
 * suggestions request of SuspendLauncherTask kind 28 and LauncherCoroutine's weather request); an
 * empty response gives "". A body that cannot be read fails as a server response that could not be
 * parsed.
 */
public final class BodyDecoder implements BackendResponseParser {
    public final int kind;

    public BodyDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parseResponse(Response response, Drawer format) throws ParseServerResponseException {
        ResponseBody body = response.body();
        if (body == null) {
            return "";
        }
        try {
            return body.string();
        } catch (IOException e) {
            throw new ParseServerResponseException("Failed to read the response body", e);
        }
    }
}
