package app.launcher;

import com.google.android.gms.common.api.Status;

/**
 * Play services' sign-in callbacks (ISignInCallbacks): told when a sign-in call fails or ends.
 */
public interface SignInResultListener {
    void onFailure(Status status);

    void onResult(Status status);
}
