package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * AndroidX's AbsSavedState, the base its subclasses extend. The no-argument form is the empty
 * state: AbsSavedState keeps no super state when handed its EMPTY_STATE.
 */
public abstract class ParcelableState extends AbsSavedState {
    protected ParcelableState() {
        super(AbsSavedState.EMPTY_STATE);
    }

    protected ParcelableState(Parcelable superState) {
        super(superState);
    }

    protected ParcelableState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
