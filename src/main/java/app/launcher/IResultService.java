/*
 * Android IInterface contract that takes a ResultCallback and separately signals completion.
 */
package app.launcher;

import android.os.IInterface;

public interface IResultService extends IInterface {
    void onResult(ResultCallback callback);
    void notifyComplete();
}
