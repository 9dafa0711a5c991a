package app.launcher;

import java.util.ArrayList;

/**
 * Items waiting to be processed; reset drops every one still waiting.
 */
public final class PendingQueue {
    public final ArrayList items = new ArrayList();

    public final synchronized void reset() {
        items.clear();
    }
}
