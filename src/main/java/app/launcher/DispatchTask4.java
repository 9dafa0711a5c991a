/*
 * Bundles many small, unrelated jobs behind one class. An instance holds a taskId and a payload.
 * get() switches on taskId, casts the payload to the type that branch expects, runs the work, and
 * returns a result or Unit.INSTANCE. Each branch catches any Throwable and throws it again
 * unchanged through rethrow, so checked exceptions from calls such as Callable.call or URL.toURI
 * escape without being declared. A second constructor also stores a task and a subscriber for
 * onSuccess. The payload's type must match the taskId, or the cast throws ClassCastException.
 */
package app.launcher;

import android.view.View;
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;
import okio.internal.ResourceFileSystem;
import okio.internal.ZipFilesKt;

import kotlin.Pair;
import kotlin.Lazy;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.WorkManagerImpl;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Sticker$ColorPalette;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.ui.HomeActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * One object can serve as a Provider, through get(), or as a SuccessListener, through onSuccess.
 * Which of the two is meaningful depends on the constructor that built it.
 */
public final class DispatchTask4 implements Provider, SuccessListener {
    /**
     * Selects the branch in get(). Values 0 through 24 have their own case, and any other value
     * falls to the default case, which restarts WorkManager's scheduling.
     */
    public final int taskId;
    /**
     * Its runtime type must be the one cast to by the branch that taskId selects.
     */
    public final Object payload;

