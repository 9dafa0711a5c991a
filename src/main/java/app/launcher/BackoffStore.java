package app.launcher;

import java.util.regex.Pattern;

/**
 * The one clock holder BackoffPolicy reads the time through (Firebase installations' Utils, as
 * copied): made once, on the first BackoffPolicy.
 */
public final class BackoffStore {
    /** A Firebase API key: "A" and 38 word characters or dashes. */
    public static final Pattern pattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static BackoffStore instance;

    public final PrefsHolder clock;

    public BackoffStore(PrefsHolder clock) {
        this.clock = clock;
    }
}
