package app.launcher;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

public final class PackageSource extends AbstractSource {
    public final ApplicationInfo appInfo;
    public final PackageManager packageManager;

    public PackageSource(
            ApplicationInfo appInfo,
            PackageManager packageManager,
            UserHandle user,
            LauncherPayload payload,
            Formatter resolver) {

        // The label is loaded from the package manager once and passed through so every derived
        // key uses the same string.
        this(
                appInfo,
                packageManager,
                new PackageUser(appInfo.packageName, user),
                CursorColumns.map(appInfo.loadLabel(packageManager)),
                resolver,
                payload
        );
    }

    // The label is loaded once and shared by all superclass arguments.
    private PackageSource(
            ApplicationInfo appInfo,
            PackageManager packageManager,
            PackageUser packageUser,
            String label,
            Formatter resolver,
            LauncherPayload payload) {

        // Each instance takes a new id from a shared atomic counter, so ids are distinct even
        // across threads.
        super(
                packageUser,
                new IntPair(AbstractSource.idCounter.getAndIncrement(), 8),
                label,
                ((LabelIndexer) resolver).indexLabel(label),
                new CharKey(
                        ((LabelIndexer) resolver).sectionKey(label)
                ),
                null,
                payload
        );

        this.appInfo = appInfo;
        this.packageManager = packageManager;
    }

    @Override
    public final Object load(Context context, boolean quiet, Continuation2 continuation) {
        TaskDispatcher dispatcher = DispatcherRegistry.DEFAULT;

        return CoroutineBuilders.usageStats(
                Dispatchers2.CONTEXT,
                new AppSuspendLambda(this, context, quiet, null, 7),
                continuation
        );
    }
}
