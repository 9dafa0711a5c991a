/*
 * Receives sign-in results over a Binder under the ISignInCallbacks descriptor and hands the
 * Status to a pending result. onTransact reads the parcel for transaction codes 101 to 103,
 * routing 102 to onFailure and 103 to onResult. callbackType decides which of the two forwards the
 * Status: 0 for onFailure and 1 for onResult, while the other method throws. Code 101 reads its
 * account and status but is unsupported and throws.
 */
package app.launcher;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInCallbacksStub extends BinderStub implements SignInResultListener {
    public final int callbackType;
    public final com.google.android.gms.common.api.internal.BasePendingResult callback;

    public SignInCallbacksStub(com.google.android.gms.common.api.internal.BasePendingResult callback, int callbackType) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 1);
        this.callbackType = callbackType;
        this.callback = callback;
    }

    @Override
    public void onResult(Status status) {
        switch (this.callbackType) {
            case 1:
                this.callback.setResult(status);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Codes other than 101 to 103 return false and are left unhandled. Codes 102 and 103 write
        // a no-exception reply and return true.
        if (code != 101) {
            if (code == 102) {
                Status status = (Status) ParcelUtils.readNullableParcelable(data, Status.CREATOR);
                ParcelUtils.enforceFullyConsumed(data);
                onFailure(status);
            } else {
                if (code != 103) {
                    return false;
                }
                Status status = (Status) ParcelUtils.readNullableParcelable(data, Status.CREATOR);
                ParcelUtils.enforceFullyConsumed(data);
                onResult(status);
            }
            reply.writeNoException();
        } else {
            // Both values are read even though they are discarded, so the parcel can be checked as
            // fully consumed before the throw.
            ParcelUtils.readNullableParcelable(data, GoogleSignInAccount.CREATOR);
            ParcelUtils.readNullableParcelable(data, Status.CREATOR);
            ParcelUtils.enforceFullyConsumed(data);
            throw new UnsupportedOperationException();
        }
        return true;
    }

    @Override
    public void onFailure(Status status) {
        switch (this.callbackType) {
            case 0:
                this.callback.setResult(status);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
