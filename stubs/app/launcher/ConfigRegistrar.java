// Stand-in for Firebase Remote Config's RemoteConfigRegistrar (firebase-config is not served): registers ConfigComponent
// with the Firebase component runtime, so FirebaseApp.get(ConfigComponent.class) finds it. Found through
// ComponentDiscoveryService's meta-data "com.google.firebase.components:app.launcher.ConfigRegistrar".
package app.launcher;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public final class ConfigRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.<Component<?>>singletonList(
                Component.builder(ConfigComponent.class).name("fire-rc").factory(container -> new ConfigComponent()).build());
    }
}
