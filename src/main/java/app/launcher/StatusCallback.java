/*
 * Binder interface that hands a Google Play services Status to either a failure callback or a
 * result callback.
 */
package app.launcher;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onFailure(Status status);

    void onResult(Status status);
}
