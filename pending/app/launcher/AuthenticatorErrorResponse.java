/*
 * Holds a FIDO2 authenticator error as a parcelable value made of an ErrorCode, an optional
 * message and a request code. The constructor turns the raw int into an ErrorCode and refuses
 * codes with no mapping, so every instance carries a known code. equals and hashCode both use all
 * three fields. toString lists the numeric code, plus the message when there is one. writeToParcel
 * stores the fields under numbered entries for CREATOR to rebuild.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.ErrorCode.UnsupportedErrorCodeException;

import java.util.Arrays;

public final class AuthenticatorErrorResponse extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AuthenticatorErrorResponse> CREATOR = new ErrorResponseCreator(18);

    public final ErrorCode errorCode;
    public final String errorMessage;
    public final int requestCode;

    public AuthenticatorErrorResponse(String errorMessage, int errorCodeInt, int requestCode) {
        try {
            // toErrorCode throws a checked exception for ints with no ErrorCode, and it is
            // rethrown unchecked so callers need no try block.
            errorCode = ErrorCode.toErrorCode(errorCodeInt);
        } catch (UnsupportedErrorCodeException e) {
            throw new IllegalArgumentException(e);
        }

        this.errorMessage = errorMessage;
        this.requestCode = requestCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthenticatorErrorResponse)) {
            return false;
        }

        AuthenticatorErrorResponse authenticatorErrorResponse = (AuthenticatorErrorResponse) obj;
        return Checks.equal(errorCode, authenticatorErrorResponse.errorCode)
                && Checks.equal(errorMessage, authenticatorErrorResponse.errorMessage)
                && Checks.equal(requestCode, authenticatorErrorResponse.requestCode);

    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal responses hash alike.
        return Arrays.hashCode(new Object[]{errorCode, errorMessage, requestCode});
    }

    @Override
    public final String toString() {
        BadgeAnimator toStringHelper = new BadgeAnimator(getClass().getSimpleName(), 27);
        String errorCodeCode = String.valueOf(errorCode.code);
        // The errorCode entry is linked onto the helper's tail by hand: the old tail's next is
        // pointed at it, and then it becomes the tail.
        ConfigurationCallback helper = new ConfigurationCallback(27);
        ((ConfigurationCallback) toStringHelper.config).next = helper;
        toStringHelper.config = helper;
        helper.value = errorCodeCode;
        helper.name = "errorCode";
        if (errorMessage != null) {
            toStringHelper.addField("errorMessage", errorMessage);
        }
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = ParcelWriter.beginHeader(parcel, 20293);
        int errorCodeCode = errorCode.code;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(errorCodeCode);
        ParcelWriter.writeString(parcel, 3, errorMessage);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(requestCode);
        ParcelWriter.finish(parcel, begin);
    }
}
