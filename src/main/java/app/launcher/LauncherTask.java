/*
 * Bundles thirty small launcher jobs into one suspend-function class that picks its work by an
 * integer label: cases 0 to 28, plus a default that newTask always labels 29. Each job takes the
 * object it works on from state and its input from argument. A caller keeps one prototype
 * instance. call(first, continuation) asks newTask for a fresh instance with the same label and
 * data, where some labels take the caller's scope or activity as state, and then runs runStep once
 * with Unit.INSTANCE. runStep does the whole job at once and returns its value, or Unit.INSTANCE
 * for effect-only labels. The jobs load icons, record notifications, send account requests,
 * resolve shortcuts, show billing messages and find theme previews.
 */
package app.launcher;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import app.launcher.DBUtil;

import okhttp3.HttpUrl;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.ShortcutCreationException;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.util.exception.ServerConnectionException;

import java.util.Collections;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * The arity of 2 passed to every super call matches the two parameters of call: a scope or
 * activity and a continuation.
 */
public final class LauncherTask extends SuspendStepBlock implements SuspendFunction2 {
	/**
	 * Selects the job in runStep, call and newTask. Values 0 to 28 have their own cases; any other
	 * value goes to the default branches, and newTask rebuilds such a task with label 29.
	 */
	public final int label;
	/**
	 * The job's input, cast in runStep to the type its label expects, for example a package name
	 * String for label 0 or an Intent for label 9. A value of the wrong type fails with
	 * ClassCastException when the job runs.
	 */
	public final Object argument;
	/**
	 * The object the job works on. It is not final because newTask sets it after construction for
	 * labels 4, 6, 7, 8, 20, 21 and 28, using the scope or activity that was passed to call.
	 */
	public Object state;


	/**
	 * The general constructor: state comes before argument, and the label is stored as given.
	 */
	public LauncherTask(Object state, Object argument, Continuation completion, int label) {
		super(2, completion);
		this.label = label;
		this.state = state;
		this.argument = argument;
	}
	/**
	 * Leaves state null so that newTask can fill it with the caller's scope or activity straight
	 * after construction.
	 */
	public LauncherTask(Object argument, Continuation completion, int label) {
		super(2, completion);
		this.label = label;
		this.argument = argument;
	}

	/**
	 * Always uses label 21, whose job runs the given block on another coroutine and blocks until
	 * that block yields a result.
	 */
	public LauncherTask(SuspendFunction2 block, Continuation completion) {
		super(2, completion);
		this.label = 21;
		this.argument = (SuspendBlock) block;
	}
	/**
	 * Always uses label 12. The text becomes argument and the Drawer becomes state, which is the
	 * reverse of the parameter order.
	 */
	public LauncherTask(String text, Drawer format, Continuation completion) {
		super(2, completion);
		this.label = 12;

		this.argument = text;
		this.state = format;
	}

