/*
 * Tracks which changelog the user was last shown, keeping its version in shared preferences with
 * 1408 as the default. It posts the next changelog to the tutorial entry tracker under
 * BatchEvent.CHANGELOG. checkChangelog runs from the constructor and again after every result: it
 * picks the oldest loaded entry newer than the stored version, or stores 1408 when none is left,
 * and a stored 1408 makes every later check return at once. onChangelogResult records the shown
 * entry's version first, so the check that follows moves on to the next newer entry.
 */
package app.launcher;

import kotlin.reflect.KProperty;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChangelogTracker {
    public static final KProperty[] $$delegatedProperties;
    public static final ChangelogTrackerCompanion Companion;
    public final SharedPrefValue changelogVersion$delegate;
    public final RemoteSettings changelogSource;
    public final CalendarSource dataProcessor;
    public final TutorialEntryTracker eventBus;
    public final IconLayoutManager packageWatcher;
    public final EventBus rateLimiter;
    public final SharedPreferences sharedPreferences;
    public final CoroutineScope3 singleThreadScope;
    public final TextStyleProvider themeManager;
    public final Marker11 updateTracker;

    static {
        BooleanPropertyReference changelogVersionProperty = new BooleanPropertyReference(ChangelogTracker.class, "changelogVersion", "getChangelogVersion()I");
        ReflectionSupport.factory.getClass();
        $$delegatedProperties = new KProperty[]{changelogVersionProperty};
        Companion = new ChangelogTrackerCompanion();
    }

    public ChangelogTracker(SharedPreferences sharedPreferences, CalendarSource configProvider, TutorialEntryTracker entryDispatcher, EventBus rateLimiter, Marker11 updateTracker, TextStyleProvider themeManager, IconLayoutManager packageWatcher, CoroutineScope3 singleThreadScope, RemoteSettings changelogSource) {
        this.sharedPreferences = sharedPreferences;
        this.dataProcessor = configProvider;
        this.eventBus = entryDispatcher;
        this.rateLimiter = rateLimiter;
        this.updateTracker = updateTracker;
        this.themeManager = themeManager;
        this.packageWatcher = packageWatcher;
        this.singleThreadScope = singleThreadScope;
        this.changelogSource = changelogSource;
        this.changelogVersion$delegate = new SharedPrefValue(sharedPreferences, "dralalio.launcher.key.CHANGELOG_VERSION_CODE", Integer.valueOf(1408), 1);
        // This call must stay after every field assignment, because checkChangelog reads the
        // config, watcher, source, tracker and scope fields.
        checkChangelog();
    }

    public final void checkChangelog() {
        KProperty property = $$delegatedProperties[0];
        SharedPrefValue versionPref = this.changelogVersion$delegate;
        int intValue = ((Number) versionPref.getValue()).intValue();
        if (intValue == 1408) {
            return;
        }
        boolean enabled = ((ConfigProvider) this.dataProcessor).getFlags().enabled;
        Iterable loadEntries = BitmapUtils.loadEntries(enabled, this.packageWatcher, this.changelogSource, this.sharedPreferences);
        ArrayList arrayList = new ArrayList();
        // Only entries strictly newer than the stored version survive; an entry equal to it counts
        // as already seen.
        for (Object next : loadEntries) {
            if (((BaseSettings) next).version > intValue) {
                arrayList.add(next);
            }
        }
        // pick the oldest changelog that is newer than the stored version
        Iterator it = arrayList.iterator();
        Object next;
        if (!it.hasNext()) {
            next = null;
        } else {
            // For example, stored 1200 with entries 1300, 1250 and 1400 keeps all three, and the
            // scan picks 1250. Because the comparison is strict, a tie keeps the first entry met.
            Object next2 = it.next();
            if (it.hasNext()) {
                int i = ((BaseSettings) next2).version;
                do {
                    Object next3 = it.next();
                    int i2 = ((BaseSettings) next3).version;
                    if (i > i2) {
                        next2 = next3;
                        i = i2;
                    }
                } while (it.hasNext());
            }
            next = next2;
        }
        BaseSettings changelog = (BaseSettings) next;
        // With nothing newer left, 1408 is stored so that later calls return at the first check.
        if (changelog == null) {
            KProperty property2 = $$delegatedProperties[0];
            versionPref.setValue(1408);
            return;
        }
        // The entry carries two callbacks, ChangelogCallback variants 0 and 1, both wired back to
        // this tracker.
        Subscription2 eventEntry = new Subscription2(this, changelog, new ChangelogCallback(this, 0), new ChangelogCallback(this, 1));
        this.eventBus.updateEntry(BatchEvent.CHANGELOG, eventEntry);
    }

    public final void onChangelogResult(Subscription2 changelogEventEntry, boolean success) {
        int intValue = changelogEventEntry.entry.version;
        KProperty property = $$delegatedProperties[0];
        this.changelogVersion$delegate.setValue(intValue);
        this.eventBus.updateEntry(BatchEvent.CHANGELOG, changelogEventEntry);
        checkChangelog();
        // The negated test means Math.random() < 0.5, so about half of successful results launch
        // the setup coroutine; failures never do.
        if (success && !(Math.random() >= 0.5d)) {
            LauncherSetupCoroutine setupCoroutine = new LauncherSetupCoroutine(this, null, 16);
            CoroutineLauncher.launch(this.singleThreadScope, null, 0, setupCoroutine, 3);
        }
    }

    /** The changelog tip's button: the page counts as opened. */
    public final void dispatch(Subscription2 changelogEventEntry) {
        changelogEventEntry.opened.invoke(changelogEventEntry);
    }
}
