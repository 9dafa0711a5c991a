package app.launcher;

/**
 * The message an {@link IntValueAdapter} builder edits: it takes int values one at a time.
 */
public interface CodedWriter {
    void writeInt(int value);
}
