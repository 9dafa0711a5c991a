/*
 * Immutable holder for one page request; the constructor copies each argument into a public final
 * field and checks nothing, so null references and any numeric values are kept unchanged.
 */
package app.launcher;

import java.util.HashMap;

public final class PageRequest {

  public final long requestId;

  public final RequestSource source;

  public final String url;

  /**
   * The map is stored by reference, so later changes the caller makes to it show through this
   * field.
   */
  public final HashMap headers;

  public final CachePolicy policy;

  public final long expiryMillis;

  public final long startMillis;

  public final long sizeBytes;

  public final int priority;

  public PageRequest(long requestId, RequestSource source, String url, HashMap headers, CachePolicy policy, long expiryMillis, long startMillis, long sizeBytes, int priority) {
    this.requestId = requestId;
    this.source = source;
    this.url = url;
    this.headers = headers;
    this.policy = policy;
    this.expiryMillis = expiryMillis;
    this.startMillis = startMillis;
    this.sizeBytes = sizeBytes;
    this.priority = priority;
  }
}
