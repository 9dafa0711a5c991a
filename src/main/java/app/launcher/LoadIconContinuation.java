/*
 * Holds the suspended state of IconFactory.loadIcon: the fields keep its working values between
 * suspensions, and invokeSuspend starts the call again.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.os.UserHandle;

public final class LoadIconContinuation extends Continuation2 {
    public IconProvider2 candidates;
    public BadgeProvider badgeProvider;
    public IconSource source;
    public boolean isCancelled;
    public boolean isPending;
    public int label;
    public Object result;
    public Drawable icon;
    public UserHandle user;
    public final IconFactory owner;

    public LoadIconContinuation(IconFactory iconFactory, Continuation2 continuation) {
        super(continuation);
        this.owner = iconFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resuming, so loadIcon restores its state from
        // these fields rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.loadIcon(null, null, null, null, null,
                false, false, this);
    }
}
