/*
 * Carries a requested width, height and mode, plus a decider, behind an initialized flag that both
 * getters check, throwing when it is false. The three-argument constructor sets the flag when the
 * width isn't -1 and no decider is left; the no-argument constructor leaves it false.
 * writeToParcel reads through the getters, so only an initialized request can be written.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class LayoutRequest implements Parcelable {

    public static final LayoutRequestCreator CREATOR = new LayoutRequestCreator();

    public int requestWidth = -1;
    public int requestHeight = -1;
    public int requestMode;
    public LayoutDecider decider;
    public boolean initialized;

    public LayoutRequest() {
    }

    // bits of defaultsMask select the default value for requestMode (2) and decider (8)
    public LayoutRequest(int requestWidth, int requestMode, int defaultsMask) {
        this();
        LayoutDecider decider = DefaultDeciderReference.DEFAULT_DECIDER;
        if ((defaultsMask & 2) != 0) {
            requestMode = 0;
        }
        if ((defaultsMask & 8) != 0) {
            decider = null;
        }
        this.requestWidth = requestWidth;
        this.requestMode = requestMode;

        this.requestHeight = -1;

        this.decider = decider;

        if (!this.initialized && requestWidth != -1 && decider == null) {
            this.initialized = true;
        }

    }

    public final int getRequestWidth() throws Exception {
        if (!this.initialized) {
            throw new Exception("LayoutRequest has not been initialized.");
        } else {
            return this.requestWidth;
        }
    }

    public final int getRequestHeight() throws Exception {
        if (!this.initialized) {
            throw new Exception("LayoutRequest has not been initialized.");
        } else {
            return this.requestHeight;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        try {
            // Values go onto the parcel as width, mode, height, and a reader must take them in
            // that same order.
            dest.writeInt(this.getRequestWidth());
            if (!this.initialized) {
                throw new Exception("LayoutRequest has not been initialized.");
            } else {
                dest.writeInt(this.requestMode);
                dest.writeInt(this.getRequestHeight());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // passes on a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
