package app.launcher;

import java.io.IOException;

/**
 * A unit of work run by a loader on its thread (e.g. fetching and parsing a streaming manifest);
 * cancelLoad asks a running load to stop.
 */
public interface LoadTask {
    void load() throws IOException;

    void cancelLoad();
}
