/*
 * Font request callback that, unless cancelled, asks the holder's target, cast to TargetHost,
 * whether a typeface can be applied and, if so, calls setApplied(false). On success it checks the
 * retrieved typeface; on failure it checks the typeface given at construction.
 */
package app.launcher;

import android.graphics.Typeface;

public final class FontLoadCallback extends CoordinateConverter {
    /**
     * When true, both callbacks return before touching the target.
     */
    public boolean cancelled;
    public final TypedHolder holder;
    public final Typeface typeface;

    public FontLoadCallback(TypedHolder holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean isCacheResult) {
        if (this.cancelled) {
            return;
        }
        // Throws ClassCastException if target is not a TargetHost.
        TargetHost host = (TargetHost) this.holder.target;
        if (host.canApply(typeface)) {
            host.setApplied(false);
        }
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        if (this.cancelled) {
            return;
        }
        TargetHost host = (TargetHost) this.holder.target;
        if (host.canApply(this.typeface)) {
            host.setApplied(false);
        }
    }
}
