/*
 * Holds an HTTP request's url, method, headers, body provider and tags, renders them as text, and
 * copies them into a new builder. toString lists headers as name:value pairs, and headers or tags
 * only when there are any. toBuilder gives the builder its own tag map and header builder, so
 * edits made through the builder leave this request's tag map untouched.
 */
package app.launcher;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import kotlin.Pair;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** An HTTP request. */
public final class Request {
  public final HttpUrl url;
  public final String method;
  public final Headers headers;
  public final BodyProvider provider;
  public final Map tags;

  /**
   * The constructor does not set this field, so it stays null until something assigns it.
   */
  public okhttp3.CacheControl executor;

  public Request(HttpUrl url, String method, Headers headers, BodyProvider provider,
      Map tags) {
    this.url = url;
    this.method = method;
    this.headers = headers;
    this.provider = provider;
    this.tags = tags;
  }

  /**
   * Example: a GET with the single header Accept: text/html and no tags renders as
   * Request{method=GET, url=<the url's text>, headers=[Accept:text/html]}.
   */
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("Request{method=");
    builder.append(method);
    builder.append(", url=");
    builder.append(url);
    Headers headerList = headers;
    if (headerList.size() != 0) {
      builder.append(", headers=[");
      int i = 0;
      Iterator it = headerList.iterator();
      while (it.hasNext()) {
        Object next = it.next();
        int nextIndex = i + 1;
        // the running index has overflowed the int range
        if (i < 0) {
          ListFactory.throwIndexOverflow();
          throw null;
        }
        Pair pair = (Pair) next;
        String name = (String) pair.getFirst();
        String value = (String) pair.getSecond();
        // The separator goes before every pair except the first.
        if (i > 0) {
          builder.append(", ");
        }
        builder.append(name);
        builder.append(':');
        builder.append(value);
        i = nextIndex;
      }
      builder.append(']');
    }
    Map map = tags;
    if (!map.isEmpty()) {
      builder.append(", tags=");
      builder.append(map);
    }
    builder.append('}');
    return builder.toString();
  }

  public RequestBuilder toBuilder() {
    RequestBuilder builder = new RequestBuilder(0);
    builder.tags = new LinkedHashMap();
    builder.url = url;
    builder.method = method;
    builder.provider = provider;
    Map map = tags;
    // An empty source gets a fresh map; otherwise the entries are copied, so the builder never
    // shares this request's map.
    builder.tags = map.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(map);
    builder.headers = headers.newBuilder();
    return builder;
  }

  /** The request builder, as its Kotlin callers build it (Request.Builder()). */
  public static class Builder extends RequestBuilder {
    /** The url given as text; a malformed one throws IllegalArgumentException. */
    public Builder url(String url) {
      url(HttpUrl.get(url));
      return this;
    }
  }
}
