package app.launcher;

import com.google.android.gms.common.ConnectionResult;

/**
 * Single-method callback that receives a ConnectionResult.
 */
public interface Callback4 {
    void deliver(ConnectionResult accountRequest);
}
