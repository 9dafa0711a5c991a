/*
 * Continuation for WallpaperLauncher.launchForResult that saves the resumed value, sets the sign
 * bit of state to flag resumption, and re-enters with itself, keeping the intent, bundle and int
 * in fields across suspension.
 */
package app.launcher;

import android.content.Intent;
import android.os.Bundle;

public final class SuspendResume extends Continuation2 {
    public Object result;
    public int state;
    public int savedInt;
    public final WallpaperLauncher launcher;
    public Intent savedIntent;
    public Bundle savedBundle;

    public SuspendResume(final WallpaperLauncher launcher, final Continuation2 continuation) {
        super(continuation);
        this.launcher = launcher;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.launcher.launchForResult(null, 0, null, this);
    }
}
