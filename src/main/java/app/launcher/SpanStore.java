package app.launcher;

import java.util.List;

/**
 * The message a SpanList builder edits: a tagged time span with its page spans.
 */
public interface SpanStore {
    void addSpan(PageInfo span);

    PageInfo getSpan(int index);

    String getTag();

    List getSpans();

    long getStartTime();

    long getEndTime();
}
