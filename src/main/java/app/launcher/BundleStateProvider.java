/*
 * Declares a single method that supplies state as an Android Bundle.
 */
package app.launcher;

import android.os.Bundle;

public interface BundleStateProvider  {
    Bundle getState();
}
