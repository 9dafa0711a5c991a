package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator of LayoutRequest: reads width, mode and height in the order writeToParcel wrote them. */
public final class LayoutRequestCreator implements Parcelable.Creator {
    @Override
    public final LayoutRequest createFromParcel(Parcel source) {
        LayoutRequest request = new LayoutRequest();
        request.requestWidth = source.readInt();
        request.requestMode = source.readInt();
        request.requestHeight = source.readInt();
        // Only an initialized request can be written, so the one read back is initialized too.
        request.initialized = true;
        return request;
    }

    @Override
    public final LayoutRequest[] newArray(int size) {
        return new LayoutRequest[size];
    }
}
