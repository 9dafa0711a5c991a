/*
 * Binder interface that extends Android's IInterface and adds no methods of its own.
 */
package app.launcher;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
}
