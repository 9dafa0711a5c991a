package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CREATOR of the view saved states; kind 2 makes a CheckedState, any other kind a
 * PagerSavedState. Without a class loader the states read their superstate with null.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 2:
                return new CheckedState(parcel, loader);
            default:
                return new PagerSavedState(parcel, loader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 2:
                return new CheckedState[size];
            default:
                return new PagerSavedState[size];
        }
    }
}
