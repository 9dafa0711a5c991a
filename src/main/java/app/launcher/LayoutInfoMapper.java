package app.launcher;

import android.app.Activity;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.ExtensionsWindowLayoutInfoAdapter;

/** Turns the window extensions' layout info for an activity into the launcher's WindowLayoutSnapshot of display features. */
public final class LayoutInfoMapper {
    private LayoutInfoMapper() {
    }

    public static WindowLayoutSnapshot map(Activity activity, WindowLayoutInfo info) {
        return new WindowLayoutSnapshot(ExtensionsWindowLayoutInfoAdapter.INSTANCE.translate$window_release(activity, info).getDisplayFeatures());
    }
}