    /**
     * Runs the whole job for this label in one step and returns its result, or Unit.INSTANCE
     * for jobs run only for their effect. No label suspends here, so obj is only checked for a
     * failed resumption before any work starts.
     */
    @Override
    public final Object runStep(Object obj) {
        // Every Throwable is passed through sneakyThrow unchanged, checked exceptions included, so
        // runStep needs no throws clause and callers get the original exception type.
        try {
            Object obj3;
            // Most cases cast obj4 once to their input type and treat this.state as the object
            // they act on.
            Object obj4 = this.argument;
            switch (this.label) {
                case 0:
                    ResultUtils.throwOnFailure(obj);
                    // Returns the application icon for the package name. For an unknown package,
                    // PackageManager throws NameNotFoundException, which leaves through the outer
                    // catch.
                    obj3 = ((ThemedIconLoader) this.state).packageManager.getApplicationIcon((String) obj4);
                    break;
                case 1: {
                    ResultUtils.throwOnFailure(obj);
                    ThemedIconLoader themedIconLoader = (ThemedIconLoader) this.state;
                    // Badges the given drawable with the user handle taken from the loader's
                    // profiles. The last two arguments are passed to createProfileBadge as given.
                    obj3 = BitmapUtils.createProfileBadge(themedIconLoader.themeColors, (Drawable) obj4, ((FeatureFlags3) themedIconLoader.profiles).myHandle, false, 4);
                    break;
                }
                case 2: {
                    ResultUtils.throwOnFailure(obj);
                    IconPackManager.Companion iconPackManagerCompanion = IconPackManager.Companion;
                    // The icon pack found for the package name is returned as is, null included.
                    obj3 = ((IconPackManager) this.state).findIconPack((String) obj4);
                    break;
                }
                case 3: {
                    ResultUtils.throwOnFailure(obj);
                    IconPackResources iconPackResources = (IconPackResources) this.state;
                    String str = (String) obj4;
                    obj3 = null;
                    int i = 0;
                    // An empty name, or one whose first character is a digit, skips the lookup and
                    // leaves i at 0. So "" or "3d" returns null without calling getIdentifier,
                    // while "clock" is looked up as a drawable in the pack's package.
                    if (!(str.length() == 0)) {
                        if (!Character.isDigit(StringsKt.first(str))) {
                            try {
                                // getIdentifier returns 0 when the pack has no drawable of that
                                // name; any exception it throws is also mapped to 0.
                                i = iconPackResources.resources.getIdentifier(str, "drawable", iconPackResources.packageName);
                            } catch (Exception e) {
                                i = 0;
                            }
                        }
                    }
                    // Only a nonzero id is loaded. A NotFoundException returns null quietly, other
                    // failures are logged and also return null, and every break inside the try and
                    // catch leaves the switch.
                    if (i != 0) {
                        Resources resources = iconPackResources.resources;
                        try {
                            obj3 = androidx.core.content.res.ResourcesCompat.getDrawable(resources, i, null);
                            break;
                        } catch (Resources.NotFoundException e2) {
                            obj3 = null;
                            break;
                        } catch (Exception e3) {
                            ErrorLogger.logError(e3);
                            obj3 = null;
                            break;
                        }
                    }
                    break;
                }
                case 4: {
                    CoroutineScope taskScope = (CoroutineScope) this.state;
                    ResultUtils.throwOnFailure(obj);
                    IconPackWatcher themesState = (IconPackWatcher) obj4;
                    // Launches a cleanup job in the caller's scope and stores it in pendingJob,
                    // overwriting the earlier reference. The launch returns at once, so this label
                    // does not wait for the cleanup.
                    themesState.pendingJob = CoroutineBuilders.launchTask(taskScope, null, 0, new DelayedCleanupJob(themesState, null, 1), 3);
                    obj3 = Unit.INSTANCE;
                    break;
                }
                case 5: {
                    ResultUtils.throwOnFailure(obj);
                    HttpUrl requestUrl = (HttpUrl) obj4;
                    RequestBuilder requestBuilder = new RequestBuilder();
                    requestBuilder.url = requestUrl;
                    // Builds a plain GET request with no body for the given URL.
                    requestBuilder.method("GET", null);
                    Request pendingRequest = requestBuilder.build();
                    // Hands the request to encodeBody together with the ApiClient. The job returns
                    // Unit and does not inspect any result of that call.
                    RequestBodyKt.encodeBody((ApiClient) this.state, pendingRequest, new Diagnostics(21));
                    obj3 = Unit.INSTANCE;
                    break;
                }
                case 6: {
                    ResultUtils.throwOnFailure(obj);
                    // Label 6 reads a value while tied to the scope's Job, so cancelling that Job
                    // can interrupt the read.
                    kotlin.coroutines.CoroutineContext taskContext = ((CoroutineScope) this.state).getCoroutineContext();
                    SwitchProvider switchProvider = (SwitchProvider) obj4;
                    try {
                        // The blocking call may throw InterruptedException without declaring it.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingGuard guard = new BlockingGuard();
                        // The guard is registered as a handler on the scope's Job before the read
                        // begins, and its handle is kept so that release can use it later.
                        guard.handle = Jobs.registerHandler(Jobs.jobOf(taskContext), true, guard);
                        AtomicIntegerFieldUpdater updater = BlockingGuard.STATE;
                        // Loops on the guard's state. A value of 0 proceeds after a
                        // compare-and-set that keeps it 0 and is retried if the compare fails.
                        // Values 2 and 3 also proceed. Any other value is reported through
                        // invalidState.
                        while (true) {
                            int current = updater.get(guard);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    BlockingGuard.invalidState(current);
                                    throw null;
                                }
                            } else if (!updater.compareAndSet(guard, current, 0)) {
                                continue;
                            }
                            try {
                                // Returns straight out of runStep. The finally block makes sure
                                // release runs whether getValue returns or throws.
                                return ValueHolder.getValue((ValueHolder) switchProvider.field);
                            } finally {
                                guard.release();
                            }
                        }
                    } catch (InterruptedException e4) {
                        // An interrupt during the read becomes a CancellationException with the
                        // interrupt as its cause, so coroutine code sees a cancellation rather
                        // than an ordinary failure.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e4);
                    }
                }
                case 7: {
                    ResultUtils.throwOnFailure(obj);
                    CoroutineScope taskScope = (CoroutineScope) this.state;
                    androidx.lifecycle.LifecycleCoroutineScopeImpl lifecycleWatcher = (androidx.lifecycle.LifecycleCoroutineScopeImpl) obj4;
                    androidx.lifecycle.Lifecycle lifecycle = lifecycleWatcher.getLifecycle$lifecycle_common();
                    // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED,
                    // RESUMED. At INITIALIZED or later the watcher is added as an observer; only a
                    // DESTROYED lifecycle takes the other branch.
                    if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleWatcher);
                    } else {
                        // get on the Job key returns null when the scope's context holds no Job,
                        // so cancellation is skipped in that case.
                        kotlinx.coroutines.Job taskJob = taskScope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
                        if (taskJob != null) {

                            taskJob.cancel(null);
                        }
                    }
                    obj3 = Unit.INSTANCE;
                    break;
                }
                case 8: {
                    ResultUtils.throwOnFailure(obj);
                    CoroutineScope taskScope = (CoroutineScope) this.state;
                    throw null;
                }
                case 9: {
                    ResultUtils.throwOnFailure(obj);
                    Context context = ((EmailLinker) this.state).context;
                    // Chooses the button text from how the intent resolves. No activity gives the
                    // plain okay label. A match value of 0 gives the open-app label with the
                    // generic email app name. Any other match uses the resolved app's own label.
                    ResolveInfo resolveActivityCompat = PlatformCompat.resolveActivityCompat(context.getPackageManager(), (Intent) obj4, false);
                    obj3 = resolveActivityCompat == null ? context.getString(R.string.button_okay) : resolveActivityCompat.match == 0 ? context.getString(R.string.button_open_app, context.getString(R.string.email_app)) : context.getString(R.string.button_open_app, resolveActivityCompat.loadLabel(context.getPackageManager()));
                    break;
                }
                case 10:
                    ResultUtils.throwOnFailure(obj);
                    // Sends the request through the account's session store. The job keeps no
                    // result and returns Unit.
                    RequestExecutor.encodeBody(((AccountManager) this.state).getSessionStore(), (Request) obj4, new Diagnostics(21));
                    obj3 = Unit.INSTANCE;
                    break;
                case 11:
                    ResultUtils.throwOnFailure(obj);
                    // Applies the given user data to the account manager; the job returns only
                    // Unit.
                    AccountManager.applyUserData((AccountManager) this.state, (NiagaraldUserData) obj4);
                    obj3 = Unit.INSTANCE;
                    break;
                case 12: {
                    ResultUtils.throwOnFailure(obj);
                    NiagaraldUserDataCompanion niagaraldUserDataCompanion = NiagaraldUserData.Companion;
                    // Parses the text with the Drawer held in state and returns the parsed result
                    // as is.
                    obj3 = NiagaraldUserDataCompanion.parse((String) obj4, (Drawer) this.state);
                    break;
                }
                case 13:
                    ResultUtils.throwOnFailure(obj);
                    try {
                        // Writes the document text of the user data to the file in UTF-8 and
                        // returns true. FileOutputStream creates or truncates the file. Any
                        // IOException, including a failure to open the file, is logged and returns
                        // false.
                        File file = (File) this.state;
                        String text = ((NiagaraldUserData) obj4).document.text;
                        Charset charset = Charsets.UTF_8;
                        FileOutputStream stream = new FileOutputStream(file);
                        try {
                            FileUtils.writeText(stream, text, charset);
                        } catch (Throwable writeError) {
                            // On a write error, closeFinally closes the stream and attaches any
                            // close failure as suppressed, then the original error is rethrown. If
                            // that error is an IOException, it still reaches the catch below and
                            // yields false.
                            kotlin.io.CloseableKt.closeFinally(stream, writeError);
                            throw writeError;
                        }
                        // On success the stream is closed explicitly. A failure there is an
                        // IOException and also leads to false.
                        stream.close();
                        obj3 = true;
                        break;
                    } catch (IOException e5) {
                        ErrorLogger.log(e5, "Failed to write Niagarald user data");
                        obj3 = false;
                        break;
                    }
                case 14: {
                    ResultUtils.throwOnFailure(obj);
                    NotificationEntry notificationEntry = (NotificationEntry) this.state;
                    NotificationListener notificationListener = (NotificationListener) obj4;
                    // The user profiles and settings are fetched through getValue at the moment
                    // the notification is stored.
                    ExtraMarker profileSource = (ExtraMarker) notificationListener.userProfiles.getValue();
                    SettingsSource settingsSource = (SettingsSource) notificationListener.settings.getValue();
                    StatusBarNotification statusBarNotification = notificationEntry.statusBarNotification;
                    PackageUser appKey = notificationEntry.userPackage;
                    NotificationContent notificationContent = notificationEntry.content;
                    Notification notification = notificationEntry.notification;
                    // Importance is required. A null value stops the job with
                    // IllegalArgumentException before anything is built or written.
                    Integer importance = notificationEntry.getImportance();
                    if (importance == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    UserHandle userHandle = appKey.user;
                    long serialNumber = ((FeatureFlags3) profileSource).getSerialNumber(userHandle);
                    Object pair = null;
                    // A serial number of -1 leaves pair null, so the notification is skipped and
                    // nothing reaches the database.
                    if (serialNumber != -1L) {
                        // Pack the notification's properties into a bit mask.
                        int i2 = statusBarNotification.isOngoing() ? 1 : 0;
                        // Bits of the mask: ongoing 1, group 2, bubble flag 4, conversation 8,
                        // clearable 16, priority 0 gives 32, image 64, pinned 128, muted 256. An
                        // ongoing, grouped, clearable notification gives 1 | 2 | 16 = 19.
                        if (notification.getGroup() != null) {
                            i2 |= 2;
                        }
                        // Bit 4096 of Notification.flags is tested only when
                        // BuildVersions.hasBubbles is true; when it is set, 4 is added to the
                        // mask.
                        if (BuildVersions.hasBubbles && (notification.flags & 4096) == 4096) {
                            i2 |= 4;
                        }
                        if (notificationContent.isConversation) {
                            i2 |= 8;
                        }
                        if (notificationEntry.priority == 0) {
                            i2 |= 32;
                        }
                        if (notificationEntry.clearable) {
                            i2 |= 16;
                        }
                        if (notificationContent.hasImage) {
                            i2 |= 64;
                        }
                        if (notificationEntry.isPinned) {
                            i2 |= 128;
                        }
                        if (notificationEntry.channelSettings.muted) {
                            i2 |= 256;
                        }
                        // The record identifies the notification by the hash of its key string, so
                        // two different keys with equal hashes produce the same value.
                        int hashCode = statusBarNotification.getKey().hashCode();
                        long postTime = statusBarNotification.getPostTime();
                        long j = notification.when;
                        Long l = notificationEntry.snoozedUntil;
                        // A missing snooze time is stored as 0.
                        long longValue = l != null ? l.longValue() : 0L;
                        int i3 = ((AppSettingsLoader) settingsSource).offset;
                        int i4 = notificationContent.actionCount;
                        int i5 = notificationContent.color;
                        NotificationCategory notificationCategory = notificationEntry.category;
                        int intValue = importance;
                        // The leading 0 and 0L are passed as zero. After them come post time,
                        // when, snooze time, the settings offset, action count, color, importance,
                        // category and the flag mask, in that order.
                        NotificationRecord notificationRecord = new NotificationRecord(0, hashCode, 0L, postTime, j, longValue, i3, i4, i5, intValue, notificationCategory, i2);
                        CharSequence contentText = notificationContent.text;
                        // The sender entry holds the user serial, package, channel name and title,
                        // plus the text converted to a String, or null when there is no text.
                        PackageUsageEntry notificationSender = new PackageUsageEntry(0L, serialNumber, appKey.packageName, notificationEntry.getChannelName(), notificationContent.title, contentText != null ? contentText.toString() : null);
                        pair = new NotificationWithChannel(notificationRecord, notificationSender);
                    }
                    if (pair != null) {
                        try {
                            NotificationChannelLoader notificationDao = ((Database) notificationListener.database.getValue()).getNotificationDao();
                            // The record pair is written through a blocking database call on the
                            // notification DAO. An SQLException is logged and swallowed, so the
                            // job still returns Unit.
                            DBUtil.performBlocking(notificationDao.db, false, true, new b.SuspendLambdaB(12, notificationDao, pair));
                        } catch (SQLException e6) {
                            ErrorLogger.logError(e6);
                        }
                    }
                    obj3 = Unit.INSTANCE;
                    break;
                }
                case 15:
                    ResultUtils.throwOnFailure(obj);
                    // Badges the drawable with the icon provider's helper and no user handle.
                    obj3 = BitmapUtils.createProfileBadge(((AppDetailsLoader) this.state).iconProvider.getOrCreateHelper(), (Drawable) obj4, null, false, 6);
                    break;
                case 16: {
                    AppDetailsLoader appDetailsLoader = (AppDetailsLoader) this.state;
                    ResultUtils.throwOnFailure(obj);
                    PackageItemInfo permissionGroupInfo;
                    try {
                        // Loads the permission group by name with flags 128. An unknown name
                        // returns an IconLabel with a null icon and the label ???.
                        permissionGroupInfo = appDetailsLoader.packageManager.getPermissionGroupInfo((String) obj4, 128);
                    } catch (PackageManager.NameNotFoundException e7) {
                        obj3 = new IconLabel(null, "???");
                        break;
                    }
                    // The label and icon are both loaded through the same PackageManager that
                    // found the group.
                    CharSequence label = permissionGroupInfo.loadLabel(appDetailsLoader.packageManager);
                    Drawable icon = permissionGroupInfo.loadIcon(appDetailsLoader.packageManager);
                    obj3 = new IconLabel(icon, label);
                    break;
                }
                case 17: {
                    ResultUtils.throwOnFailure(obj);
                    ListSubmitter listSubmitter = (ListSubmitter) this.state;
                    List list = (List) obj4;
                    // The wrapped list is stored before any listener runs, so a listener that
                    // reads currentList already sees the new list. Listeners receive the unwrapped
                    // list.
                    listSubmitter.currentList = listSubmitter.wrap(list);
                    ArrayList listeners = listSubmitter.listeners.items;
                    if (!listeners.isEmpty()) {
                        // Listeners are called from the last index down to 0. With three listeners
                        // the order is 2, 1, 0. If a listener removes itself during its callback,
                        // only entries already called shift, so none is skipped.
                        int size = listeners.size() - 1;
                        if (size >= 0) {

                            while (true) {
                                int i6 = size - 1;
                                ListListener listListener = (ListListener) listeners.get(size);
                                listListener.onListChanged(list);
                                // The loop stops once index 0 has been called, when the next index
                                // would be -1.
                                if (i6 < 0) {

                                    break;
                                }

                                size = i6;
                            }
                        }
                    }
                    obj3 = Unit.INSTANCE;
                    break;
                }
                case 18: {
                    ResultUtils.throwOnFailure(obj);
                    ItemStore itemStore = ((ItemLoader) this.state).itemStore;
                    AppEntry launcherItem = (AppEntry) obj4;

                    // Resolves the entry through the loader's item store, which must be a
                    // DefaultItemStore for the cast to succeed.
                    obj3 = ((DefaultItemStore) itemStore).resolve(launcherItem);
                    break;
                }
                case 19:
                    ResultUtils.throwOnFailure(obj);
                    // Converts the shortcut source with the loader's shortcut factory, passing 6
                    // as given; label 24 makes the same call with 4.
                    obj3 = ShortcutFactory.fromShortcutSource(((ItemLoader) this.state).shortcutFactory, (ShortcutSource) obj4, 6);
                    break;
                case 20: {
                    // Label 20 asks the billing client to show in-app messages over this activity.
                    android.app.Activity host = (BaseActivity) this.state;
                    ResultUtils.throwOnFailure(obj);
                    BillingManager billingManager = ((ProPurchaseManager) obj4).getBillingService();
                    // Category ids are collected in a set, so duplicates collapse, and then copied
                    // into the ArrayList the Bundle needs. Here the only id is 2.
                    HashSet hashSet = new HashSet();
                    hashSet.add(2);
                    List unmodifiableList = Collections.unmodifiableList(new ArrayList(hashSet));
                    ArrayList arrayList = new ArrayList(unmodifiableList);
                    StoreBillingClient billingClient = billingManager.getClient();
                    InAppMessageListener inAppMessageListener = new InAppMessageListener(3);
                    // When the client is not ready, or in-app messaging is not supported, the job
                    // builds an outcome with code -1 or -2 and returns Unit without showing
                    // anything.
                    boolean ready = billingClient.isReady();
                    Handler handler = billingClient.uiHandler;
                    if (!ready) {
                        int i7 = Logger.logLevel;
                        Log.isLoggable("BillingClient", 5);
                        ApiResult billingOutcome = new ApiResult(-1, "Service connection is disconnected.");
                        obj3 = Unit.INSTANCE;
                    } else if (!billingClient.inAppMessagingSupported) {
                        int i8 = Logger.logLevel;
                        Log.isLoggable("BillingClient", 5);
                        ApiResult billingOutcome2 = new ApiResult(-2, "Current client doesn't support showing in-app messages.");
                        obj3 = Unit.INSTANCE;
                    } else {
                        // The content view supplies the window token and its visible bounds in
                        // screen coordinates. These go into the bundle together with the library
                        // version and the category list.
                        View findViewById = host.findViewById(android.R.id.content);
                        IBinder windowToken = findViewById.getWindowToken();
                        Rect rect = new Rect();
                        findViewById.getGlobalVisibleRect(rect);
                        Bundle bundle = new Bundle();
                        bundle.putBinder("KEY_WINDOW_TOKEN", windowToken);
                        bundle.putInt("KEY_DIMEN_LEFT", rect.left);
                        bundle.putInt("KEY_DIMEN_TOP", rect.top);
                        bundle.putInt("KEY_DIMEN_RIGHT", rect.right);
                        bundle.putInt("KEY_DIMEN_BOTTOM", rect.bottom);
                        bundle.putString("playBillingLibraryVersion", billingClient.libraryVersion);
                        bundle.putIntegerArrayList("KEY_CATEGORY_IDS", arrayList);
                        HandlerResultReceiver resultReceiver = new HandlerResultReceiver(handler, inAppMessageListener, 1);
                        // The show call is posted to the client's executor with 5000 ms passed
                        // alongside. Results arrive through a receiver on the client's UI handler,
                        // and the job returns Unit without waiting for them.
                        StoreBillingClient.postDelayed(new ShowInAppMessagesCall(billingClient, bundle, host, resultReceiver), 5000L, null, billingClient.getExecutor(), handler);
                        ApiResult billingOutcome3 = new ApiResult(0, "");
                        obj3 = Unit.INSTANCE;
                    }
                    break;
                }
                case 21: {
                    ResultUtils.throwOnFailure(obj);
                    // Label 21 runs the stored block on a new global coroutine that forwards its
                    // result into a channel, then blocks this thread until the channel yields.
                    kotlin.coroutines.CoroutineContext scopeContext = ((CoroutineScope) this.state).getCoroutineContext();
                    kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                    // The dispatcher is taken from the scope's context. It is used both for the
                    // new coroutine's context and for the blocking receive.
                    kotlinx.coroutines.CoroutineDispatcher blockingLoop = (kotlinx.coroutines.CoroutineDispatcher) scopeContext.get(interceptorKey);
                    ResultChannel resultChannel = ResultChannels.create();
                    SuspendBlock block = (SuspendBlock) obj4;
                    ForwardingBlock forwardingBlock = new ForwardingBlock(resultChannel, (SuspendFunction2) block, null);
                    kotlin.coroutines.CoroutineContext newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(kotlinx.coroutines.GlobalScope.INSTANCE, blockingLoop);
                    kotlinx.coroutines.CoroutineDispatcher taskDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // When the new context holds no dispatcher, Dispatchers.Default is added, so
                    // the launched coroutine always has one.
                    kotlin.coroutines.CoroutineContext taskContext = (newContext != taskDispatcher && newContext.get(interceptorKey) == null) ? newContext.plus(taskDispatcher) : newContext;
                    // Starting LAZY and then calling start() means the block begins only after the
                    // Job object has been created and returned.
                    kotlinx.coroutines.Job task = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, taskContext, kotlinx.coroutines.CoroutineStart.LAZY, forwardingBlock);
                    task.start();
                    Object result;
                    // While the channel is open, the thread blocks on a receive and returns the
                    // first value received. An InterruptedException restarts the wait instead of
                    // failing.
                    while (!resultChannel.isClosed()) {
                        try {
                            // The blocking call may throw InterruptedException without declaring it.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            result = CoroutineBuilders.blockOn(blockingLoop, new ReceiveBlock(resultChannel, null, 25));
                        } catch (InterruptedException e8) {
                            continue;
                        }
                        return result;
                    }
                    // If the channel is already closed, its stored result is taken directly
                    // without blocking.
                    obj3 = resultChannel.takeResult();
                    break;
                }
                case 22: {
                    ResultUtils.throwOnFailure(obj);
                    // Reports the connection error to the factory's listener with a null first
                    // argument. The listener must be a SyncCallbacks for the cast to succeed.
                    ResultCallback syncListener = ((TileSheetFactory) this.state).listener;
                    ((SyncCallbacks) syncListener).onResult(null, (ServerConnectionException) obj4);
                    obj3 = Unit.INSTANCE;
                    break;
                }
                case 23: {
                    ResultUtils.throwOnFailure(obj);
                    ShortcutAppInfo shortcutItem = (ShortcutAppInfo) this.state;
                    SesameShortcut sesameShortcut = shortcutItem.shortcut;
                    String str2 = sesameShortcut.type;
                    // Chooses by shortcut type. quickSearch tries a cached icon, and suggestion
                    // returns a generated icon at once. Any other type, or a quickSearch with no
                    // usable cached icon, falls through to the general path after the switch.
                    switch (str2.hashCode()) {
                        case 172200437:
                            if (str2.equals("quickSearch")) {
                                String str3 = sesameShortcut.packageName;
                                Drawable quickSearchIcon = null;
                                if (str3 != null) {
                                    String str4 = sesameShortcut.componentName;
                                    ComponentName componentName;
                                    String className;
                                    // The component string is unflattened to get its class name. A
                                    // missing or malformed string gives null, and the lookup then
                                    // works at package level.
                                    if (str4 != null && (componentName = ComponentName.unflattenFromString(str4)) != null) {
                                        className = componentName.getClassName();
                                    } else {
                                        className = null;
                                    }
                                    ActivityDataSource iconCacheDao = shortcutItem.getDatabase().getSurveyDao();
                                    long userSerial = ((FeatureFlags3) shortcutItem.getUserManager()).mySerialNumber;
                                    // The first query matches package and class for the current
                                    // user's serial. If it finds nothing and a class was given, a
                                    // second query retries with the class set to null.
                                    byte[] bArr = (byte[]) DBUtil.performBlocking(iconCacheDao.db, true, false, new AppDbQuery(1, userSerial, str3, className));
                                    if (bArr == null && className != null) {
                                        bArr = (byte[]) DBUtil.performBlocking(iconCacheDao.db, true, false, new AppDbQuery(1, userSerial, str3, null));
                                    }
                                    // Missing or empty bytes skip decoding. Bytes that do not
                                    // decode give a null bitmap, which leaves the icon null and
                                    // sends the code down the general path.
                                    if (bArr != null && bArr.length != 0) {
                                        Bitmap bitmap = null;
                                        try {
                                            bitmap = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, null);
                                        } catch (IllegalArgumentException e9) {
                                        }
                                        if (bitmap != null) {
                                            quickSearchIcon = new BitmapIconDrawable(bitmap);
                                        }
                                    }
                                }
                                if (quickSearchIcon != null) {
                                    return quickSearchIcon;
                                }
                            }
                            break;
                        case 1197722116:
                            if (str2.equals("suggestion")) {
                                SuggestionIconsCompanion suggestionIconsCompanion = SuggestionIcons.Companion;
                                Context context2 = (Context) obj4;
                                suggestionIconsCompanion.getClass();
                                return SuggestionIconsCompanion.create(context2);
                            }
                            break;
                    }
                    // The general path builds an icon from the shortcut's icon URI, label and
                    // package. It then wraps the icon for the shortcut's user, passing the
                    // launcher's reshape setting.
                    Drawable resolvedIcon = shortcutItem.callback.createIcon(sesameShortcut.iconUri, sesameShortcut.plainLabel, sesameShortcut.packageName);
                    IconFactory iconFactory = shortcutItem.getIconFetcher().getOrCreateHelper();
                    UserHandle owner = shortcutItem.userInfo.user;
                    boolean badgeIcons = ((AdaptiveIconShapeManager) shortcutItem.getLauncher()).reshapeNonAdaptiveIcons;
                    obj3 = iconFactory.wrapIcon(resolvedIcon, owner, badgeIcons);
                    break;
                }
                case 24:
                    ResultUtils.throwOnFailure(obj);
                    // Converts the app entry with the given factory, passing 4 as given.
                    obj3 = ShortcutFactory.fromShortcutSource((ShortcutFactory) this.state, (ShortcutSource) (AppEntry) obj4, 4);
                    break;
                case 25: {
                    ShortcutFactory shortcutFactory = (ShortcutFactory) this.state;
                    ShortcutRequest shortcutRequest = (ShortcutRequest) obj4;
                    ResultUtils.throwOnFailure(obj);
                    ShortcutDetail shortcutRecord;
                    try {
                        // Label 25 reads the shortcut record by package name, shortcut id and user
                        // serial in one blocking query.
                        IconCache shortcutDao = shortcutFactory.database.getRecordDao();
                        String packageName = shortcutRequest.packageName();
                        String shortcutId = shortcutRequest.shortcutId();
                        long userSerial = shortcutRequest.userSerial();
                        shortcutRecord = (ShortcutDetail) DBUtil.performBlocking(shortcutDao.db, true, false, new AppDbQuery(packageName, shortcutId, userSerial, shortcutDao, 6));
                    } catch (SQLException e10) {
                        // A database failure becomes a ShortcutCreationException that wraps the
                        // SQLException as its cause.
                        throw new ShortcutCreationException(null, e10, 1);
                    }
                    if (shortcutRecord == null) {
                        // A missing row becomes a ShortcutCreationException with the message
                        // "Shortcut not found". Only a found record reaches the converter.
                        throw new ShortcutCreationException("Shortcut not found", null, 2);
                    }
                    obj3 = shortcutFactory.converter.toShortcut(shortcutRecord);
                    break;
                }
                case 26: {
                    ResultUtils.throwOnFailure(obj);
                    ItemStore itemStore = ((ItemRepository) this.state).itemStore;
                    ItemKey itemKey = (ItemKey) obj4;

                    // Looks the key up in the item store with a null second argument and returns
                    // the result as is.
                    obj3 = ((DefaultItemStore) itemStore).lookup(itemKey, null);
                    break;
                }
                case 27: {
                    ResultUtils.throwOnFailure(obj);
                    LookupRepository lookupRepository = (LookupRepository) this.state;
                    String key = (String) obj4;
                    obj3 = null;
                    try {
                        // The blocking query's result is read as a Number and returned as a boxed
                        // Long. An SQLException is logged, and the job returns null instead.
                        long value = ((Number) DBUtil.performBlocking(lookupRepository.dao.db, true, false, new StringQuery(key, 0))).longValue();
                        obj3 = Long.valueOf(value);
                        break;
                    } catch (SQLException e11) {
                        ErrorLogger.logError(e11);
                        break;
                    }
                }
                case 28: {
                    CoroutineScope taskScope = (CoroutineScope) this.state;
                    ResultUtils.throwOnFailure(obj);
                    // Label 28 starts one preview job for each entry of the selected theme and
                    // returns the list of launched jobs without waiting for them.
                    ThemeLoaderCompanion themeLoaderCompanion = ThemeLoader.Companion;
                    ThemesActivity activity = (ThemesActivity) obj4;
                    ThemesCompanion themesActivityCompanion = ThemesActivity.Companion;
                    ThemeSelection selection = activity.themeState().selectedTheme;
                    ArrayList entries = ThemeLoaderCompanion.collectEntries(selection);
                    int capacity = CollectionUtils.sizeOrDefault(entries, 10);
                    ArrayList jobs = new ArrayList<>(capacity);
                    int size = entries.size();
                    int index = 0;
                    while (index < size) {
                        Object entry = entries.get(index);
                        index++;
                        AppEntry launcherItem = (AppEntry) entry;
                        // Each entry is launched on its own in the caller's scope. A list of four
                        // entries gives four jobs, stored in entry order.
                        jobs.add(CoroutineBuilders.launchTask(taskScope, null, 0, new ThemePreviewTask(launcherItem, activity, null, 21), 3));
                    }
                    obj3 = jobs;
                    break;
                }
                default: {
                    ResultUtils.throwOnFailure(obj);
                    // The default label looks for a stored preview of the currently selected
                    // theme. When no theme is selected, the result is null.
                    InstalledTheme installedTheme = (InstalledTheme) ((ThemesViewModel) ThemeViewModels.of((ThemesActivity) this.state)).uiState.selected.getValue();
                    obj3 = null;
                    if (installedTheme != null) {
                        String str5 = (String) obj4;
                        PreviewStore previewStore = installedTheme.previewStore;
                        // The lookup key is the SHA-256 digest of the string's UTF-8 bytes written
                        // as hex. The 32 digest bytes give 64 characters, two per byte, high
                        // nibble first.
                        byte[] bytes = str5.getBytes(Charsets.UTF_8);
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                        messageDigest.update(bytes, 0, bytes.length);
                        byte[] digest = messageDigest.digest();
                        char[] cArr = new char[digest.length * 2];
                        int i9 = 0;
                        for (byte b : digest) {
                            int i10 = i9 + 1;
                            char[] cArr2 = ByteArrayHash.HEX_DIGITS;
                            // For the byte 0xA7, (b >> 4) & 15 is 10 and b & 15 is 7. So position
                            // i9 gets the digit at index 10 and i9 + 1 the digit at index 7. The
                            // mask keeps indexes in range even for negative bytes.
                            cArr[i9] = cArr2[(b >> 4) & 15];
                            i9 += 2;
                            cArr[i10] = cArr2[b & 15];
                        }
                        // A matching preview file is wrapped in a PreviewResult; no match returns
                        // null.
                        PreviewFile previewFile = previewStore.findByHash(new String(cArr));
                        if (previewFile != null) {
                            obj3 = new PreviewResult(previewFile);
                            break;
                        }
                    }
                    break;
                }
            }
            return obj3;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a fresh task for this label from the continuation and first argument, then runs it
     * once. Labels 4, 5, 7, 10, 11, 14, 17, 20 and 22 ignore runStep's value and return Unit. The
     * other labels return whatever runStep returns, except label 8, which throws.
     */
    @Override
    public final Object call(Object obj, Object obj2) {
        switch (this.label) {
            case 0: {
                // obj is cast to CoroutineScope even for labels whose newTask ignores it, so a
                // first argument that is not a scope fails here.
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) obj;
                LauncherTask task = (LauncherTask) newTask((Continuation) obj2, scope);
                Unit unit = Unit.INSTANCE;
                task.runStep(unit);
                return unit;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) obj;
                LauncherTask task = (LauncherTask) newTask((Continuation) obj2, scope);
                Unit unit = Unit.INSTANCE;
                task.runStep(unit);
                return unit;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) obj;
                LauncherTask task = (LauncherTask) newTask((Continuation) obj2, scope);
                Unit unit = Unit.INSTANCE;
                task.runStep(unit);
                return unit;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) obj;
                LauncherTask task = (LauncherTask) newTask((Continuation) obj2, scope);
                Unit unit = Unit.INSTANCE;
                task.runStep(unit);
                throw null;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) obj;
                LauncherTask task = (LauncherTask) newTask((Continuation) obj2, scope);
                Unit unit = Unit.INSTANCE;
                task.runStep(unit);
                return unit;
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) obj;
                LauncherTask task = (LauncherTask) newTask((Continuation) obj2, scope);
                Unit unit = Unit.INSTANCE;
                task.runStep(unit);
                return unit;
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) obj;
                LauncherTask task = (LauncherTask) newTask((Continuation) obj2, scope);
                Unit unit = Unit.INSTANCE;
                task.runStep(unit);
                return unit;
            }
            case 15: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 16: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 17: {
                CoroutineScope scope = (CoroutineScope) obj;
                LauncherTask task = (LauncherTask) newTask((Continuation) obj2, scope);
                Unit unit = Unit.INSTANCE;
                task.runStep(unit);
                return unit;
            }
            case 18: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 19: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 20: {
                // Label 20 expects a BaseActivity as its first argument, not a scope; newTask then
                // stores it as the new task's state.
                LauncherTask task = (LauncherTask) newTask((Continuation) obj2, (BaseActivity) obj);
                Unit unit = Unit.INSTANCE;
                task.runStep(unit);
                return unit;
            }
            case 21: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 22: {
                CoroutineScope scope = (CoroutineScope) obj;
                LauncherTask task = (LauncherTask) newTask((Continuation) obj2, scope);
                Unit unit = Unit.INSTANCE;
                task.runStep(unit);
                return unit;
            }
            case 23: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 24: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 25: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 26: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 27: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            case 28: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
            default: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((LauncherTask) newTask((Continuation) obj2, scope)).runStep(Unit.INSTANCE);
            }
        }
    }

    /**
     * Copies state and argument into a new instance bound to the given continuation, so the
     * prototype itself never runs a job. For labels 4, 6, 7, 8, 20, 21 and 28 the obj passed from
     * call becomes the new state; the other labels keep this.state and ignore obj.
     */
    @Override
    public final Continuation newTask(Continuation continuation, Object obj) {
        switch (this.label) {
            case 0:
                return new LauncherTask((ThemedIconLoader) this.state, (String) this.argument, continuation, 0);
            case 1:
                return new LauncherTask((ThemedIconLoader) this.state, (Drawable) this.argument, continuation, 1);
            case 2:
                return new LauncherTask((IconPackManager) this.state, (String) this.argument, continuation, 2);
            case 3:
                return new LauncherTask((IconPackResources) this.state, (String) this.argument, continuation, 3);
            case 4: {
                LauncherTask task = new LauncherTask((IconPackWatcher) this.argument, continuation, 4);
                task.state = obj;
                return task;
            }
            case 5:
                return new LauncherTask((ApiClient) this.state, (HttpUrl) this.argument, continuation, 5);
            case 6: {
                LauncherTask task = new LauncherTask((SwitchProvider) this.argument, continuation, 6);
                task.state = obj;
                return task;
            }
            case 7: {
                LauncherTask task = new LauncherTask((androidx.lifecycle.LifecycleCoroutineScopeImpl) this.argument, continuation, 7);
                task.state = obj;
                return task;
            }
            case 8: {
                LauncherTask task = new LauncherTask((PendingAction) this.argument, continuation, 8);
                task.state = obj;
                return task;
            }
            case 9:
                return new LauncherTask((EmailLinker) this.state, (Intent) this.argument, continuation, 9);
            case 10:
                return new LauncherTask((AccountManager) this.state, (Request) this.argument, continuation, 10);
            case 11:
                return new LauncherTask((AccountManager) this.state, (NiagaraldUserData) this.argument, continuation, 11);
            case 12:
                // Label 12 goes through its own constructor, which puts the text in argument and
                // the Drawer in state.
                return new LauncherTask((String) this.argument, (Drawer) this.state, continuation);
            case 13:
                return new LauncherTask((File) this.state, (NiagaraldUserData) this.argument, continuation, 13);
            case 14:
                return new LauncherTask((NotificationEntry) this.state, (NotificationListener) this.argument, continuation, 14);
            case 15:
                return new LauncherTask((AppDetailsLoader) this.state, (Drawable) this.argument, continuation, 15);
            case 16:
                return new LauncherTask((AppDetailsLoader) this.state, (String) this.argument, continuation, 16);
            case 17:
                return new LauncherTask((ListSubmitter) this.state, (List) this.argument, continuation, 17);
            case 18:
                return new LauncherTask((ItemLoader) this.state, (AppEntry) this.argument, continuation, 18);
            case 19:
                return new LauncherTask((ItemLoader) this.state, (ShortcutSource) this.argument, continuation, 19);
            case 20: {
                LauncherTask task = new LauncherTask((ProPurchaseManager) this.argument, continuation, 20);
                task.state = obj;
                return task;
            }
            case 21: {
                // The block constructor sets label 21 by itself, so no label is passed here.
                LauncherTask task = new LauncherTask((SuspendFunction2) (SuspendBlock) this.argument, continuation);
                task.state = obj;
                return task;
            }
            case 22:
                return new LauncherTask((TileSheetFactory) this.state, (ServerConnectionException) this.argument, continuation, 22);
            case 23:
                return new LauncherTask((ShortcutAppInfo) this.state, (Context) this.argument, continuation, 23);
            case 24:
                return new LauncherTask((ShortcutFactory) this.state, (AppEntry) this.argument, continuation, 24);
            case 25:
                return new LauncherTask((ShortcutFactory) this.state, (ShortcutRequest) this.argument, continuation, 25);
            case 26:
                return new LauncherTask((ItemRepository) this.state, (ItemKey) this.argument, continuation, 26);
            case 27:
                return new LauncherTask((LookupRepository) this.state, (String) this.argument, continuation, 27);
            case 28: {
                LauncherTask task = new LauncherTask((ThemesActivity) this.argument, continuation, 28);
                task.state = obj;
                return task;
            }
            default:
                // Any label outside 0 to 28 produces a task with label 29, which runStep and call
                // handle in their default branches.
                return new LauncherTask((ThemesActivity) this.state, (String) this.argument, continuation, 29);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat this throw as unchecked. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
