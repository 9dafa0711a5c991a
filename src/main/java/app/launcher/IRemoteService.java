/*
 * An Android IInterface: sendData takes a timestamp, Bundle, key and value, and getVersion returns
 * an int.
 */
package app.launcher;

import android.os.Bundle;
import android.os.IInterface;

public interface IRemoteService extends IInterface {

    public void sendData(long timestamp, Bundle bundle, String key, String value);

    public int getVersion();
}
