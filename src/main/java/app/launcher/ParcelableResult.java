/*
 * Parcelable result pairing a list of entries with a token string, serialized in a field-numbered
 * layout. Its status is derived from the token alone.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableResult extends BaseParcelable implements StatusResult {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelCreator(29);
    public final List entries;
    public final String token;

    /**
     * The token comes first in the arguments but is stored after the list; keep this order when
     * calling.
     */
    public ParcelableResult(String str, ArrayList list) {
        this.entries = list;
        this.token = str;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The header position returned here must go to endObjectHeader after the fields are
        // written.
        int objectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field numbers 1 and 2 identify entries and token in the parcel, so the CREATOR side must
        // read them under the same numbers.
        ParcelWriter.writeList(parcel, 1, this.entries);
        ParcelWriter.writeString(parcel, 2, this.token);
        ParcelWriter.endObjectHeader(parcel, objectHeader);
    }

    @Override
    public Status getStatus() {
        // A non-null token means success; a null token means RESULT_CANCELED, whatever the entries
        // hold.
        return this.token != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }
}
