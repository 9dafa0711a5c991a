/*
 * Runs one of thirty small coroutine bodies for the launcher, chosen by classId. Some read data
 * (next alarm, app and usage lists, icon packs, calendars, cache versions, wallpaper colours,
 * credits, labels and icons); others do small actions on their owner, such as flipping a UI flag,
 * opening the batch list or trimming a disk cache. invoke builds a fresh instance through create,
 * which copies owner, classId and, for block 6, the batcher, and then calls invokeSuspend with
 * Unit. The chosen switch branch casts owner to the type that classId implies, does its work and
 * returns the block's result. Any throwable leaves invokeSuspend unchanged through rethrow$.
 */
package app.launcher;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;

import app.launcher.DBUtil;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.app.AlarmManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.UserHandle;
import android.provider.CalendarContract;
import android.util.Size;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.WallpaperColorPalette;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import app.launcher.apps.AppRepository;
import org.koin.core.scope.Scope;

// Several suspend blocks merged into one class; classId selects which block runs.
public final class SuspendTask extends SuspendLambda implements SuspendFunction {
    /**
     * Selects the branch in all three switches. Any value outside 0 to 28 runs the default block,
     * and create turns such values into 29 for the copies it builds.
     */
    public final int classId;
    /**
     * The object the selected block works on. Its runtime type must match classId, because every
     * branch casts it; a mismatch fails with ClassCastException when the block runs, not when the
     * task is built.
     */
    public final Object owner;

    /**
     * The arity passed to super is 2, which matches invoke(scope, completion). The continuation is
     * the one this task completes with the block's result.
     */
    public SuspendTask(Object owner, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.owner = owner;
    }

    /**
     * The notification batcher of a batch-host task (block 6 with a NotificationBatchHost owner);
     * null for every other task.
     */
    public launcher.Presenter batcher;

