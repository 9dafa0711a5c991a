/*
 * Holds a default tag of 0; class loading also calls Logger.tagWithPrefix("InputMerger").
 */
package app.launcher;

public abstract class WorkTags {
    public static final int DEFAULT_TAG;

    static {
        DEFAULT_TAG = 0;
        androidx.work.Logger.tagWithPrefix("InputMerger");
    }
}