    public DispatchTask4(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /** Kind 8, a rollouts-state subscription (DispatchTask3's attach): the activated values' task and the subscriber. */
    public Object task;
    /**
     * Set only by the four-argument constructor. The two-argument constructor leaves both task and
     * subscriber null, so onSuccess needs an instance built with a subscriber.
     */
    public Object subscriber;

    /**
     * The subscriptions object becomes the payload, so get() still has a value to switch over. The
     * taskId is passed in last here, unlike in the other constructor.
     */
    public DispatchTask4(ObjectQuad subscriptions, LocationResult task, SessionSubscriber subscriber, int taskId) {
        this.taskId = taskId;
        this.payload = subscriptions;
        this.task = task;
        this.subscriber = subscriber;
    }

    /**
     * Kind 8: the activated config values were read; the subscriber is told the rollouts they
     * assign. The stand-in's values (ConfigValues) carry no rollout metadata, so none are active.
     */
    @Override
    public final void onSuccess(Object result) {
        ((SessionSubscriber) this.subscriber).onRolloutsStateChanged(Collections.emptySet());
    }

    // Runs the work selected by taskId against payload.
    @Override
    public final Object get() {
        // Each case returns or rethrows, so no case falls through to the next one.
        switch (this.taskId) {
            case 0:
                try {
                    PlainStringParserOperation parserState = (PlainStringParserOperation) this.payload;
                    // The parser's remaining string is wrapped in single quotes after the fixed
                    // prefix, giving a message about input that ended too early.
                    return ErrorMessages.buildMessage(new StringBuilder("Unexpected end of input: yet to parse '"), parserState.getString(), '\'');
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            case 1:
                try {
                    Context context = ((ContextHolder) this.payload).context;
                    Context applicationContext = context.getApplicationContext();
                    // getApplicationContext() can return null, for example on a context that is
                    // not yet attached, so the given context is used as a fallback instead.
                    if (applicationContext == null) {
                        applicationContext = context;
                    }
                    return new ContextRefHolder(new ContextRef(applicationContext));
                } catch (Throwable th2) {
                    throw rethrow(th2);
                }
            case 2:
                try {
                    NotificationPopup notificationPopup = (NotificationPopup) this.payload;
                    // The popup is hidden first, then its active reply is cleared. Detaching the
                    // adapter and clearing the recycled pool lets the RecyclerView drop its item
                    // views rather than keep them cached.
                    notificationPopup.getRootView().setVisibility(View.INVISIBLE);
                    notificationPopup.setActiveReply(null);
                    RecyclerView recyclerView = notificationPopup.getRecyclerView();
                    recyclerView.setAdapter(null);
                    recyclerView.getRecycledViewPool().clear();
                    return Unit.INSTANCE;
                } catch (Throwable th3) {
                    throw rethrow(th3);
                }
            case 3:
                try {
                    ThemeHolder3 themeHolder3 = (ThemeHolder3) this.payload;
                    // The payload is used twice, once as a ThemeHolder3 and once cast to
                    // WallpaperThemeManager for the palette's primary colour, so it must be both
                    // types.
                    return new ConfigUpdate(new AxolotlIcon(AnyconsConfig$Sticker$ColorPalette.OPAL), DialogHelpers.readThemeSetting(themeHolder3), ((WallpaperThemeManager) themeHolder3).getThemePalette().primary, null, 0, 24);
                } catch (Throwable th4) {
                    throw rethrow(th4);
                }
            case 4:
                try {
                    ResourceFileSystem resourceScanner = (ResourceFileSystem) this.payload;
                    // The class loader and system file system are read from ResourceFileSystem's
                    // non-public fields by name. A renamed field in the okio library would break
                    // this branch.
                    ClassLoader classLoader = LibraryInternals.get(resourceScanner, ResourceFileSystem.class, "classLoader");
                    okio.FileSystem resolver = LibraryInternals.get(resourceScanner, ResourceFileSystem.class, "systemFileSystem");
                    // getResources("") lists every classpath root directory. Only URLs with the
                    // "file" protocol are converted to paths; any other protocol yields no entry.
                    ArrayList list = Collections.list(classLoader.getResources(""));
                    ArrayList arrayList = new ArrayList();
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Object obj = list.get(i2);
                        URL url = (URL) obj;
                        Pair appUsageEntry = null;
                        if (EqualityUtils.equal(url.getProtocol(), "file")) {
                            String str = okio.Path.DIRECTORY_SEPARATOR;
                            // Each directory root is paired with the system file system, since
                            // plain files are read straight from disk.
                            appUsageEntry = new Pair(resolver, TextUtils2.pathOf(new File(url.toURI())));
                        }
                        if (appUsageEntry != null) {
                            arrayList.add(appUsageEntry);
                        }
                    }
                    // Every jar on the classpath exposes a manifest, so its URL points inside that
                    // jar, for example jar:file:/x/lib.jar!/META-INF/MANIFEST.MF.
                    ArrayList list2 = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"));
                    ArrayList arrayList2 = new ArrayList();
                    int size2 = list2.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        Object obj2 = list2.get(i3);
                        String url2 = ((URL) obj2).toString();
                        int indexOf;
                        Pair appUsageEntry2 = null;
                        // The "!" separates the jar's location from the entry path. The search
                        // starts at index 6, inside the "jar:file:" prefix, so it can only find
                        // the real separator.
                        if (StringUtils2.startsWith(url2, "jar:file:", false) && (indexOf = CharSequences.indexOf(url2, 6, "!")) != -1) {
                            String str2 = okio.Path.DIRECTORY_SEPARATOR;
                            // substring(4, indexOf) drops the leading "jar:" and everything from
                            // the "!". From jar:file:/x/lib.jar!/META-INF/MANIFEST.MF this leaves
                            // file:/x/lib.jar, which is then opened as a zip file system over the
                            // system one.
                            okio.ZipFileSystem wrapArchive = ZipFilesKt.openZip(TextUtils2.pathOf(new File(URI.create(url2.substring(4, indexOf)))), resolver, new IntTag(6));
                            // Jar roots are paired with ResourceFileSystem's ROOT constant, read
                            // reflectively from a static field, so a null instance is passed.
                            okio.Path fileRoots = LibraryInternals.get(null, ResourceFileSystem.class, "ROOT");
                            appUsageEntry2 = new Pair(wrapArchive, fileRoots);
                        }
                        if (appUsageEntry2 != null) {
                            arrayList2.add(appUsageEntry2);
                        }
                    }
                    // Directory roots come before jar roots in the combined result, so a lookup
                    // that walks the list in order tries directories first.
                    return CollectionJoiner.concat(arrayList, arrayList2);
                } catch (Throwable th5) {
                    throw rethrow(th5);
                }
            case 5:
                try {
                    ((Runnable) this.payload).run();
                    return Unit.INSTANCE;
                } catch (Throwable th6) {
                    throw rethrow(th6);
                }
            case 6:
                try {
                    // Whatever the Callable throws, checked or not, reaches the caller unchanged
                    // through rethrow.
                    return ((Callable) this.payload).call();
                } catch (Throwable th7) {
                    throw rethrow(th7);
                }
            case 7:
                try {
                    okhttp3.Headers cachePayload = (okhttp3.Headers) this.payload;
                    return CachePolicy.fromPayload(cachePayload);
                } catch (Throwable th8) {
                    throw rethrow(th8);
                }
            case 8:
                try {
                    FlowStateProvider stateProvider = (FlowStateProvider) this.payload;
                    // The collector is built around the same provider, so each value the flow
                    // emits is handled with access to it. Unit is returned once collect returns.
                    stateProvider.getFlow().collect(new StateCollector(0, stateProvider));
                    return Unit.INSTANCE;
                } catch (Throwable th9) {
                    throw rethrow(th9);
                }
            case 9:
                try {
                    AppDependencies searchUiState = ((SearchController2) this.payload).uiState;
                    ((StateStore) searchUiState.apiClient).publishValue(new SearchPrefsBuilder(searchUiState, 0));
                    return Unit.INSTANCE;
                } catch (Throwable th10) {
                    throw rethrow(th10);
                }
            case 10:
                try {
                    LoaderHolder loaderHolder = (IconPackLoaderHolder) this.payload;
                    IconPackLoader2 iconPackLoader2 = (IconPackLoader2) loaderHolder.loader;
                    // The coroutine is started before pending is cleared and refresh is called.
                    // Only the launch happens here, so the coroutine's body may run after refresh.
                    CoroutineLauncher.launch(iconPackLoader2.getFallbackIcon(), null, 0, new LauncherCoroutine2(iconPackLoader2, null, null, 4), 3);
                    iconPackLoader2.pending = null;
                    loaderHolder.refresh();
                    return Unit.INSTANCE;
                } catch (Throwable th11) {
                    throw rethrow(th11);
                }
            case 11:
                try {
                    FontDescriptor itemCategory = (FontDescriptor) this.payload;
                    String str3 = itemCategory.owner;
                    Lazy lazyValue3 = StringUtils.pattern;
                    int length = str3.length();
                    // The initial capacity is the string's length capped at 16, for example 10 for
                    // a ten-character owner and 16 for a forty-character one. The builder still
                    // grows if more characters are kept.
                    StringBuilder sb = new StringBuilder(length > 16 ? 16 : length);
                    int length2 = str3.length();
                    for (int i4 = 0; i4 < length2; i4++) {
                        char charAt = str3.charAt(i4);
                        // Every character whose code is 23 is dropped, and all others are copied
                        // in order. An empty owner gives an empty string.
                        if (charAt != 23) {
                            sb.append(charAt);
                        }
                    }
                    return sb.toString();
                } catch (Throwable th12) {
                    throw rethrow(th12);
                }
            case 12:
                try {
                    ValueHolder6 valueHolder = (ValueHolder6) this.payload;
                    return CoroutineUtils.wrap(valueHolder, valueHolder.value);
                } catch (Throwable th13) {
                    throw rethrow(th13);
                }
            case 13:
                try {
                    RawQuery iconSource = (RawQuery) this.payload;
                    String sql = iconSource.resolveName();
                    androidx.room.RoomDatabase roomDatabase = (androidx.room.RoomDatabase) iconSource.database;
                    // Room throws if the query is attempted on the main thread or inside a
                    // suspending transaction. Callers must run this branch from a background
                    // thread.
                    roomDatabase.assertNotMainThread();
                    roomDatabase.assertNotSuspendingTransaction();
                    // The query runs on the writable database, and the cursor it returns is handed
                    // to the caller, who must close it.
                    return roomDatabase.getOpenHelper().getWritableDatabase().query(sql);
                } catch (Throwable th14) {
                    throw rethrow(th14);
                }
            case 14:
                try {
                    DimmedSheetDialog dimmedSheetDialog = (DimmedSheetDialog) this.payload;
                    // Views are removed only while the dialog is not marked dismissed, so a second
                    // run after dismissal does nothing.
                    if (!dimmedSheetDialog.isDismissed) {
                        dimmedSheetDialog.removeViews();
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th15) {
                    throw rethrow(th15);
                }
            case 15:
                try {
                    ViewRef viewRef = (ViewRef) this.payload;
                    LottieAnimationView animationView = (LottieAnimationView) viewRef.dispatcher.findViewById(R.id.loading_animation_view);
                    // Fails if the activity's layout has no view with this id, rather than
                    // returning null.
                    Checks.checkNotNull(animationView);
                    return animationView;
                } catch (Throwable th16) {
                    throw rethrow(th16);
                }
            case 16:
                try {
                    SessionKeyRef sessionKeyRef = (SessionKeyRef) this.payload;
                    // Records the clicked-links event under the session's key.
                    Analytics.logEvent(sessionKeyRef.key, "terms_migration_clicked_links");
                    return Unit.INSTANCE;
                } catch (Throwable th17) {
                    throw rethrow(th17);
                }
            case 17:
                try {
                    SearchToolbarController searchToolbarController = (SearchToolbarController) this.payload;
                    SearchEditText searchEditText = searchToolbarController.getSearchEditText();
                    HomeActivity homeActivity = searchToolbarController.getActivity();
                    String text = TextFunctions.getTextString(searchEditText);
                    ResultHolder3 screenNavigator = searchToolbarController.getSearchController();
                    // Nothing happens unless the search page is the current state. Unit is
                    // returned either way.
                    if (screenNavigator.getCurrentState() == PageType.SEARCH) {
                        AlphabetScrollController focusTarget = null;
                        // Text starting with "/" is treated as a command name. Empty text, or text
                        // without the slash, just moves focus.
                        if (text.length() <= 0 || text.charAt(0) != '/') {
                            AlphabetScrollController focusTarget2 = homeActivity.alphabetScrollController;
                            if (focusTarget2 != null) {
                                focusTarget = focusTarget2;
                            }
                            // The alphabet scroll controller may be null, in which case null is
                            // passed as the target.
                            screenNavigator.focusNthFocusable(focusTarget, 1);
                        } else {
                            String substring = text.substring(1);
                            SecretCommandCompanion secretCommandCompanion = SecretCommand.Companion;
                            AccountService accountService = searchToolbarController.getFocusHelper();
                            secretCommandCompanion.getClass();
                            // For the text "/abc", the lookup receives "abc". A null result means
                            // no command matched, and focus moves exactly as for plain text.
                            SecretCommand findSecret = SecretCommandCompanion.findSecret(substring, accountService);
                            if (findSecret != null) {
                                // The command is run in a coroutine tied to the home activity's
                                // scope, together with the toolbar controller.
                                CoroutineLauncher.launch(ErrorLogger.scopeOf(homeActivity), null, 0, new LauncherCoroutine2(searchToolbarController, findSecret, null, 23), 3);
                            } else {
                                AlphabetScrollController focusTarget3 = homeActivity.alphabetScrollController;
                                if (focusTarget3 != null) {
                                    focusTarget = focusTarget3;
                                }
                                screenNavigator.focusNthFocusable(focusTarget, 1);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th18) {
                    throw rethrow(th18);
                }
            case 18:
                try {
                    UpdateManager updateChecker = (UpdateManager) this.payload;
                    Context context = updateChecker.context;
                    // Play's app-update factory keeps the shared manager at most once under its
                    // class lock (the application context preferred); this was a copy of its
                    // private singleton, read here through the public factory.
                    return com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context);
                } catch (Throwable th19) {
                    throw rethrow(th19);
                }
            case 19:
                try {
                    LauncherContext launcherContext = (LauncherContext) this.payload;
                    // Returns whatever loader the settings provider currently exposes, with no
                    // caching here.
                    return launcherContext.settingsProvider.getLoader();
                } catch (Throwable th20) {
                    throw rethrow(th20);
                }
            case 20:
                try {
                    WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity) this.payload;
                    // The activity's pending load (the wait-for-connection retry); none is running
                    // once a load has finished.
                    kotlinx.coroutines.Job joinedJob = wallpaperCollectionActivity.getLoadJob();
                    // Cancelling first keeps an earlier load from finishing after the reload below
                    // and overwriting its result.
                    if (joinedJob != null) {
                        joinedJob.cancel(null);
                    }
                    // Any expanded wallpaper is collapsed before the new load job starts in the
                    // activity's scope.
                    wallpaperCollectionActivity.collapseExpandedWallpaper();
                    CoroutineLauncher.launch(ErrorLogger.scopeOf(wallpaperCollectionActivity), null, 0, new WallpaperCollectionJob(wallpaperCollectionActivity, null, 1), 3);
                    return Unit.INSTANCE;
                } catch (Throwable th21) {
                    throw rethrow(th21);
                }
            case 21:
                try {
                    ExpandedWallpaperHolder expandedWallpaperHolder = (ExpandedWallpaperHolder) this.payload;
                    WallpaperCollectionActivity.Companion companion = WallpaperCollectionActivity.Companion;
                    // Both views are set to fully transparent before animating, so the fade always
                    // starts from zero, even if they were visible.
                    expandedWallpaperHolder.image.setAlpha(0.0f);
                    expandedWallpaperHolder.caption.setAlpha(0.0f);
                    // Image and caption fade to opaque together over 300 ms with the same
                    // interpolator.
                    expandedWallpaperHolder.image.animate().alpha(1.0f).setInterpolator(Interpolators.interpolator).setDuration(300L);
                    expandedWallpaperHolder.caption.animate().alpha(1.0f).setInterpolator(Interpolators.interpolator).setDuration(300L);
                    return Unit.INSTANCE;
                } catch (Throwable th22) {
                    throw rethrow(th22);
                }
            case 22:
                try {
                    Object service = ColorResolver.requireService(((ServiceHost) this.payload).appContext, PowerManager.class);
                    // A null service is turned into an IllegalStateException, which the catch
                    // passes on unchanged.
                    if (service == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return (PowerManager) service;
                } catch (Throwable th23) {
                    throw rethrow(th23);
                }
            case 23:
                try {
                    // Enqueues the work continuation synchronously on the calling thread.
                    androidx.work.impl.utils.EnqueueRunnable.enqueue((androidx.work.impl.WorkContinuationImpl) this.payload);
                    return Unit.INSTANCE;
                } catch (Throwable th24) {
                    throw rethrow(th24);
                }
            case 24:
                try {
                    // Looks up the WorkManager instance from the scheduler's context. The library
                    // throws if WorkManager has not been initialised.
                    return WorkManagerImpl.getInstance(((WorkScheduler) this.payload).context);
                } catch (Throwable th25) {
                    throw rethrow(th25);
                }
            default:
                try {
                    WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.payload;
                    WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
                    int i5 = Build.VERSION.SDK_INT;
                    // Job cancelling uses JobScheduler, so it is skipped below API 23. The state
                    // reset and rescheduling after it still run on every API level.
                    if (i5 >= 23) {
                        Context context2 = workManagerImpl.getApplicationContext();
                        int jobIdBase = JobSchedulerCompat.jobIdBase;
                        if (i5 >= 34) {
                            // From API 34, WorkManager's own job-scheduler namespace is cleared as
                            // a whole, in addition to the per-job cancelling below.
                            androidx.work.impl.background.systemjob.JobSchedulerExtKt.getWmJobScheduler(context2).cancelAll();
                        }
                        JobScheduler jobScheduler = (JobScheduler) context2.getSystemService("jobscheduler");
                        ArrayList allPendingJobs = JobSchedulerCompat.getAllPendingJobs(context2, jobScheduler);
                        // A null or empty pending list skips the loop. Otherwise each pending job
                        // is cancelled by its id, one by one.
                        if (allPendingJobs != null && !allPendingJobs.isEmpty()) {
                            int size3 = allPendingJobs.size();
                            for (int i6 = 0; i6 < size3; i6++) {
                                Object obj3 = allPendingJobs.get(i6);
                                JobSchedulerCompat.cancelJobById(jobScheduler, ((JobInfo) obj3).getId());
                            }
                        }
                    }
                    // WorkSpecDao's reset of every unfinished spec's schedule_requested_at, in one
                    // transaction (this was a copy of its generated statement and lock, read from
                    // the DAO's private fields); the public DAO method does the same.
                    workDatabase.workSpecDao().resetScheduledState();
                    // Runs after the cancels and the state reset, so every unfinished spec is
                    // handed to the schedulers again as unscheduled work.
                    androidx.work.impl.Schedulers.schedule(workManagerImpl.getConfiguration(), workDatabase, workManagerImpl.getSchedulers());
                    return Unit.INSTANCE;
                } catch (Throwable th28) {
                    throw rethrow(th28);
                }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable is thrown as itself. Because the method never
        // returns normally, the RuntimeException return type only lets callers write "throw
        // rethrow(th)" and end the branch.
        throw (T) thrown;
    }
}
