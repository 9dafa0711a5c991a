package app.launcher;

import java.io.IOException;

/**
 * A media source's load-event listener, as SourceEventDispatcher's listeners receive a failed
 * load (ActionCallback): the window index and media period of the dispatcher, the load, its
 * data, the error, and whether the load was cancelled for good (fatal).
 */
public interface LoadEventListener {
    void report(int windowIndex, Object mediaPeriodId, LoadInfo loadInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);
}
