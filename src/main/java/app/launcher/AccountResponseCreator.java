/*
 * Rebuilds an AccountResponse from a parcel field by field, and sizes arrays of it, so the
 * platform can unmarshal one.
 */
package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an AccountResponse back from the safe-parcel form its writeToParcel writes (fields 1 to
 * 5 inside an object header); unknown fields are skipped. kind is the creator's number (3 for
 * AccountResponse).
 */
public final class AccountResponseCreator implements Parcelable.Creator<AccountResponse> {
    public final int kind;

    public AccountResponseCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public AccountResponse createFromParcel(Parcel parcel) {
        // The returned value is the position where this object's data ends, and the loop below
        // reads only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand for any field the parcel leaves out, so a missing field yields 0,
        // null or false rather than an error.
        int versionCode = 0;
        IBinder accountAccessorBinder = null;
        ConnectionResult account = null;
        boolean enabled = false;
        boolean fromCrossClientAuth = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each header holds a field id and a size; the id picks the reader, and skipping an
            // unknown id by its size keeps the next header aligned.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountAccessorBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    // Read with ConnectionResult's own CREATOR; stays null when field 3 is absent.
                    account = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    fromCrossClientAuth = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the read position is not exactly at end, as after a field whose size was
        // wrong.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Values go to the constructor in field-id order, 1 to 5.
        return new AccountResponse(versionCode, accountAccessorBinder, account, enabled, fromCrossClientAuth);
    }

    @Override
    public AccountResponse[] newArray(int size) {
        // The array holds nulls of the requested length, which is what Parcelable.Creator asks for
        // when typed arrays are read.
        return new AccountResponse[size];
    }
}
