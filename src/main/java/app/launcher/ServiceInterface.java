package app.launcher;

import android.os.IInterface;

/**
 * The binder interface ServiceProxy stands for on the client side; no call of it is made through
 * the proxy yet.
 */
public interface ServiceInterface extends IInterface {
}