    /** A task on a notification batch host and its batcher (block 6: load the batch and show it). */
    public SuspendTask(NotificationBatchHost host, launcher.Presenter batcher, Continuation continuation, int classId) {
        // Delegates so owner and classId are set exactly as in the plain constructor. Only the
        // batcher is extra, and block 6 branches on whether it is non-null.
        this(host, continuation, classId);
        this.batcher = batcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each branch returns its own result directly. The single catch below rethrows anything
        // thrown, including checked exceptions, without wrapping it.
        try {
            switch (classId) {
                case 0:
                    {
                        ResultUtils.throwOnFailure(result);
                        // Asks the AlarmManager held in clockFlow for the next scheduled alarm
                        // clock. The result is its trigger time as boxed wall-clock milliseconds,
                        // or null when no alarm clock is set.
                        AlarmManager.AlarmClockInfo nextAlarmClock = ((AlarmManager) ((NextAlarmWatcher) owner).clockFlow
                                .getValue()).getNextAlarmClock();
                        Long triggerAt;
                        if (nextAlarmClock != null) {
                            long triggerTime = nextAlarmClock.getTriggerTime();
                            triggerAt = Long.valueOf(triggerTime);
                        } else {
                            triggerAt = null;
                        }
                        return triggerAt;
                    }
                case 1:
                    ResultUtils.throwOnFailure(result);
                    // Returns the registry's current value as a one-time snapshot, not a stream,
                    // so later changes are not seen by this result.
                    return ((UsageMutableState) ((UsageModel) owner).usageState).registry.getValue();
                case 2:
                    ResultUtils.throwOnFailure(result);
                    return ((IconPackLoader4) owner).dispatcher.getCurrentIconPack();
                case 3:
                    {
                        ResultUtils.throwOnFailure(result);
                        // Builds up to 64 shuffled (category, app index) pairs. Real pairs come
                        // from installed packages that have a known category, and random filler
                        // pairs are added when there are too few.
                        List items = ((UsageMutableState) ((PreviewBinding) owner).repository).registry.getValue();
                        ArrayList packageNames = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
                        // Assumes the registry holds an ArrayList; any other List type would fail
                        // this cast.
                        ArrayList itemList = (ArrayList) items;
                        int size = itemList.size();
                        int index = 0;
                        while (index < size) {
                            Object item = itemList.get(index);
                            index++;
                            packageNames.add(((AppItem) item).key.packageName);
                        }
                        // Turning the names into a set makes duplicate package names collapse and
                        // gives fast membership tests in the loop below.
                        Set installed = CollectionJoiner.toSet(packageNames);
                        LookupMap packageIndices = AppCategoryData.packageIndices;
                        ArrayList pairs = new ArrayList<>();
                        // Each installed package that has a category becomes one pair. Such a
                        // package must also have an entry in packageIndices; if it does not, the
                        // block throws IllegalArgumentException.
                        for (Map.Entry entry : (Iterable<Map.Entry>) (Collection) AppCategoryData.packageCategories.entrySet()) {
                            String key = (String) entry.getKey();
                            if (installed.contains(key)) {
                                Object appIndex = packageIndices.get(key);
                                if (appIndex == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                int appIndexValue = ((Number) appIndex).intValue();
                                int category = ((Number) entry.getValue()).intValue();
                                pairs.add(new IntPair(category, appIndexValue));
                            }
                        }
                        // Filler runs only when fewer than 64 real pairs were found. With 64 or
                        // more, the list is only shuffled and then cut.
                        if (pairs.size() < 64) {
                            List categoryNames = ListFactory.listOf(new String[]{"text messaging",
                                    "social media", "web browser", "movies", "music", "email", "maps and navigation",
                                    "image gallery", "calling", "banking", "shopping", "office", "todo list", "files",
                                    "cloud storage", "calendar", "home", "calculator", "photography", "fitness",
                                    "language education", "authenticator", "clock and sleep", "tools", "food", "jobs",
                                    "game", "books", "taxi and rideshare", "news", "dating", "video player"});
                            LookupMap categoryIds = CategoryIds.byName;
                            Set allPackages = packageIndices.keySet();
                            Collection otherPackages;
                            // Filler apps are drawn from indexed packages that are not installed.
                            // When nothing is installed, that is every indexed package.
                            if (installed.isEmpty()) {
                                otherPackages = CollectionJoiner.toSet(allPackages);
                            } else {
                                otherPackages = new LinkedHashSet<>();
                                for (Object packageName : (Collection) allPackages) {
                                    if (!installed.contains(packageName)) {
                                        otherPackages.add(packageName);
                                    }
                                }
                            }
                            // The filler count is capped by the number of category names. For
                            // example, 50 real pairs need 14 fillers, which use the first 14
                            // categories, but 10 real pairs would need 54 and are capped at 32,
                            // for 42 pairs in all.
                            int missing = 64 - pairs.size();
                            int available = categoryNames.size();
                            if (missing > available) {
                                missing = available;
                            }
                            // Categories are used in list order, while each app is a fresh random
                            // pick, so the same filler app can appear more than once. Every
                            // category name must map to an id in CategoryIds.byName.
                            for (int i = 0; i < missing; i++) {
                                Object categoryId = categoryIds.get(categoryNames.get(i));
                                if (categoryId == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                int categoryValue = ((Number) categoryId).intValue();
                                Object appIndex = packageIndices.get(CollectionJoiner.randomElement(otherPackages));
                                if (appIndex == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                int appIndexValue = ((Number) appIndex).intValue();
                                pairs.add(new IntPair(categoryValue, appIndexValue));
                            }
                        }
                        // The shuffle runs before the cut, so when more than 64 real pairs exist,
                        // for example 70, the 64 that are kept are a random subset rather than the
                        // first ones.
                        Collections.shuffle(pairs);
                        return CollectionJoiner.take(64, pairs);
                    }
                case 4:
                    {
                        ResultUtils.throwOnFailure(result);
                        // Orders a fixed list of candidate package names so that installed ones
                        // come first, then keeps 50 of them.
                        List items = ((UsageMutableState) ((SuggestedApps) owner).appState).registry.getValue();
                        // Only entries marked as apps contribute package names. The set below is
                        // built with empty and singleton shortcuts and is used only for membership
                        // tests.
                        Iterator iterator = IterableUtils.filter(new SwitchIterable(0, items),
                                ExtraMarker.IS_APP).iterator();
                        Set installed;
                        if (!iterator.hasNext()) {
                            installed = EmptySet.INSTANCE;
                        } else {
                            String first = ((AppItem) iterator.next()).key.packageName;
                            if (!iterator.hasNext()) {
                                installed = Collections.singleton(first);
                            } else {
                                LinkedHashSet set = new LinkedHashSet<>();
                                set.add(first);
                                while (iterator.hasNext()) {
                                    set.add(((AppItem) iterator.next()).key.packageName);
                                }
                                installed = set;
                            }
                        }
                        Iterable candidates = ListFactory.listOf(new String[]{"com.openai.chatgpt",
                                "com.sec.android.app.clockpackage", "com.samsung.android.calendar", "md.obsidian",
                                "com.einnovation.temu", "com.coloros.filemanager", "com.oplus.games", "com.beeper.chat",
                                "com.google.earth", "com.life360.android.safetymapd", "com.lidl.eci.lidlplus",
                                "ru.zdevs.zarchiver", "ee.mtakso.client", "xyz.blueskyweb.app",
                                "com.google.android.apps.youtube.creator", "co.hinge.app", "com.samsung.android.voc",
                                "com.nianticlabs.monsterhunter", "com.jingdong.app.mall", "com.xingin.xhs",
                                "com.mcdonalds.mobileapp", "com.autonavi.minimap", "com.HoYoverse.hkrpgoversea",
                                "com.jio.media.ondemand", "org.torproject.torbrowser", "com.ing.mobile",
                                "shondha.devapps.walls", "com.google.android.apps.bard", "moe.shizuku.privileged.api",
                                "com.beemdevelopment.aegis", "com.ichi2.anki", "com.microsoft.copilot",
                                "com.samsung.android.goodlock", "com.samsung.android.dialer", "de.danoeh.antennapod",
                                "net.dinglisch.android.taskerm", "app.mihon", "com.sec.android.app.camera",
                                "com.looker.droidify", "proton.android.pass", "org.fdroid.fdroid",
                                "com.letterboxd.letterboxd", "com.samruston.buzzkill",
                                "com.google.android.apps.recorder", "com.mihoyo.hoyolab", "tv.plex.labs.plexamp",
                                "org.cromite.cromite", "com.bandcamp.android", "ai.perplexity.app.android",
                                "com.starfinanz.smob.android.sfinanzstatus", "com.kfc.us.mobile",
                                "com.emn8.mobilem8.nativeapp.bk", "com.Dominos", "com.starbucks.mobilecard",
                                "com.subway.mobile.subwayapp03", "com.papajohns.android", "com.topjohnwu.magisk",
                                "com.grubhub.android", "com.onepassword.android", "com.samsung.android.messaging",
                                "com.google.android.GoogleCamera", "net.daylio", "com.naver.linewebtoon",
                                "com.youneedabudget.evergreen.app", "com.hulu.plus", "com.globe.gcash.android",
                                "com.softpauer.f1timingapp2014.basic", "com.overdrive.mobile.android.libby",
                                "com.teslamotors.tesla", "com.udemy.android", "com.nytimes.android",
                                "com.zerodha.kite3", "co.uk.getmondo", "com.target.ui", "com.sonos.acr2",
                                "com.android.camera", "com.instructure.candroid", "com.snapwork.hdfc",
                                "com.bambuna.podcastaddict", "com.transferwise.android",
                                "com.americanexpress.android.acctsvcs.us", "cc.forestapp", "eu.kanade.tachiyomi",
                                "br.com.brainweb.ifood", "com.walmart.android", "com.blizzard.messenger",
                                "com.nextcloud.client", "com.disney.starplus", "com.sbi.lotusintouch",
                                "de.komoot.android", "com.robtopx.geometryjump", "com.fsck.k9",
                                "com.ninegag.android.app", "com.konylabs.capitalone", "com.citymapper.app.release",
                                "com.stremio.one", "com.espn.score_center", "com.nintendo.znca", "com.evernote",
                                "com.tokopedia.tkpd", "com.yum.pizzahut"});
                        // The partition keeps the candidate list's own order inside each group.
                        // Installed candidates are not ranked in any other way.
                        ArrayList installedCandidates = new ArrayList<>();
                        ArrayList otherCandidates = new ArrayList<>();
                        for (Object candidate : candidates) {
                            if (installed.contains((String) candidate)) {
                                installedCandidates.add(candidate);
                                continue;
                            }
                            otherCandidates.add(candidate);
                        }
                        // For example, if three candidates are installed, the result is those
                        // three in list order followed by the first 47 non-installed candidates.
                        return CollectionJoiner.take(50,
                                CollectionJoiner.plus(installedCandidates, otherCandidates));
                    }
                case 5:
                    {
                        ResultUtils.throwOnFailure(result);
                        // Resolves Database from the Koin root scope at run time, so Koin must
                        // have been started and Database registered before this block runs.
                        AppEntity[] entities = ((Database) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                                .get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getAppDao().getAll();
                        ArrayList keys = new ArrayList<>(entities.length);
                        // Each stored app row becomes one PackageKey built from two of its fields.
                        // The final toSet drops rows that produce equal keys.
                        for (AppEntity entity : entities) {
                            String packageName = entity.packageName;
                            long userSerial = entity.createdAt;
                            keys.add(new PackageKey(packageName, userSerial));
                        }
                        return CollectionJoiner.toSet(keys);
                    }
                case 6:
                    {
                        ResultUtils.throwOnFailure(result);
                        // Block 6 has two forms. With a batcher it acts on a
                        // NotificationBatchHost; without one, owner is a ContextHolder and the
                        // block only wraps its context.
                        if (batcher != null) {
                            // The batching tip's "show" (ViewActionHandler 22): the host takes the
                            // batcher's current batch, and a batch with entries opens the batch list.
                            NotificationBatchHost batchHost = (NotificationBatchHost) owner;
                            // If load suspends, the suspension marker is handed straight back to
                            // the coroutine machinery and nothing below runs yet.
                            Object loaded = batchHost.load(this);
                            if (loaded == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                                return loaded;
                            }
                            // When the loaded batch is empty, no activity is started, but the
                            // block still completes with Unit.
                            if (!batchHost.notifications.isEmpty()) {
                                Intent intent = new Intent(batcher.context, dralalio.launcher.notification.batching.BatchedNotificationsActivity.class);
                                // NEW_TASK lets the start succeed when batcher.context is not an
                                // Activity context.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                IntentLauncher.launchActivitySafely(intent, batcher.context, null);
                            }
                            return Unit.INSTANCE;
                        }
                        Context context = ((ContextHolder) owner).context;
                        return new ContextResources(context);
                    }
                case 7:
                    {
                        ResultUtils.throwOnFailure(result);
                        // listFiles returns null when the cache directory cannot be listed, and
                        // that case yields an empty list instead of failing.
                        File[] files = ((CacheCleaner) owner).context.getCacheDir().listFiles();
                        Object versions;
                        if (files == null) {
                            versions = EmptyList.INSTANCE;
                        } else {
                            ArrayList found = new ArrayList<>();
                            for (File file : files) {
                                // A file is counted only if its whole name matches the pattern and
                                // capture group 1 parses as an int. A missing, non-numeric or
                                // out-of-int-range group skips the file. A parsed negative value
                                // throws and fails the whole scan.
                                Matcher matcher = CacheCleaner.CACHE_FILE_PATTERN.matcher(file.getName());
                                CacheVersion version;
                                if (matcher.matches()) {
                                    String group = matcher.group(1);
                                    Integer number;
                                    if (group != null) {
                                        number = kotlin.text.StringsKt.toIntOrNull(group);
                                    } else {
                                        number = null;
                                    }
                                    if (number != null) {
                                        int value = number;
                                        if (value < 0) {
                                            throw new IllegalArgumentException("Version can not be negative");
                                        }
                                        version = new CacheVersion(value);
                                    } else {
                                        version = null;
                                    }
                                } else {
                                    version = null;
                                }
                                if (version != null) {
                                    found.add(version);
                                }
                            }
                            versions = found;
                        }
                        return versions;
                    }
                case 8:
                    {
                        ResultUtils.throwOnFailure(result);
                        IconEditorScreen state = (IconEditorScreen) owner;
                        state.showAllIcons = true;
                        // The flag is set before requestUpdate so that the refresh already includes
                        // all icons.
                        state.requestUpdate();
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        ResultUtils.throwOnFailure(result);
                        // Loads every calendar row in a stable order: by account name, then
                        // display name, then id.
                        ContentResolver contentResolver = ((CalendarFilterDialog) owner).context.getContentResolver();
                        ArrayList calendars = new ArrayList<>();
                        // The collector is given the calendars list to fill. The list stays empty
                        // when the query yields no rows.
                        ContentQueries.forEachRow(contentResolver,
                                CalendarContract.Calendars.CONTENT_URI.buildUpon().build(),
                                CalendarSource.CALENDAR_PROJECTION,
                                "account_name ASC, calendar_displayName ASC, _id ASC",
                                new CursorRowCollector(calendars, 1));
                        return calendars;
                    }
                case 10:
                    {
                        ResultUtils.throwOnFailure(result);
                        // Compares the stored component entries with the shortcuts the system
                        // reports now. It returns the package-and-user keys of every entry that
                        // was added, removed or changed state.
                        ArrayList changed = new ArrayList<>();
                        ComponentChangeDetector detector = (ComponentChangeDetector) owner;
                        // Reads the stored entries through a blocking database call; the copy
                        // below is what the loop walks.
                        List stored = (List) DBUtil.performBlocking(((ResourceHolder) detector.databaseHolder).database,
                                true, false, new IntTag(18));
                        ArrayList storedEntries = new ArrayList<>(stored);
                        LauncherShortcutCallback launcherApps = (LauncherShortcutCallback) (AppListStore) detector.launcherApps;
                        int flags = launcherApps.apiLevel;
                        ArrayList profiles = ((FeatureFlags3) launcherApps.userRepository).getProfileHandles();
                        ArrayList loaded;
                        // With exactly one profile it makes a single query. With several profiles,
                        // each profile's results are appended in profile order into one list.
                        if (profiles.size() == 1) {
                            loaded = LauncherShortcutCallback.queryShortcuts(launcherApps, flags | 4, null,
                                    (UserHandle) CollectionJoiner.single(profiles), null, 24);
                        } else {
                            loaded = new ArrayList<>();
                            int profileCount = profiles.size();
                            for (int i = 0; i < profileCount; i++) {
                                CollectionsKt.addAll(loaded,
                                        LauncherShortcutCallback.queryShortcuts(launcherApps, flags | 4, null,
                                        (UserHandle) profiles.get(i), null, 24));
                            }
                        }
                        // current is a working copy. Each stored entry removes its match from it,
                        // so whatever is left at the end counts as newly added.
                        ArrayList current = new ArrayList<>(loaded);
                        int storedCount = storedEntries.size();
                        int storedIndex = 0;
                        while (storedIndex < storedCount) {
                            Object storedItem = storedEntries.get(storedIndex);
                            storedIndex++;
                            ComponentEntry entry = (ComponentEntry) storedItem;
                            int currentCount = current.size();
                            int matchIndex = 0;
                            int currentIndex = 0;
                            // matchIndex is incremented once per mismatch before a match, so on a
                            // match it equals that match's position in current. When the scan ends
                            // with no match, it is set to -1.
                            while (true) {
                                if (currentIndex >= currentCount) {
                                    matchIndex = -1;
                                    break;
                                }
                                Object currentItem = current.get(currentIndex);
                                currentIndex++;
                                ComponentEntry candidate = (ComponentEntry) currentItem;
                                // Identity is the component name, package name and user serial
                                // together. State is compared separately, so an entry whose state
                                // changed still counts as the same entry.
                                if (!Equality.areEqual(entry.getComponentName(), candidate.getComponentName())
                                        || !Equality.areEqual(entry.getPackageName(), candidate.getPackageName())
                                        || entry.getUserSerial() != candidate.getUserSerial()) {
                                    matchIndex++;
                                    continue;
                                }
                                // When state differs, the current version of the entry is
                                // recorded, not the stored one.
                                if (entry.getState() != candidate.getState()) {
                                    AppLog.tree.d("updated: %s", candidate);
                                    changed.add(candidate);
                                }
                                break;
                            }
                            // Trace: stored has A and B, current has B' (B with a new state) and
                            // C. A finds no match and is recorded as removed; B matches B' at
                            // index 0, records B' and removes it; C is left over and is recorded
                            // as added.
                            if (matchIndex >= 0) {
                                current.remove(matchIndex);
                            } else {
                                AppLog.tree.d("removed: %s", entry);
                                changed.add(entry);
                            }
                        }
                        if (!current.isEmpty()) {
                            AppLog.tree.d("added: %s", current);
                            changed.addAll(current);
                        }
                        // Collapses the changes into one key per package and user, keeping
                        // first-seen order. Two changed shortcuts of the same package and user
                        // therefore give one key.
                        Collection changedPackages = new LinkedHashSet<>();
                        int changedCount = changed.size();
                        int changedIndex = 0;
                        while (changedIndex < changedCount) {
                            Object changedItem = changed.get(changedIndex);
                            changedIndex++;
                            ComponentEntry entry = (ComponentEntry) changedItem;
                            String packageName = entry.getPackageName();
                            long userSerial = entry.getUserSerial();
                            changedPackages.add(new PackageKey(packageName, userSerial));
                        }
                        AppLog.tree.d("packagesWithChangedNSCs: %s", changedPackages);
                        return changedPackages;
                    }
                case 11:
                    {
                        ResultUtils.throwOnFailure(result);
                        // Returns a Result describing the wallpaper's colours and what changed, or
                        // null when no refresh is needed or no palette can be obtained.
                        WallpaperSyncAction loader = (WallpaperSyncAction) owner;
                        int lastVersion = loader.lastVersion;
                        SharedPreferences preferences = loader.getPreferences();
                        int storedId = preferences.getInt("dralalio.launcher.key.WALLPAPER_ID", -1);
                        int wallpaperId = WallpaperSyncAction.getWallpaperId(loader);
                        // Work is done when a forced update is set, the wallpaper id differs from
                        // the stored one, the id is -1, or the loader's version changed. In any
                        // other case the block returns null at the end.
                        if (loader.forceUpdate || wallpaperId != storedId || wallpaperId == -1
                                || lastVersion != loader.currentVersion) {
                            // Palette sources are tried in order: the cached palette, then the
                            // stored palette, then extraction from the current wallpaper image.
                            WallpaperColorPalette palette = loader.cachedPalette;
                            if (palette == null) {
                                palette = WallpaperSyncAction.loadStoredPalette(loader);
                                if (palette == null) {
                                    Context context = loader.getContext();
                                    WallpaperManager wallpaperManager = loader.getWallpaperManager();
                                    WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
                                    Drawable drawable;
                                    // A static wallpaper uses getDrawable, skipped when
                                    // BuildVersions.isRestricted is set and treated as absent if
                                    // it throws. A live wallpaper uses its thumbnail, except for
                                    // one package whose artwork is read through a content
                                    // provider.
                                    if (wallpaperInfo == null) {
                                        if (!BuildVersions.isRestricted) {
                                            try {
                                                drawable = wallpaperManager.getDrawable();
                                            } catch (Exception e) {
                                                drawable = null;
                                            }
                                        } else {
                                            drawable = null;
                                        }
                                    } else if (!Equality.areEqual(wallpaperInfo.getPackageName(),
                                            "net.nurik.roman.muzei")) {
                                        drawable = wallpaperInfo.loadThumbnail(context.getPackageManager());
                                    } else {
                                        try {
                                            // Reading the artwork on the main thread throws; the
                                            // catch below turns that, and any read or decode
                                            // failure, into a null drawable.
                                            if (Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                                                throw new IllegalStateException("getCurrentArtworkBitmap cannot be called on the main thread");
                                            }
                                            Bitmap bitmap = decodeAndClose(context.getContentResolver()
                                                    .openInputStream(MuzeiArtwork.CONTENT_URI));
                                            if (bitmap != null) {
                                                Resources resources = context.getResources();
                                                drawable = new BitmapDrawable(resources, bitmap);
                                            } else {
                                                drawable = null;
                                            }
                                        } catch (Throwable e) {
                                            drawable = null;
                                        }
                                    }
                                    // Two labelled blocks route the outcome. A completed
                                    // extraction breaks out of paletteReady with a palette; a
                                    // recycled bitmap or a failed extraction breaks out of
                                    // extractionFailed and falls to palette = null.
                                    paletteReady: {
                                        extractionFailed: {
                                            if (drawable != null) {
                                                PaletteExtractor extracted;
                                                if (drawable instanceof BitmapDrawable) {
                                                    // A recycled bitmap can no longer be read, so it is
                                                    // treated as a failed extraction rather than passed
                                                    // to the extractor.
                                                    if (((BitmapDrawable) drawable).getBitmap().isRecycled()) {
                                                        break extractionFailed;
                                                    }
                                                    try {
                                                        extracted = PaletteExtractor.extract(((BitmapDrawable) drawable)
                                                                .getBitmap());
                                                    } catch (Exception e) {
                                                        break extractionFailed;
                                                    }
                                                } else {
                                                    int intrinsicWidth = drawable.getIntrinsicWidth();
                                                    int intrinsicHeight = drawable.getIntrinsicHeight();
                                                    // A drawable with no intrinsic size, such as a plain
                                                    // colour, is rendered at 112 by 112 before scaling,
                                                    // so the bitmap never has a zero or negative size.
                                                    if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
                                                        intrinsicWidth = 112;
                                                        intrinsicHeight = 112;
                                                    }
                                                    // The drawable is drawn into a temporary ARGB_8888
                                                    // bitmap of the scaled size. That bitmap is recycled
                                                    // as soon as the colours have been extracted.
                                                    Size size = PaletteExtractor.scaledSize(intrinsicWidth,
                                                            intrinsicHeight);
                                                    Bitmap bitmap = Bitmap.createBitmap(size.getWidth(),
                                                            size.getHeight(), Bitmap.Config.ARGB_8888);
                                                    Canvas canvas = new Canvas(bitmap);
                                                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                                                    drawable.draw(canvas);
                                                    extracted = PaletteExtractor.extract(bitmap);
                                                    bitmap.recycle();
                                                }
                                                ArrayList colors = extracted.colors;
                                                // Masking with 0xffffff and then OR-ing 0xff000000
                                                // forces full alpha. For example, 0x80336699 becomes
                                                // 0xff336699.
                                                int primary = ((Integer) colors.get(0)).intValue() & 0xffffff
                                                        | 0xff000000;
                                                Integer secondaryRaw;
                                                // Secondary and tertiary colours are optional. With
                                                // only one extracted colour, both are null and only
                                                // the primary colour is set.
                                                if (colors.size() < 2) {
                                                    secondaryRaw = null;
                                                } else {
                                                    secondaryRaw = (Integer) colors.get(1);
                                                }
                                                Integer secondary = secondaryRaw != null
                                                        ? Integer.valueOf(secondaryRaw.intValue() & 0xffffff | 0xff000000)
                                                        : null;
                                                Integer tertiaryRaw;
                                                if (colors.size() < 3) {
                                                    tertiaryRaw = null;
                                                } else {
                                                    tertiaryRaw = (Integer) colors.get(2);
                                                }
                                                Integer tertiary = tertiaryRaw != null
                                                        ? Integer.valueOf(tertiaryRaw.intValue() & 0xffffff | 0xff000000)
                                                        : null;
                                                int tone = extracted.tone;
                                                palette = new WallpaperColorPalette(primary, secondary, tertiary,
                                                        tone);
                                                break paletteReady;
                                            }
                                        }
                                        palette = null;
                                    }
                                    // Without a palette from any source, the block returns null
                                    // and reports no change.
                                    if (palette == null) {
                                        return null;
                                    }
                                }
                            }
                            // The previous id lets the block tell a brand-new wallpaper apart from
                            // a switch back to the one used before.
                            int previousId = preferences.getInt("dralalio.launcher.key.WALLPAPER_ID_PREVIOUS", -1);
                            int currentVersion = loader.currentVersion;
                            boolean versionChanged = lastVersion != currentVersion;
                            boolean wallpaperChanged;
                            if (wallpaperId != storedId) {
                                wallpaperChanged = true;
                            } else {
                                wallpaperChanged = false;
                            }
                            // Example: stored id 5, previous id 4, current id 4. The wallpaper
                            // counts as changed but not as new. With a current id of 7, it counts
                            // as both.
                            boolean newWallpaper = wallpaperChanged && wallpaperId != previousId;
                            return new WallpaperSyncAction.Result(palette, versionChanged, wallpaperChanged, newWallpaper,
                                    storedId, wallpaperId, currentVersion);
                        }
                        return null;
                    }
                case 12:
                    {
                        ResultUtils.throwOnFailure(result);
                        Payload payload = (Payload) owner;
                        Diagnostics.getInstance();
                        Objects.toString(payload);
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        // Builds the credits screen's item list from remote string lists. Any list
                        // that is missing is treated as empty.
                        List empty = EmptyList.INSTANCE;
                        ResultUtils.throwOnFailure(result);
                        CreditsRequest credits = (CreditsRequest) owner;
                        Context context = credits.context;
                        RemoteSettings config = credits.host;
                        List communityMembers = config.getStringList("credits_community_members");
                        if (communityMembers == null) {
                            communityMembers = empty;
                        }
                        List translators = config.getStringList("credits_translators");
                        if (translators == null) {
                            translators = empty;
                        }
                        List teamMembers = config.getStringList("credits_team_members");
                        if (teamMembers == null) {
                            teamMembers = empty;
                        }
                        List specialThanks = config.getStringList("credits_special_thanks");
                        // The localized line for the viewer is always appended, so the
                        // special-thanks section has at least one entry even when the remote list
                        // is missing.
                        ArrayList thanks = CollectionJoiner.plusElement(specialThanks != null
                                ? specialThanks : empty,
                                context.getString(R.string.credits_you) + ";\u2728");
                        // itemCounter restarts at zero before the sections are built. addSections and
                        // the footer advance it to number the items in order.
                        credits.itemCounter = 0;
                        // The total is the sum of the four list sizes plus two. For example, 4
                        // team, 3 community, 2 translators and 2 thanks give 4, 6, 10 and then 13.
                        int afterCommunity = communityMembers.size() + 1;
                        int afterTranslators = translators.size() + afterCommunity;
                        int afterTeam = teamMembers.size() + afterTranslators;
                        int total = thanks.size() + afterTeam + 1;
                        credits.parentSection = new ConfettiColorResolver(total);
                        ArrayList items = new ArrayList<>();
                        // A spacer sized to the host's top padding comes first, then the header.
                        int topInset = ((FavoritesPaddingController) ((BaseNode) credits).host).topPadding;
                        items.add(new SpacerItem2(topInset));
                        Context itemContext = credits.context;
                        items.add(new HeaderItem(itemContext, R.string.pref_credits, 0, null, null, 60));
                        // Sections are added in the order team, community, translators, thanks.
                        // The counting above uses a different order, but only the sum is used, so
                        // the total is the same.
                        CreditsRequest.addSections(credits, items, R.string.credits_role_team, teamMembers);
                        CreditsRequest.addSections(credits, items, R.string.credits_role_community_members,
                                communityMembers);
                        CreditsRequest.addSections(credits, items, R.string.credits_role_translators, translators);
                        CreditsRequest.addSections(credits, items, R.string.credits_role_special_thanks, thanks);
                        TitledSizeItem blankLine = new TitledSizeItem(0, " ", 0L, 0, 29);
                        items.add(new SummaryItem(blankLine));
                        WidgetRegistry factory = credits.rowBuilder;
                        String madeIn = context.getString(R.string.made_in_germany);
                        ConfettiColorResolver itemCount = credits.parentSection;
                        // The footer takes the counter value left by the sections and then
                        // increments it, so it is numbered last.
                        items.add(WidgetRegistry.createItem$default(factory, madeIn, itemCount,
                                credits.itemCounter++, context.getString(R.string.emoji_germany), null,
                                credits.mutationEffect, 16));
                        return items;
                    }
                case 14:
                    {
                        ResultUtils.throwOnFailure(result);
                        // Builds a plain-text usage report with counts of apps used often,
                        // occasionally and rarely, followed by a list of the visible apps.
                        UsageReport report = (UsageReport) owner;
                        ArrayList apps = ((AppRepositoryImpl) (AppRepository) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                                .get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null)).getApps();
                        ArrayList visibleApps = new ArrayList<>();
                        int size = apps.size();
                        int index = 0;
                        while (index < size) {
                            Object app = apps.get(index);
                            index++;
                            Integer visibility = ((AppItem) app).visibility;
                            // An app is left out only when its visibility is exactly 0; a null
                            // visibility counts as visible.
                            if (visibility == null || visibility.intValue() != 0) {
                                visibleApps.add(app);
                            }
                        }
                        List sortedApps = CollectionJoiner.sortedWith(visibleApps, new UsageComparator(11));
                        Thresholds thresholds = ((ReportSettings) ((LazyValue) report.settings).getValue()).thresholds;
                        int oftenThreshold = thresholds.usageLevels.oftenThreshold;
                        int oftenCount = 0;
                        if (!sortedApps.isEmpty()) {
                            Iterator iterator = sortedApps.iterator();
                            while (iterator.hasNext()) {
                                // An app counts as often used only when its usage is strictly
                                // above the threshold. The negative check fires only if the int
                                // counter overflows.
                                if (((AppItem) iterator.next()).usage > oftenThreshold && ++oftenCount < 0) {
                                    ListFactory.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Example: 10 apps with 2 at visibility 0 leaves 8 visible; if 3 of those
                        // are above the threshold, the report shows 3 often, 5 occasionally and 2
                        // rarely. The rarely count is exactly the number of excluded apps.
                        int occasionalCount = sortedApps.size() - oftenCount;
                        int rarelyCount = apps.size() - sortedApps.size();
                        // The header text, built from the three counts and the threshold, is the
                        // prefix. Each visible app is then formatted on its own line.
                        return CollectionJoiner.joinToString(sortedApps, "\n",
                                Analytics.joinWithNumbers(oftenCount, occasionalCount, "Number of ... used apps: \noften: ",
                                " \noccasionally: ", "\nrarely: ").append(rarelyCount)
                                .append("\n\nAt least occasionally used (usage > ").append(oftenThreshold)
                                .append(" means often used):\n").toString(), null, new ItemFormatter(20), 28);
                    }
                case 15:
                    {
                        ResultUtils.throwOnFailure(result);
                        ViewModel model = (ViewModel) owner;
                        // Asks the owner's LauncherModel to resolve the item supplied by the item
                        // provider, and returns whatever it resolves to.
                        LauncherModel repository = (LauncherModel) model.getScope();
                        AppEntry item = model.getItemProvider().getItem();
                        return repository.resolveItem(item);
                    }
                case 16:
                    {
                        ResultUtils.throwOnFailure(result);
                        UsageDetailModel model = (UsageDetailModel) owner;
                        UsageSource usageSource = model.usageSource;
                        AppEntry item = ((DetailArgs) model.args).item;
                        // Resolves the detail screen's item against the usage source.
                        return ((UsageMutableState) usageSource).resolve(item);
                    }
                case 17:
                    {
                        ResultUtils.throwOnFailure(result);
                        SearchModel model = (SearchModel) owner;
                        // The new state is emitted to the model before it is returned, so
                        // observers and the caller receive the same instance.
                        SearchData data = (SearchData) ((LazyValue) model.dataLazy).getValue();
                        SearchState state = new SearchState(data);
                        model.emit(state, null);
                        return state;
                    }
                case 18:
                    ResultUtils.throwOnFailure(result);
                    return ((AppRepositoryImpl) (AppRepository) owner).getApps();
                case 19:
                    {
                        ResultUtils.throwOnFailure(result);
                        // Runs one maintenance pass on a Coil disk cache by reaching its private
                        // members reflectively. It holds the cache's own lock so the pass cannot
                        // interleave with the cache's other operations.
                        coil3.disk.DiskLruCache cache = (coil3.disk.DiskLruCache) owner;
                        synchronized (LibraryInternals.get(cache, coil3.disk.DiskLruCache.class, "lock")) {
                            // A cache that is not yet initialized or already closed is left
                            // untouched.
                            if (!(Boolean) LibraryInternals.get(cache, coil3.disk.DiskLruCache.class, "initialized") || (Boolean) LibraryInternals.get(cache, coil3.disk.DiskLruCache.class, "closed")) {
                                return Unit.INSTANCE;
                            }
                            try {
                                // keeps the IOException catch valid for callees without a throws clause
                                if (false) {
                                    throw (IOException) null;
                                }
                                // A failed trim does not stop the pass; it only sets the cache's
                                // trim-failure flag.
                                LibraryInternals.call(cache, coil3.disk.DiskLruCache.class, "trimToSize", new Class<?>[0]);
                            } catch (IOException e) {
                                LibraryInternals.set(cache, coil3.disk.DiskLruCache.class, "mostRecentTrimFailed", true);
                            }
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // The journal is rewritten only once 2000 or more operations have
                                // piled up since the last rewrite.
                                if ((Integer) LibraryInternals.get(cache, coil3.disk.DiskLruCache.class, "operationsSinceRewrite") >= 2000) {
                                    LibraryInternals.call(cache, coil3.disk.DiskLruCache.class, "writeJournal", new Class<?>[0]);
                                }
                            } catch (IOException e) {
                                LibraryInternals.set(cache, coil3.disk.DiskLruCache.class, "mostRecentRebuildFailed", true);
                                // After a failed rewrite, the journal writer is replaced by a
                                // buffered blackhole sink, so later journal writes are discarded
                                // instead of failing.
                                okio.Sink sink = okio.Okio.blackhole();
                                LibraryInternals.set(cache, coil3.disk.DiskLruCache.class, "journalWriter", okio.Okio.buffer(sink));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        ResultUtils.throwOnFailure(result);
                        // Each run wraps the flow's current bytes in a new stream positioned at
                        // the start. A null value would fail when the stream is constructed.
                        byte[] bytes = (byte[]) ((DrawableWallpaperData) owner).wallpaperFlow.getValue();
                        return new ByteArrayInputStream(bytes);
                    }
                case 21:
                    {
                        ResultUtils.throwOnFailure(result);
                        AppSelectionFragment state = (AppSelectionFragment) owner;
                        // The flag is set before notifyChanged so the refresh already shows the
                        // work section.
                        state.workSectionVisible = true;
                        state.notifyChanged();
                        return Unit.INSTANCE;
                    }
                case 22:
                    ResultUtils.throwOnFailure(result);
                    return ((AnalyticsController) owner).analytics.getFirebaseInstanceId();
                case 23:
                    ResultUtils.throwOnFailure(result);
                    // Copies the repository's apps into a set, so equal entries collapse.
                    return CollectionJoiner.toSet(((AppRepositoryImpl) ((AppSelectionFragment) owner).appRepository)
                            .getApps());
                case 24:
                    {
                        ResultUtils.throwOnFailure(result);
                        HomeActivity activity = (HomeActivity) owner;
                        activity.updateHome();
                        return Unit.INSTANCE;
                    }
                case 25:
                    {
                        ResultUtils.throwOnFailure(result);
                        ArrayList titles = new ArrayList<>();
                        // Collects the non-empty title attribute of every category tag in the icon
                        // pack's drawable XML, in document order. A missing parser gives an empty
                        // list.
                        XmlPullParser parser = TextUtils2.openXmlParser((IconPackResources) owner, "drawable");
                        if (parser == null) {
                            return EmptyList.INSTANCE;
                        }
                        try {
                            // In XmlPullParser, event 1 is END_DOCUMENT and event 2 is START_TAG.
                            while (parser.next() != 1) {
                                if (parser.getEventType() == 2
                                        && Equality.areEqual(parser.getName(), "category")) {
                                    String title;
                                    try {
                                        // A failure reading one tag's title is logged and only
                                        // that tag is skipped; parsing continues with the next
                                        // event.
                                        title = parser.getAttributeValue(null, "title");
                                    } catch (Exception e) {
                                        ErrorLogger.log(e);
                                        continue;
                                    }
                                    if (title != null && title.length() > 0) {
                                        titles.add(title);
                                    }
                                }
                            }
                        } catch (XmlPullParserException e) {
                            // a malformed file keeps the titles read so far
                        }
                        return titles;
                    }
                case 26:
                    {
                        ResultUtils.throwOnFailure(result);
                        // Looks up the launcher's own activity for the current user and returns
                        // its icon at the display's highest icon density, or null.
                        ComponentName launcher = WidgetComponents.launcherActivity;
                        LauncherIconLoader loader = (LauncherIconLoader) owner;
                        UserHandle user = ((FeatureFlags3) loader.userProfiles).myHandle;
                        LauncherShortcutCallback launcherApps = (LauncherShortcutCallback) loader.launcherApps;
                        Iterator iterator = launcherApps.getActivities(launcher.getPackageName(), user).iterator();
                        Object match;
                        // Walks the package's activities until one has exactly the launcher's
                        // component name. If none does, match ends as null.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!Equality.areEqual(((LauncherActivityInfo) match).getComponentName(), launcher));
                        LauncherActivityInfo info = (LauncherActivityInfo) match;
                        Object icon = null;
                        if (info != null) {
                            int density = ((IconSizeManager) loader.display).getMaxIconDensity();
                            // A security error, a missing resource or an out-of-range index while
                            // loading the icon all leave the result null.
                            try {
                                icon = info.getIcon(density);
                            } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException e) {
                                // no icon when it can't be loaded
                            }
                        }
                        return icon;
                    }
                case 27:
                    {
                        ResultUtils.throwOnFailure(result);
                        ResolveInfo info = null;
                        try {
                            // Resolves which activity handles the HOME intent. A SecurityException
                            // or no match yields null.
                            info = PlatformCompat.resolveActivityCompat(((DefaultLauncherManager) owner).context
                                    .getPackageManager(),
                                    new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME"),
                                    false);
                        } catch (SecurityException e) {
                            // treated as no default home activity
                        }
                        return info != null ? info.activityInfo : null;
                    }
                case 28:
                    {
                        ResultUtils.throwOnFailure(result);
                        // Finds a display label for the item. The lookup depends on whether the
                        // item is an activity entry or a stored shortcut card.
                        ItemLabelLoader loader = (ItemLabelLoader) owner;
                        AppEntry item = loader.item;
                        String label = null;
                        if (item instanceof CategoryItem) {
                            AppListStore launcherApps = loader.launcherApps;
                            ActivityInfo2 activityKey = ((CategoryItem) item).componentName;
                            LauncherActivityInfo info = ((LauncherShortcutCallback) launcherApps).findLauncherActivity(activityKey);
                            // For activity entries, a missing activity or a null label gives an
                            // empty string, never null.
                            if (info != null) {
                                CharSequence infoLabel = info.getLabel();
                                if (infoLabel != null) {
                                    label = infoLabel.toString();
                                }
                            }
                            if (label == null) {
                                label = "";
                            }
                        } else {
                            // Any item type other than CategoryItem or Card ends in
                            // SwitchCaseException carrying the item's text.
                            if (!(item instanceof Card)) {
                                String description = item.toString();
                                throw new SwitchCaseException(description);
                            }
                            ShortcutDetail shortcut = loader.database
                                    .getRecordDao()
                                    .findById(item.componentKey.sub);
                            if (shortcut == null) {
                                // A card must have a stored shortcut row; a missing row throws
                                // instead of returning a blank label.
                                throw new IllegalStateException("Shortcut entity null");
                            }
                            label = shortcut.label;
                            // A user-set label wins; without one, the shortcut's original label is
                            // used, which may itself be null.
                            if (label == null) {
                                label = shortcut.originalLabel;
                            }
                        }
                        return label;
                    }
                default:
                    {
                        ResultUtils.throwOnFailure(result);
                        // Looks up the stored row for the launcher's own activity and current
                        // user, then resolves the model item with that app id.
                        LauncherModel repository = (LauncherModel) owner;
                        AppEntity entity;
                        try {
                            ActivityDataSource dao = repository.database.getSurveyDao();
                            ComponentName launcher = WidgetComponents.launcherActivity;
                            String packageName = launcher.getPackageName();
                            String className = launcher.getClassName();
                            long userSerial = ((FeatureFlags3) repository.extraMarker).mySerialNumber;
                            // The query runs as a blocking database call. A SQLException is logged
                            // and treated as a missing row, which makes the block return null.
                            entity = (AppEntity) DBUtil.performBlocking(dao.db, true, false,
                                    new AppDbQuery(packageName, className, userSerial, dao, 2));
                        } catch (SQLException e) {
                            ErrorLogger.log(e);
                            entity = null;
                        }
                        return entity != null ? repository.findItem(new IntPair(entity.appId, 0), true) : null;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow$ throws the caught throwable itself, so callers see the original exception
            // type, including checked ones.
            throw rethrow$(thrown);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (classId) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 2:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 3:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 4:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 5:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 6:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 7:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 8:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    // Blocks 8, 12, 21 and 24 return Unit no matter what invokeSuspend returns.
                    SuspendTask task = (SuspendTask) create(coroutineScope, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 10:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 11:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 12:
                {
                    CoroutineScope eventScope = (CoroutineScope) scope;
                    SuspendTask task = (SuspendTask) create(eventScope, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 14:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 15:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 16:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 17:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 18:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 19:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 20:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 21:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    SuspendTask task = (SuspendTask) create(coroutineScope, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 22:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 23:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 24:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    SuspendTask task = (SuspendTask) create(coroutineScope, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 25:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 26:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 27:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 28:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((SuspendTask) create(coroutineScope, (Continuation) completion))
                            .invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (classId) {
            case 0:
                return new SuspendTask((NextAlarmWatcher) owner, continuation, 0);
            case 1:
                return new SuspendTask((UsageModel) owner, continuation, 1);
            case 2:
                return new SuspendTask((IconPackLoader4) owner, continuation, 2);
            case 3:
                return new SuspendTask((PreviewBinding) owner, continuation, 3);
            case 4:
                return new SuspendTask((SuggestedApps) owner, continuation, 4);
            case 5:
                return new SuspendTask((AppSessionSource) owner, continuation, 5);
            case 6:
                // Block 6 keeps its form: a task with a batcher is copied with that batcher, and
                // any other task is copied as a context-holder task.
                if (batcher != null) {
                    return new SuspendTask((NotificationBatchHost) owner, batcher, continuation, 6);
                }
                return new SuspendTask((ContextHolder) owner, continuation, 6);
            case 7:
                return new SuspendTask((CacheCleaner) owner, continuation, 7);
            case 8:
                return new SuspendTask((IconEditorScreen) owner, continuation, 8);
            case 9:
                return new SuspendTask((CalendarFilterDialog) owner, continuation, 9);
            case 10:
                return new SuspendTask((ComponentChangeDetector) owner, continuation, 10);
            case 11:
                return new SuspendTask((WallpaperSyncAction) owner, continuation, 11);
            case 12:
                return new SuspendTask((Payload) owner, continuation, 12);
            case 13:
                return new SuspendTask((CreditsRequest) owner, continuation, 13);
            case 14:
                return new SuspendTask((UsageReport) owner, continuation, 14);
            case 15:
                return new SuspendTask((ViewModel) owner, continuation, 15);
            case 16:
                return new SuspendTask((UsageDetailModel) owner, continuation, 16);
            case 17:
                return new SuspendTask((SearchModel) owner, continuation, 17);
            case 18:
                return new SuspendTask((AppRepository) owner, continuation, 18);
            case 19:
                return new SuspendTask((coil3.disk.DiskLruCache) owner, continuation, 19);
            case 20:
                return new SuspendTask((DrawableWallpaperData) owner, continuation, 20);
            case 21:
                return new SuspendTask((AppSelectionFragment) owner, continuation, 21);
            case 22:
                return new SuspendTask((AnalyticsController) owner, continuation, 22);
            case 23:
                return new SuspendTask((AppSelectionFragment) owner, continuation, 23);
            case 24:
                return new SuspendTask((HomeActivity) owner, continuation, 24);
            case 25:
                return new SuspendTask((IconPackResources) owner, continuation, 25);
            case 26:
                return new SuspendTask((LauncherIconLoader) owner, continuation, 26);
            case 27:
                return new SuspendTask((DefaultLauncherManager) owner, continuation, 27);
            case 28:
                return new SuspendTask((ItemLabelLoader) owner, continuation, 28);
            default:
                // Every id outside 0 to 28 is copied as 29, so the copy still runs the default
                // block.
                return new SuspendTask((LauncherModel) owner, continuation, 29);
        }
    }

    /** Decodes the artwork stream and closes it, so each refresh releases its descriptor. */
    private static Bitmap decodeAndClose(InputStream stream) throws IOException {
        // try-with-resources closes the stream even when decoding throws. A null stream is allowed
        // here, and BitmapFactory returns null for it.
        try (InputStream artworkStream = stream) {
            return BitmapFactory.decodeStream(artworkStream);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without being declared. The
     * RuntimeException return type lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
