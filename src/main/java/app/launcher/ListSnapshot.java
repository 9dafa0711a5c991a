/*
 * Immutable snapshot of a timestamp, a count and four lists.
 */
package app.launcher;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class ListSnapshot {
  public final long timestamp;
  public final int count;
  public final List items;
  public final List headers;
  public final List tags;
  public final List extras;

  public ListSnapshot(long timestamp, int count, ArrayList items, List headers, List tags, List extras) {
    this.timestamp = timestamp;
    this.count = count;
    // unmodifiableList wraps without copying, so later changes to a passed list still show here. A
    // null list throws NullPointerException.
    this.items = Collections.unmodifiableList(items);
    this.headers = Collections.unmodifiableList(headers);
    this.tags = Collections.unmodifiableList(tags);
    this.extras = Collections.unmodifiableList(extras);
  }
}
