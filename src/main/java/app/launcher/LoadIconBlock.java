package app.launcher;

import android.content.pm.LauncherActivityInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * A shortcut-config activity's own icon, as its item's icon load asks for it: kind 4, the resolved
 * activity's icon from the package manager (ResolvedActivity2); kind 5, the launcher activity's
 * icon at the icon factory's density (LauncherAppItem, as LauncherTask2 4 reads it).
 */
public final class LoadIconBlock implements Function0 {
    public final Object owner;
    public final int kind;

    public LoadIconBlock(Object owner, Continuation completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4: {
                ResolvedActivity2 item = (ResolvedActivity2) owner;
                return item.activityInfo.loadIcon(item.packageManager);
            }
            default: {
                LauncherAppItem item = (LauncherAppItem) owner;
                LauncherActivityInfo info = item.activityInfo;
                return new LauncherTask2(4, info, item.getIconFetcher().getOrCreateHelper()).invoke();
            }
        }
    }
}
