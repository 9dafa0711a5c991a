/*
 * Static wrappers that cast their arguments: one hands a LiveData an observer tied to the owner's
 * lifecycle, and the others switch a HostWrapper's listening state.
 */
package dralalio.launcher.invite;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.launcher.HostWrapper;

public class LiveDataFlagHelper {
    public static void observe(Object liveData, Object owner, Object observer) {
        ((LiveData) liveData).observe((LifecycleOwner) owner, (Observer) observer);
    }

    public static void attach(Object host, boolean listening) {
        ((HostWrapper) host).setListening(listening);
    }

    public static void setActive(Object host, boolean listening) {
        ((HostWrapper) host).setListening(listening);
    }

    /**
     * Writes isListening directly, without the setListening call that attach and setActive make.
     */
    public static void setFlag(Object host, boolean listening) {
        ((HostWrapper) host).isListening = listening;
    }
}
