/*
 * Holds plain mutable state with no methods: a list of buffers, a size that starts at 5, and two
 * timestamps that start at 0.
 */
package app.launcher;

import java.util.ArrayList;

public final class ListBuffer {
    public final ArrayList buffers = new ArrayList<>();
    public int bufferSize = 5;
    public long lastBufferingTimestamp = 0;
    public long lastReadTimestamp = 0;
}
