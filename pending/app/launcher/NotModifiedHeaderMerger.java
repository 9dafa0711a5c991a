/*
 * Merges headers when a network response has status 304 and a cached response exists; any other
 * case returns the network response unchanged. Cached headers are copied first, then network
 * headers overwrite them by key, and the merged map is placed onto the network response.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class NotModifiedHeaderMerger implements ResponseInterceptor {
    @Override
    public final ResponseHolder createResponse(Response response, RequestInfo requestInfo) {
        return new ResponseHolder(response);
    }

    @Override
    public final Object intercept(Response cachedResponse, RequestInfo requestInfo, Response networkResponse, Chain chain, Options options) {
        if (networkResponse.statusCode != 304 || cachedResponse == null) {
            return new InterceptResult(networkResponse);
        }
        Headers cachedHeaders = cachedResponse.headers;
        Headers networkHeaders = networkResponse.headers;
        // Throws NullPointerException here if the cached response carries no headers object.
        cachedHeaders.getClass();
        Map cachedValues = cachedHeaders.values;
        LinkedHashMap map = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) cachedValues.entrySet()) {
            map.put(entry.getKey(), new ArrayList((Collection) entry.getValue()));
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) networkHeaders.values.entrySet()) {
            String key = (String) entry2.getKey();
            // Network keys are lowercased but cached keys are copied as they are, so a network
            // value replaces a cached one only when the cached key is already lowercase; cached
            // ETag and network etag both stay in the map.
            map.put(key.toLowerCase(Locale.ROOT), new ArrayList((List) entry2.getValue()));
        }
        return new InterceptResult(Response.withHeaders(networkResponse, new Headers(MapUtils.copyOf(map)), 39));
    }
}
