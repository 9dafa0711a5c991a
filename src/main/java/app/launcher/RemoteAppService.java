/*
 * Binder interface type with no methods beyond those inherited from IInterface.
 */
package app.launcher;

import android.os.IInterface;

public interface RemoteAppService extends IInterface {
}
