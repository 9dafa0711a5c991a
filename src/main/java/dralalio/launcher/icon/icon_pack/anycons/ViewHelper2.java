package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.DeepLinkDependencies;
import app.launcher.StateStore;

public class ViewHelper2 {
    // The 9th DeepLinkHandler argument HomeActivity takes from its DeepLinkDependencies.
    public static StateStore launchListenerOf(Object dependencies) {
        return ((DeepLinkDependencies) dependencies).eventChannel;
    }
}
