package app.launcher;

import dralalio.launcher.util.exception.ParseServerResponseException;

/** Turns a backend response into its value, decoded from the body with the given JSON format. */
public interface BackendResponseParser {
    Object parseResponse(okhttp3.Response response, Drawer format) throws ParseServerResponseException;
}
