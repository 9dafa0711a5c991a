/*
 * Carries a result code, a request id and an Intent as a parcelable status result, written as
 * fields 1 to 3 in one header block.
 */
package app.launcher;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ResolveRequest extends SafeParcelable implements StatusResult {
    public static final Parcelable.Creator<ResolveRequest> CREATOR = new ParcelCreator(26);
    public final Intent intent;
    public final int requestId;
    public final int resultCode;

    public ResolveRequest(int i, int i2, Intent intent2) {
        this.resultCode = i;
        this.requestId = i2;
        this.intent = intent2;
    }

    /**
     * Only requestId decides: 0 gives RESULT_SUCCESS, and any other value, such as 7, gives
     * RESULT_CANCELED. resultCode is not consulted.
     */
    @Override
    public final Status getStatus() {
        return this.requestId == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position goes in i1, so the caller's flags in i can still be passed on when
        // the Intent is written.
        int i1 = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.requestId);
        ParcelWriter.writeParcelable(parcel, 3, this.intent, i);
        ParcelWriter.endHeader(parcel, i1);
    }
}
