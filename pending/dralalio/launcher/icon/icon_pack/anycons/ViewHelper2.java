package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.DeepLinkDependencies;
import app.launcher.EventChannel;

public class ViewHelper2 {
    // The 9th DeepLinkHandler argument HomeActivity takes from its DeepLinkDependencies.
    public static EventChannel launchListenerOf(Object dependencies) {
        return ((DeepLinkDependencies) dependencies).eventChannel;
    }
}
