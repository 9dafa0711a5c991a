/*
 * Binder-capable callback interface that delivers one Bundle through onResult.
 */
package app.launcher;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    void onResult(Bundle bundle);
}
