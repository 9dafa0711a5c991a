package app.launcher;

import android.os.UserHandle;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The apps' usage state: the current list of AppItems, published as a state flow. */
public class UsageMutableState implements UsageSource {
    public final MutableStateFlow<List<Object>> registry = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    /** The AppItem of the entry's package and user, or null when the state holds none. */
    public final AppItem resolve(AppEntry item) {
        String packageName = item.userInfo.packageName;
        UserHandle user = item.userInfo.user;
        for (Object candidate : registry.getValue()) {
            if (candidate instanceof AppItem) {
                PackageUser key = ((AppItem) candidate).key;
                if (key.packageName.equals(packageName) && (key.user == null ? user == null : key.user.equals(user))) {
                    return (AppItem) candidate;
                }
            }
        }
        return null;
    }
}
