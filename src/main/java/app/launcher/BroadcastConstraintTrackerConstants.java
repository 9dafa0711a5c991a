/*
 * Holds a zero default id and calls Logger.tagWithPrefix once at class load.
 */
package app.launcher;

public abstract class BroadcastConstraintTrackerConstants {

    public static final int defaultId;

    static {
        defaultId = 0;
        androidx.work.Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    }
}
