package com.google.firebase.abt;

import app.launcher.SearchPanelController;
import dralalio.launcher.ui.CloseAppAnimationView;
import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6e6u6e7u6e3u6e5 {
    public static SearchPanelController _۟ۦ۠(Object obj) {
        return ((HomeActivity) obj).searchPanelController;
    }

    public static Object _۟ۥۢۡ۟() {
        // Read only so the caller can null-check it before the close animation uses the class
        // (as FrameCallbackTask does).
        return CloseAppAnimationView.Companion;
    }
}
