package app.launcher;

import java.util.ArrayList;

/** The app list repository: the apps of the usage state as a list of AppItems. */
public class AppRepositoryImpl implements app.launcher.apps.AppRepository {
    public final UsageMutableState state;

    public AppRepositoryImpl(UsageMutableState state) {
        this.state = state;
    }

    public final ArrayList getApps() {
        return new ArrayList(state.registry.getValue());
    }

}
