/*
 * Exposes a Google Play services Status for the result it belongs to.
 */
package app.launcher;

import com.google.android.gms.common.api.Status;

public interface StatusResult {
   Status getStatus();
}
