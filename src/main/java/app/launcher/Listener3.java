/*
 * Callback that receives a Google Play services ConnectionResult.
 */
package app.launcher;

import com.google.android.gms.common.ConnectionResult;

public interface Listener3 {
    void onEvent(ConnectionResult accountRequest);
}
