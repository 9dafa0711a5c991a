/*
 * Scores how often each app and shortcut was launched in the last 30 days and selects the heavy
 * ones. load copies the model's items and shortcuts into UsageEntry wrappers and walks the launch
 * records in that window. Each counted launch adds a time-dependent weight from usageModel, and
 * the resulting score is written back as a rank bucket whenever it changes. load then returns the
 * eligible entries, sorted and resolved to model items, minus those the feed manager already
 * holds. onResult persists the count and hands the keys to analytics. windowStart, totalUsage and
 * usageThreshold are set during load, and isEligible depends on them.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class MostUsedAppsTask extends AbstractRequestHandler {
    public static final MostUsedAppsCompanion Companion = new MostUsedAppsCompanion();
    /**
     * After a launch is counted, further launches of the same entry within these 10 minutes are
     * ignored.
     */
    public static final long HIGH_USAGE_COOLDOWN_MILLIS = 600000;
    /**
     * This is a 30-day window. It is both how far back records are read and the span mapped onto
     * the curve's samples.
     */
    public static final long HIGH_USAGE_MINIMUM_SAMPLING_INTERVAL_MILLIS = 2592000000L;
    public static final long HIGH_USAGE_MINIMUM_TIME_OCCURANCES = 3;
    /**
     * An entry must reach 3.5% of all counted usage to qualify; for example, a total of 40 gives a
     * threshold of 1.4.
     */
    public static final float HIGH_USAGE_MINUMUM_CUMULATIVE_USAGE = 0.035f;
    /**
     * This scales a float usage into an integer bucket; a usage of 2.5 becomes 320.
     */
    public static final int USAGE_STEPS = 128;
    public final FeedRepository callback;
    public final SharedPreferences prefs;
    public final boolean showMostUsedApps;
    public float totalUsage;
    public final SampledCurve usageModel;
    public float usageThreshold;
    public long windowStart;

    public MostUsedAppsTask(CoroutineScope3 coroutineScope3, AppsProviderHolder platformVersion, Database database, SharedPreferences sharedPreferences, FeedRepository feedRepository) {
        super(true, coroutineScope3, platformVersion, database, 20);
        this.prefs = sharedPreferences;
        this.callback = feedRepository;
        // The setting defaults to true when the key is absent. When it is false, isEligible
        // rejects every entry, but ranks are still written.
        this.showMostUsedApps = sharedPreferences.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_APPS", true);
        SampledCurve.Companion.getClass();
        // load indexes this curve's samples by where a launch falls inside the window, and the
        // sample becomes that launch's weight.
        this.usageModel = new SampledCurve(32, new IntTag(3)::invoke);
    }

    /**
     * Besides the threshold, an entry needs at least 3 counted launches and a deletable app that
     * is not in private space.
     */
    public final boolean isEligible(UsageEntry usageEntry) {
        return this.showMostUsedApps && usageEntry.usage >= this.usageThreshold && usageEntry.count >= (float) HIGH_USAGE_MINIMUM_TIME_OCCURANCES && usageEntry.app.isDeletable() && !usageEntry.app.isPrivateSpace;
    }

    @Override
    public final void onResult(Object obj) {
        UsageResult usageResult = (UsageResult) obj;
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", usageResult.count);
        edit.apply();
        ((FeedManager) this.callback).analytics.setItems(usageResult.keys, false);
    }

    @Override
    public final Object load(ModelWriter modelWriter) {
        int i;
        SharedState.lock.trace("doInBackground");
        LauncherModel launcherModel = (LauncherModel) getDispatcher();
        CategoryItem[] copyOf;
        // The items are copied under the model's lock so the loops below work on a stable
        // snapshot.
        synchronized (launcherModel) {
            CategoryItem[] categoryItemArr = launcherModel.items;
            if (categoryItemArr == null) {
                categoryItemArr = null;
            }
            copyOf = Arrays.copyOf(categoryItemArr, categoryItemArr.length);
        }
        int length = copyOf.length;
        UsageEntry[] usageEntryArr = new UsageEntry[length];
        // Array positions match item slots, and empty slots stay null. Records of type 0 look
        // entries up by this index.
        for (int i2 = 0; i2 < length; i2++) {
            CategoryItem item = copyOf[i2];
            if (item != null) {
                usageEntryArr[i2] = new UsageEntry(this, item);
            }
        }
        ArrayList shortcuts = ((LauncherModel) getDispatcher()).getShortcuts();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(shortcuts, 10));
        Iterator it = shortcuts.iterator();
        while (it.hasNext()) {
            arrayList.add(new UsageEntry(this, (Card) it.next()));
        }
        long currentTimeMillis = System.currentTimeMillis();
        this.windowStart = currentTimeMillis - HIGH_USAGE_MINIMUM_SAMPLING_INTERVAL_MILLIS;
        Iterator<LaunchRecord> it2 = this.database.getActivityDao().getRecordsBetween(this.windowStart, currentTimeMillis).iterator();
        while (it2.hasNext()) {
            LaunchRecord next = it2.next();
            long j = next.date;
            IntPair intPair = next.itemId;
            int i3 = intPair.sub;
            int i4 = intPair.type;
            UsageEntry usageEntry;
            // Type 0 selects an app by slot, and a slot beyond the array is ignored. Type 2
            // selects the first shortcut whose componentKey.sub matches. Any other type is
            // skipped.
            if (i4 != 0) {
                if (i4 == 2) {
                    usageEntry = null;
                    for (int k = 0; k < arrayList.size(); k++) {
                        UsageEntry candidate = (UsageEntry) arrayList.get(k);
                        if (((Card) candidate.app).componentKey.sub == i3) {
                            usageEntry = candidate;
                            break;
                        }
                    }
                } else {
                    usageEntry = null;
                }
            } else if (i3 < length) {
                usageEntry = usageEntryArr[i3];
            } else {
                usageEntry = null;
            }
            if (usageEntry != null) {
                MostUsedAppsTask mostUsedAppsTask = usageEntry.owner;
                // This is the cooldown check: a launch at t counts, and the next launch counts
                // only at t + 600000 or later.
                if (j >= usageEntry.nextUpdate) {
                    SampledCurve sampledCurve = mostUsedAppsTask.usageModel;
                    double j2 = j - mostUsedAppsTask.windowStart;
                    double[] samples = sampledCurve.samples;
                    // The launch's fraction of the window is scaled to the sample count. With 32
                    // samples, a launch 15 days in gives 0.5 × 32 = 16. A launch at the very end
                    // gives 32, which is clamped to 31; negative positions use sample 0.
                    int index = (int) (j2 / HIGH_USAGE_MINIMUM_SAMPLING_INTERVAL_MILLIS * samples.length);
                    // Clamp the sample index to the curve's range
                    double sample;
                    if (index < 0) {
                        sample = samples[0];
                    } else {
                        int lastIndex = sampledCurve.samples.length - 1;
                        sample = index >= lastIndex ? samples[lastIndex] : samples[index];
                    }
                    float weight = (float) sample;
                    usageEntry.usage += weight;
                    mostUsedAppsTask.totalUsage += weight;
                    usageEntry.count++;
                    usageEntry.nextUpdate = j + HIGH_USAGE_COOLDOWN_MILLIS;
                }
            }
        }
        ArrayList arrayList2 = new ArrayList();
        // The threshold is computed after every record has been processed, so it reflects the full
        // total.
        this.usageThreshold = this.totalUsage * HIGH_USAGE_MINUMUM_CUMULATIVE_USAGE;
        for (int i5 = 0; i5 < length; i5++) {
            UsageEntry usageEntry2 = usageEntryArr[i5];
            if (usageEntry2 != null) {
                final SimpleMap simpleMap = new SimpleMap(2, usageEntry2, modelWriter);
                AppEntry appEntry = usageEntry2.app;
                float f = usageEntry2.usage;
                // A usage below 1 maps to bucket 0. Otherwise the bucket is usage × 128 capped at
                // 65534, so 2.5 gives 320 and 600 gives 65534.
                if (f < 1.0f) {
                    i = 0;
                } else {
                    Companion.getClass();
                    int i6 = (int) (f * (double) USAGE_STEPS);
                    i = i6;
                    if (i6 > 65534) {
                        i = 65534;
                    }
                }
                usageEntry2.bucket = i;
                Integer num = appEntry.getRank();
                // The rank is written through SimpleMap only when it differs from the stored one,
                // which avoids a write for an unchanged bucket.
                if (num == null || num.intValue() != i) {
                    simpleMap.run(appEntry);
                }
                if (isEligible(usageEntry2)) {
                    arrayList2.add(usageEntry2);
                }
            }
        }
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            UsageEntry usageEntry3 = (UsageEntry) it3.next();
            AppEntry appEntry2 = usageEntry3.app;
            float f2 = usageEntry3.usage;
            if (f2 < 1.0f) {
                i = 0;
            } else {
                Companion.getClass();
                i = (int) (f2 * (double) USAGE_STEPS);
                if (i > 65534) {
                    i = 65534;
                }
            }
            usageEntry3.bucket = i;
            Integer num2 = appEntry2.getRank();
            if (num2 == null || num2.intValue() != i) {
                // Shortcuts are converted to a shortcut info whose weight is the bucket, and that
                // info is queued directly on modelWriter.
                AppInfo appInfo = ((Card) appEntry2).toShortcutInfo();
                appInfo.weight = usageEntry3.bucket;
                modelWriter.addChange(appInfo);
            }
            if (isEligible(usageEntry3)) {
                arrayList2.add(usageEntry3);
            }
        }
        final UsageComparator usageComparator = new UsageComparator(28);
        // The eligible apps and shortcuts are ordered together in one list.
        ListSorter.sort(arrayList2, new CharCache(5, usageComparator));
        ArrayList arrayList3 = new ArrayList();
        Iterator it4 = arrayList2.iterator();
        while (it4.hasNext()) {
            AppEntry appEntry3 = ((UsageEntry) it4.next()).app;
            arrayList3.add(modelWriter.model.resolveItem(appEntry3));
        }
        FeedRepository feedRepository = this.callback;
        FeedManager feedManager = (FeedManager) feedRepository;
        // Items already present in the feed manager's dialog state or delayer snapshot are dropped
        // from the result.
        arrayList3.removeAll(ListUtils.toList(feedManager.dialogState.getAll()));
        FeedManager feedManager2 = (FeedManager) feedRepository;
        arrayList3.removeAll(ListUtils.toList(feedManager2.delayer.getSnapshot()));
        Companion.getClass();
        // The count is the truncated totalUsage × 128; for example, a total of 12.3 gives 1574.
        return new UsageResult(arrayList3, (int) (this.totalUsage * (double) USAGE_STEPS));
    }
}
