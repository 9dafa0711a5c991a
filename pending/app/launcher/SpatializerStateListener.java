/*
 * Forwards both Spatializer callbacks, availability changes and enabled changes, to the owner's
 * refresh. It ignores the spatializer and the boolean passed in.
 */
package app.launcher;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    public final SpatializerOwner owner;

    public SpatializerStateListener(SpatializerOwner spatializerOwner) {
        this.owner = spatializerOwner;
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        SpatializerOwner spatializerOwner = this.owner;
        SpatializerState defaultState = SpatializerOwner.STATE_DEFAULT;
        spatializerOwner.refresh();
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        SpatializerOwner spatializerOwner = this.owner;
        SpatializerState defaultState = SpatializerOwner.STATE_DEFAULT;
        // Handled exactly like an availability change.
        spatializerOwner.refresh();
    }
}
