package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * FeedManager's blacklist (app set 9, "Blacklist"): the apps the user hid. While the work section
 * is switched off (SHOW_WORK_SECTION, on by default) the work-profile apps count as hidden too:
 * they leave the filtered app list and are listed apart (the app selection screens' collapsible
 * hidden section), and the most-used suggestions drop them with the hidden apps.
 */
public final class DialogStateTracker extends AppSet {
    public final AppsProviderHolder model;
    public final SharedPreferences preferences;

    public DialogStateTracker(FeedManager owner, AppsProviderHolder model, SharedPreferences preferences) {
        super(owner, 9, 0, null, null, 24);
        this.model = model;
        this.preferences = preferences;
    }

    /** Whether work-profile apps are shown among the others (the default). */
    public final boolean isWorkSectionShown() {
        return this.preferences.getBoolean("dralalio.launcher.key.SHOW_WORK_SECTION", true);
    }

    private static boolean isWorkEntry(Object entry) {
        AppEntry app = (AppEntry) entry;
        // Entries without a user are neither primary nor private space: they stay in the list.
        return app.userInfo.user != null && !app.isPrimaryUser && !app.isPrivateSpace;
    }

    /** The model's sorted apps and pinned shortcuts without the work-profile apps. */
    public final List filteredEntries() {
        ArrayList result = new ArrayList();
        for (Object entry : ((LauncherModel) this.model).getAllItems()) {
            if (!isWorkEntry(entry)) {
                result.add(entry);
            }
        }
        return result;
    }

    /** The model's work-profile apps, in the model's order. */
    public final List workEntries() {
        ArrayList result = new ArrayList();
        for (Object entry : ((LauncherModel) this.model).getAllItems()) {
            if (isWorkEntry(entry)) {
                result.add(entry);
            }
        }
        return result;
    }

    /** Everything hidden: the hidden apps, plus the work-profile apps while their section is off. */
    public final List getAll() {
        if (isWorkSectionShown()) {
            return this.items;
        }
        ArrayList result = new ArrayList(this.items);
        for (Object entry : workEntries()) {
            if (!result.contains(entry)) {
                result.add(entry);
            }
        }
        return Collections.unmodifiableList(result);
    }

    /** Hides the app (the app options' "add to blacklist"). */
    public final void update(AppEntry app) {
        addItem(app);
    }
}
