/*
 * Holds three casting accessors: one reads a RecyclerView's layout manager, one reads an
 * ActivityState's lastFocusLostTime, and one reads the DeviceProfile in a TripleHolder's second
 * slot.
 */
package j$.time.format;

import androidx.recyclerview.widget.RecyclerView;
import app.launcher.ActivityState;
import app.launcher.DeviceProfile;
import app.launcher.TripleHolder;

public class _u6e8u6e6u6e2u6e3 {
    public static RecyclerView.LayoutManager _ۣ۟ۥۣۡ(Object recyclerView) {
        return ((RecyclerView) recyclerView).getLayoutManager();
    }

    public static long _ۡۡۡۦ(Object state) {
        return ((ActivityState) state).lastFocusLostTime;
    }

    /**
     * The second field is untyped and cast here, so any value that is not a DeviceProfile throws
     * ClassCastException.
     */
    public static DeviceProfile _۟ۦۡۤۡ(Object viewModel) {
        return (DeviceProfile) ((TripleHolder) viewModel).second;
    }
}
