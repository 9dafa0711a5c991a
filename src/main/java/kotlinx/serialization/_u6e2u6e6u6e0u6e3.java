/*
 * Returns the serviceFactory field of a DeepLinkDependencies object that callers pass in as a
 * plain Object.
 */
package kotlinx.serialization;

import app.launcher.DeepLinkDependencies;
import app.launcher.ServiceFactory4;

public class _u6e2u6e6u6e0u6e3 {
    public static ServiceFactory4 _ۣۣۨ(Object dependencies) {
        return ((DeepLinkDependencies) dependencies).serviceFactory;
    }
}
