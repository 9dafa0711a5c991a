package app.launcher;

import kotlin.text.Charsets;

import okhttp3.HttpUrl;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;

/**
 * Static helpers that encode a value into a POST request and hand it to the backend client.
 */
public abstract class RequestBodyKt {
    static {
        ApiClient.Companion companion = ApiClient.Companion;
    }

    /**
     * The client must be a Lifecycle (the ApiClient implementation); any other fails the cast.
     */
    public static Object executeRequest(ApiClient client, Request pendingRequest,
            BackendResponseParser responseCallback) {
        BackendErrorMapper errorMapper = new BackendErrorMapper();
        return ((Lifecycle) client).execute(pendingRequest, responseCallback, errorMapper);
    }

    /**
     * Sends the request and hands the response to the handler, which turns the body into the
     * result (ErrorParser kind 19 decodes it with its serializer); error responses go through
     * BackendErrorMapper.
     */
    public static Object encodeBody(ApiClient client, Request request, BackendResponseParser handler) {
        return executeRequest(client, request, handler);
    }

    /**
     * Serializes the value with the client's format and wraps it as the body of a POST to the
     * given url.
     */
    public static Request buildPostRequest(ApiClient client, HttpUrl url, Object value,
            KSerializer serializer, LabelKey headers, int defaults) {
        KeyExtra parsed = null;
        // bit 3 of the defaults mask: headers were not passed
        if ((defaults & 8) != 0) {
            headers = null;
        }
        String serialize = ((Lifecycle) client).format.encodeToString(serializer, value);
        KeyExtra contentType = JsonRequestConstants.JSON_MEDIA_TYPE;
        Charset charset = Charsets.UTF_8;
        if (contentType != null) {
            Pattern parameterPattern = KeyExtra.PARAMETER_PATTERN;
            // When the content type already names a charset it is used for encoding; otherwise
            // UTF-8 is appended and used.
            Charset charset2 = contentType.charset(null);
            if (charset2 == null) {
                String withCharset = contentType + "; charset=utf-8";
                try {
                    parsed = KeyExtra.get(withCharset);
                } catch (IllegalArgumentException e) {
                    // an unparsable type leaves the body without a content type
                }
                contentType = parsed;
            } else {
                charset = charset2;
            }
        }
        // Length is the encoded byte count, not the string length; for example "é" is two bytes in
        // UTF-8.
        byte[] bytes = serialize.getBytes(charset);
        int length = bytes.length;
        okhttp3.internal.Util.checkOffsetAndCount(bytes.length, 0, length);
        ByteArrayRequestBody body = new ByteArrayRequestBody(contentType, length, bytes);
        RequestBuilder builder = new RequestBuilder();
        builder.url = url;
        if (headers != null) {
            ApiRequests.addDeviceHeaders(builder, headers);
        }
        // Headers are applied before the method so the built request carries them.
        builder.method("POST", body);
        builder.build();
        return builder.build();
    }
}
