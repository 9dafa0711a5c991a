package app.launcher;

import dralalio.launcher.util.exception.ParseServerResponseException;

import okhttp3.Response;

/**
 * A response body read as text, as the backend parsers read it: the same reading as BodyDecoder
 * (kind 1), "" for an empty response, a parse failure for a body that cannot be read.
 */
public final class BodyReader {
    private BodyReader() {
    }

    public static String readBody(Response response) throws ParseServerResponseException {
        return (String) new BodyDecoder(1).parseResponse(response, null);
    }
}
