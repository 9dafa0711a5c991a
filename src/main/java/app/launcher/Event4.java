package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The upload batches the measurement service hands back over the binder: a list of parcelable
 * batches, written and read as one list.
 */
public final class Event4 implements Parcelable {
    public static final Parcelable.Creator<Event4> CREATOR = new Parcelable.Creator<Event4>() {
        @Override
        public Event4 createFromParcel(Parcel source) {
            ArrayList items = source.readArrayList(Event4.class.getClassLoader());
            return new Event4(items == null ? new ArrayList() : items);
        }

        @Override
        public Event4[] newArray(int size) {
            return new Event4[size];
        }
    };

    public final List items;

    public Event4(List items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.items);
    }
}
