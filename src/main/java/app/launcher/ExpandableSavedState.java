/*
 * Saved view state for an expandable view, made of three offsets, an expanded flag and a list of
 * children, carried through the Android Parcel mechanism.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public final class ExpandableSavedState extends View.BaseSavedState {
    public float offsetX;
    public float offsetZ;
    public boolean expanded;
    public ArrayList children;
    public float offsetY;

    public static final Parcelable.Creator<ExpandableSavedState> CREATOR = new ParcelCreator(4);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(this.offsetX);
        out.writeFloat(this.offsetY);
        out.writeList(this.children);
        out.writeFloat(this.offsetZ);
        // Written as offsetX, offsetY, children, offsetZ, then expanded as a one-element boolean
        // array; any reader must consume them in this same order.
        out.writeBooleanArray(new boolean[]{this.expanded});
    }

    public ExpandableSavedState(Parcel parcel) {
        super(parcel);
    }

    public ExpandableSavedState(Parcelable superState) {
        super(superState);
    }
}
