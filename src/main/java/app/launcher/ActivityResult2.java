/*
 * Carries an activity's result code and optional result Intent through a Parcel. writeToParcel
 * fixes the field order that the ParcelCreator held in CREATOR must read back.
 */
package app.launcher;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult2 implements Parcelable {
    public static final Parcelable.Creator<ActivityResult2> CREATOR = new ParcelCreator(0);
    public final int resultCode;
    public final Intent data;

    public ActivityResult2(Intent data2, int resultCode2) {
        this.resultCode = resultCode2;
        this.data = data2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 0/1 presence flag comes before the Intent, so a reader can tell a null data field from
        // a written Intent.
        dest.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
        int resultCode = this.resultCode;
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code, such as 5, prints as
        // its plain number.
        return builder.append(resultCode != -1
                ? resultCode != 0 ? String.valueOf(resultCode) : "RESULT_CANCELED" : "RESULT_OK")
                .append(", data=").append(this.data).append('}').toString();
    }
}
