package app.launcher;

import android.util.Log;

/** The analytics client's logs: log for progress, errorLog for failures. */
public final class ReferrerState {
    public final ReferrerLog log = new ReferrerLog(Log.VERBOSE);
    public final ReferrerLog errorLog = new ReferrerLog(Log.ERROR);
}
