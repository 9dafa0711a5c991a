package app.launcher;

import android.app.PendingIntent;

/** Describes a notification's pending intent for debug text: the app that created it. */
public final class PendingIntentFormatter {

    private PendingIntentFormatter() {
    }

    public static String format(PendingIntent intent) {
        return "PendingIntent(" + intent.getCreatorPackage() + ")";
    }
}
