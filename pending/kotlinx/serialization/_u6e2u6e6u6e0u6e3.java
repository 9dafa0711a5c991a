package kotlinx.serialization;

import app.launcher.DeepLinkDependencies;
import app.launcher.ServiceFactory;

public class _u6e2u6e6u6e0u6e3 {
    public static ServiceFactory _ۣۣۨ(Object dependencies) {
        return ((DeepLinkDependencies) dependencies).serviceFactory;
    }
}
