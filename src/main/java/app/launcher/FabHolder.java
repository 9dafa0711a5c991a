/*
 * Immutable bundle of a FloatingActionButton, a BooleanRef and a visibility flag, stored exactly
 * as they are passed in.
 */
package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabHolder {
    public final BooleanRef host;
    public final FloatingActionButton fab;
    public final boolean visible;

    public FabHolder(BooleanRef booleanRef, FloatingActionButton fab, boolean visible) {
        this.host = booleanRef;
        this.fab = fab;
        this.visible = visible;
    }
}
