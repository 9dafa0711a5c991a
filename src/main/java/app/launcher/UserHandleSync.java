/*
 * Syncs the managed-profile state of one user into stored records. It asks the profile checker
 * whether the handle is a managed profile, then loads that user's summaries and shortcut details
 * by serial number and writes each back through the writer with a bit set or cleared to match.
 * Both database reads run through DBUtil.performBlocking.
 */
package app.launcher;

import app.launcher.DBUtil;

import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class UserHandleSync extends AbstractRequestHandler {
    public final ExtraMarker provider;
    public final ItemCache settings;
    public final Session2 notifier;
    public final UserHandle userHandle;

    public UserHandleSync(CoroutineScope3 appScope, AppsProviderHolder idp, Database appDatabase, ExtraMarker bReprovisionProvider, ItemCache appSettings, Session2 appNotifier, UserHandle appHandle) {
        super(true, appScope, idp, appDatabase, 1);
        this.provider = bReprovisionProvider;
        this.settings = appSettings;
        this.notifier = appNotifier;
        this.userHandle = appHandle;
    }

    // Sets or clears the user's flag on every stored summary and info of this user.
    @Override
    public final Object load(ModelWriter writer) {
        FeatureFlags3 flags = (FeatureFlags3) this.provider;
        boolean flagged = flags.getProfileTypeChecker().isManagedProfile(this.userHandle);
        LauncherItemLoader loader = this.settings.current();
        long userSerial = flags.getSerialNumber(this.userHandle);
        Database appDatabase = this.database;
        ActivityDataSource activitySource = appDatabase.getSurveyDao();
        // Summaries are looked up by the user's serial number, not by the UserHandle itself.
        List summaries = (List) DBUtil.performBlocking(activitySource.db, true, false, new DbQueryTask(1, userSerial, activitySource));
        for (AppSummary summary : (Iterable<AppSummary>) summaries) {
            int i = summary.flags;
            // Bit 1024 mirrors the managed-profile result and -1025 is its complement, so flags
            // 1029 become 5 when not flagged and 5 becomes 1029 when flagged.
            summary.flags = flagged ? i | 1024 : i & -1025;
            // Each rewritten summary is stamped with the current loader's stamp.
            summary.lastUpdatedDate = loader.stamp;
            writer.updateEntry(summary);
        }
        IconCache iconCache = appDatabase.getRecordDao();
        List infos = (List) DBUtil.performBlocking(iconCache.db, true, false, new DbQueryTask(10, userSerial, iconCache));
        // notifyChange runs once, before any shortcut write, and only when at least one info was
        // found.
        if (!infos.isEmpty()) {
            this.notifier.notifyChange();
            Iterator iterator = infos.iterator();
            while (iterator.hasNext()) {
                ShortcutDetail info = (ShortcutDetail) iterator.next();
                int i2 = info.flags;
                // Same pattern with bit 32: -33 clears it, so 37 becomes 5 when not flagged and 5
                // becomes 37 when flagged.
                info.flags = flagged ? i2 | 32 : i2 & -33;
                writer.writeShortcut(info);
            }
        }
        // Returns Unit as the load result; the changes themselves go out through the writer.
        return Unit.INSTANCE;
    }
}
