/*
 * Decides which posted notifications are held back into a timed batch, snoozes them through the
 * listener, and keeps one summary notification in step with that batch. Each posted entry goes to
 * onNotificationPosted. That method either cancels an entry that removeEntry queued earlier,
 * snoozes a batchable entry and posts or refreshes the summary, or reschedules the summary itself.
 * The summary has two forms, tracked by summaryPosted and showsArrivalTime: a placeholder saying
 * when the batch arrives, or an ongoing "arrived" notice from batchNotifications. partitionActive
 * rebuilds currentBatch from the snoozed notifications, and removeEntry reads it to find group
 * siblings; the constructor registers listeners that only stop removes.
 */
package launcher;

import app.launcher.DBUtil;

import kotlin.Lazy;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.UserHandle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import app.launcher.*;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class Presenter implements BatchObserver, SharedPreferences.OnSharedPreferenceChangeListener, PromptProvider {
    public static final EmptyMarker Companion;

    /**
     * Batched notifications are snoozed this long: 86400000 ms (24 hours) from Android R on,
     * 21600000 ms (6 hours) before.
     */
    public static final long snoozeMillis;

    /**
     * Packages never batched, including this launcher's own; shouldBatch also rejects any package
     * starting with "com.android".
     */
    public static final Set excludedPackages;

    /**
     * A candidate whose category is in this set is kept out of the batch by shouldBatch.
     */
    public static final Set excludedCategories;

    /**
     * True while the summary is showing; postSummary sets it and cancelSummary clears it.
     */
    public boolean summaryPosted;

    /**
     * Form of the current summary: true for the arrival-time placeholder, false for the arrived
     * notice. It only matters while summaryPosted is true, and check reports the batch as arrived
     * just when summaryPosted is true and this is false.
     */
    public boolean showsArrivalTime;

    /**
     * User-package keys of the entries in the last arrived notice. onNotificationPosted skips a
     * refresh when a newly batched entry's package is already here; cancelSummary and
     * batchNotifications clear it.
     */
    public final ArrayList batchedItems;

    /**
     * Sorted batch from the last partitionActive call that found snoozed notifications; it starts
     * as an empty list. removeEntry scans it for group siblings, so sibling checks are only as
     * current as this list.
     */
    public Object currentBatch;

    public final AppSet apps;

    /**
     * Keys taken from the userInfo of each app in apps; a candidate whose resolved key is in here
     * is batched. It is reloaded when that app set changes.
     */
    public Set mutedIds;

    public final NotificationListener listener;

    public final SharedPreferences prefs;

    public final CoroutineScope3 scope;

    public final MarkerType feedManager;

    public final ExtraMarker userLookup;

    public final Clock3 clock;

    public final NotificationChannelLoader channelLoader;

    public final TutorialEntryTracker dispatcher;

    public final RemoteSettings settings;

    public final Context context;

    public final Holder2 keyProvider;

    public final Bridge notificationManager;

    /**
     * Assigned from outside this class; when it and its session exist, removals and newly batched
     * entries launch a session refresh.
     */
    public NotificationBatchHost host;

    /**
     * Mirrors of two preferences, kept current by onSharedPreferenceChanged with the same defaults
     * (false and true) used here.
     */
    public boolean silentBatching;

    public boolean excludeConversations;

    /**
     * Entries removed by removeEntry that wait to be posted again, so onNotificationPosted can
     * cancel them.
     */
    public final ArrayList pendingNotifications;

    public Presenter(final NotificationListener notificationListener, final boolean resetCheckTime, final SharedPreferences sharedPreferences, final CoroutineScope3 coroutineScope, final MarkerType markerType, final ExtraMarker userLookup, final Clock3 clock, final NotificationChannelLoader channelLoader, final TutorialEntryTracker dispatcher, final RemoteSettings settings, final Context context, final Holder2 keyProvider, final Bridge notificationManager) {
        super();
        this.listener = notificationListener;
        this.prefs = sharedPreferences;
        this.scope = coroutineScope;
        this.feedManager = markerType;
        this.userLookup = userLookup;
        this.clock = clock;
        this.channelLoader = channelLoader;
        this.dispatcher = dispatcher;
        this.settings = settings;
        this.context = context;
        this.keyProvider = keyProvider;
        this.notificationManager = notificationManager;
        this.batchedItems = new ArrayList();
        this.currentBatch = EmptyLists.EMPTY;
        this.apps = ((FeedManager) markerType).pending;
        // loadMutedIds iterates this.apps, so apps must already be assigned on the line above.
        this.mutedIds = this.loadMutedIds();
        this.silentBatching = sharedPreferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
        this.excludeConversations = sharedPreferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true);
        this.pendingNotifications = new ArrayList();
        // A reset starts a new batch window from now; otherwise the stored check time, if any, is
        // kept.
        if (resetCheckTime) {
            this.saveLastCheckTime();
        }
        // Each entry already held by the listener is replayed through onNotificationPosted as
        // though just posted. The observers are registered only afterwards.
        final Iterable iterable = notificationListener.batchEntries.snapshot();
        CoroutineLauncher.launch$default(coroutineScope, null, 0, new RefreshItemsLambda(this, null, 0), 3);
        for (final Object next : iterable) {
            this.onNotificationPosted((NotificationEntry) next);
        }
        ((FeedManager) this.feedManager).addBatchObserver((BatchObserver) this);
        this.prefs.registerOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) this);
    }

    /**
     * Matches the summary notification: id 0, this launcher's package and the user of the running
     * process. cancelSummary cancels the same id 0.
     */
    public static boolean isOwnNotification(final StatusBarNotification statusBarNotification) {
        return statusBarNotification.getId() == 0 && EqualityUtils.areEqual(statusBarNotification.getPackageName(), "dralalio.launcher") && EqualityUtils.areEqual(statusBarNotification.getUser(), android.os.Process.myUserHandle());
    }

    /**
     * Removal takes two steps. The entry is marked with reason -1 when skipGroupSummary is set and
     * -2 otherwise, queued in pendingNotifications, and on Android R and later snoozed for 1 ms.
     * When it is posted again, onNotificationPosted cancels it if its when time is unchanged.
     * Before R it is only queued.
     */
    public final void removeEntry(final NotificationEntry entry, final boolean skipGroupSummary) {
        final Notification notification = entry.notification;
        final int reason = skipGroupSummary ? -1 : -2;
        this.listener.setRemovalReason(reason, entry);
        this.pendingNotifications.add(entry);
        if (BuildVersions.atLeastR) {
            this.snoozeByKey(entry.statusBarNotification.getKey());
        }
        final NotificationBatchHost host = this.host;
        NotificationEntry summary = null;
        if (host != null) {
            final HostSession session = host.session;
            if (session != null) {
                CoroutineLauncher.launch$default(session.scope, null, 0, new SessionRefreshTask(session, null, 2), 3);
            }
        }
        // Only for a grouped non-summary entry removed without skipGroupSummary. Example: removing
        // the last message of a group whose summary is still in currentBatch leaves just that
        // summary, which is removed too with reason -2. The recursion stops there because a
        // summary fails the isGroupSummary test.
        if (!skipGroupSummary && notification.getGroup() != null && !entry.isGroupSummary()) {
            final PackageUser userPackage = entry.userPackage;
            final String group = notification.getGroup();
            final ArrayList siblings = new ArrayList();
            final Iterator iterator = ((Iterable) this.currentBatch).iterator();
            while (iterator.hasNext()) {
                final NotificationEntry other = (NotificationEntry) iterator.next();
                if (EqualityUtils.areEqual(other.userPackage, userPackage) && !other.equals(entry) && EqualityUtils.areEqual(other.notification.getGroup(), group)) {
                    siblings.add(other);
                }
            }
            // The candidate counts only when it is the single sibling left and is itself a group
            // summary.
            final NotificationEntry candidate = (NotificationEntry) ListUtils.singleOrNull(siblings);
            if (candidate != null && candidate.isGroupSummary()) {
                summary = candidate;
            }
            // The group summary left alone in its group goes as well.
            if (summary != null) {
                this.removeEntry(summary, false);
            }
        }
    }

    /**
     * Posts the summary on the "batch_reminder" channel, recreating the channel with importance 3
     * and no badge on every call. With showArrivalTime it is a dismissible placeholder whose text
     * comes from arrivalTimeText. Otherwise it is an ongoing notice timestamped with nextBatchTime
     * that opens BatchedNotificationsActivity. group may be null, and the new state is reported to
     * the dispatcher.
     */
    public final void postSummary(final String group, final boolean showArrivalTime, final boolean onlyAlertOnce) {
        final Context context = this.context;
        final String string = context.getString(R.string.notification_summary);
        final NotificationChannel notificationChannel = new NotificationChannel("batch_reminder", string, 3);
        notificationChannel.setShowBadge(false);
        final Bridge notificationManager = this.notificationManager;
        notificationManager.createChannel(notificationChannel);
        final NotificationBuilderCompat notificationBuilderCompat = new NotificationBuilderCompat(context, "batch_reminder");
        if (showArrivalTime) {
            notificationBuilderCompat.notification.icon = R.drawable.ic_clock_niagara_river;
            notificationBuilderCompat.setContentText(this.arrivalTimeText());
            notificationBuilderCompat.ongoing = false;
        }
        else {
            notificationBuilderCompat.notification.icon = R.drawable.ic_inbox_niagara_river;
            notificationBuilderCompat.setContentText(context.getText(R.string.notification_summary_arrived));
            final long n = this.nextBatchTime(System.currentTimeMillis());
            notificationBuilderCompat.notification.when = n;
            notificationBuilderCompat.ongoing = true;
            final Intent intent = new Intent(context, BatchedNotificationsActivity.class);
            intent.setFlags(268468224);
            notificationBuilderCompat.contentIntent = PendingIntent.getActivity(context, 0, intent, BuildVersions.atLeastS ? 67108864 : 0);
        }
        // The placeholder always alerts only once; the arrived notice does so only when the caller
        // asks.
        if (showArrivalTime || onlyAlertOnce) {
            notificationBuilderCompat.onlyAlertOnce = true;
        }
        notificationBuilderCompat.setGroup(group);
        notificationBuilderCompat.setFlag(8, true);
        notificationBuilderCompat.setFlag(2, true);
        notificationBuilderCompat.priority = 1;
        notificationBuilderCompat.category = "reminder";
        notificationBuilderCompat.showWhen = false;
        notificationBuilderCompat.channelId = "batch_reminder";
        notificationBuilderCompat.groupAlertBehavior = 0;
        notificationBuilderCompat.color = ColorResolver.resolve(context, R.color.niagara_river);
        final Notification notification = notificationBuilderCompat.build();
        notificationManager.notify(NotificationIds.NOTIFICATION_SUMMARY, notification);
        this.summaryPosted = true;
        this.showsArrivalTime = showArrivalTime;
        this.dispatcher.updateEntry(BatchEvent.NOTIFICATION_BATCH_ARRIVED, (PromptProvider) this);
    }

    /**
     * Snoozes for just 1 ms; removeEntry uses this so the entry comes back through
     * onNotificationPosted.
     */
    public final void snoozeByKey(final String key) {
        this.listener.snoozeNotification(key, 1L);
    }

    /**
     * Cancels notification id 0 with no tag, resets summaryPosted, tells the dispatcher and
     * forgets batchedItems. showsArrivalTime is left unchanged.
     */
    public final void cancelSummary() {
        ((androidx.core.app.NotificationManagerCompat) this.notificationManager.lazyManager.getValue()).cancel(null, 0);
        this.summaryPosted = false;
        this.dispatcher.updateEntry(BatchEvent.NOTIFICATION_BATCH_ARRIVED, (PromptProvider) this);
        this.batchedItems.clear();
    }

    /**
     * Returns true only for an active, non-silent candidate that is not an excluded conversation,
     * package or category. It must then either be a non-conversation at priority 2 or lower with
     * silentBatching on, or have its resolved key in mutedIds. Example: with silentBatching on, a
     * priority-2 message from an ordinary app is batched unmuted, while a conversation still needs
     * a muted key.
     */
    public final boolean shouldBatch(final BatchCandidate candidate) {
        if ((!candidate.isConversation() || !this.excludeConversations) && candidate.isActive() && !candidate.isSilent()) {
            final String packageName = candidate.getPackageName();
            if (StringUtils2.startsWith(packageName, "com.android", false) || Presenter.excludedPackages.contains(packageName) || Presenter.excludedCategories.contains(candidate.getCategory())) {
                return false;
            }
            if (this.silentBatching && candidate.getPriority() <= 2 && !candidate.isConversation()) {
                return true;
            }
            if (this.mutedIds.contains(candidate.resolveKey(this.userLookup))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null once the batch time has passed; otherwise it returns the localized text with
     * that time formatted by the clock.
     */
    public final String arrivalTimeText() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long nextBatchTime = this.nextBatchTime(currentTimeMillis);
        if (currentTimeMillis > nextBatchTime) {
            return null;
        }
        return this.context.getString(R.string.notification_summary_arrives_at, new Object[] { ((DateTimeDisplay) this.clock).formatMillis(nextBatchTime) });
    }

    /**
     * Starts a new batch window, since nextBatchTime counts from the value stored here.
     */
    public final void saveLastCheckTime() {
        final long currentTimeMillis = System.currentTimeMillis();
        final SharedPreferences.Editor edit = this.prefs.edit();
        edit.putLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", currentTimeMillis);
        edit.apply();
    }

    // About six hours after the last check, on a full hour.
    public final long nextBatchTime(final long n) {
        // A missing stored time defaults to n; the comparison then saves the current time so later
        // calls share a fixed start.
        final long long1 = this.prefs.getLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME", n);
        if (long1 == n) {
            this.saveLastCheckTime();
        }
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(long1);
        // Adds 6 hours, or 7 when the minute is 30 or more, then zeroes minutes, seconds and
        // milliseconds. Example: 09:10 gives 15:10, which becomes 15:00 (5h50m later); 09:40 gives
        // 16:40, which becomes 16:00 (6h20m later). The result lands from just over 5.5 to 6.5
        // hours after the check.
        instance.add(11, (instance.get(12) >= 30) ? 7 : 6);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance.getTimeInMillis();
    }

    /**
     * Collects the userInfo of each app into a set, so duplicates collapse. An empty app set gives
     * an empty set, and then only silentBatching can batch.
     */
    public final Set loadMutedIds() {
        final Iterable apps = this.apps;
        final Collection collection = new ArrayList(CollectionUtils.sizeOrDefault(apps, 10));
        final Iterator iterator = apps.iterator();
        while (iterator.hasNext()) {
            collection.add(((AppEntry) iterator.next()).userInfo);
        }
        return ListUtils.toSet(collection);
    }

    /**
     * Returns true when the entry was consumed, either cancelled as a queued removal or snoozed
     * into the batch; otherwise, including on failure, it returns false.
     */
    public final boolean onNotificationPosted(final NotificationEntry notificationEntry) {
        final NotificationEntry entry = notificationEntry;
        final StatusBarNotification statusBarNotification = entry.statusBarNotification;
        // For the summary itself: before the batch time it is snoozed until then, e.g. reposted at
        // 12:00 with a 15:00 batch time gives 10800000 ms. Once that time has passed, a
        // placeholder is cancelled and the items refreshed; an arrived notice is left alone.
        if (isOwnNotification(statusBarNotification)) {
            final long currentTimeMillis = System.currentTimeMillis();
            final long nextBatchTime = this.nextBatchTime(currentTimeMillis);
            if (nextBatchTime > currentTimeMillis) {
                this.listener.snoozeNotification(statusBarNotification.getKey(), nextBatchTime - currentTimeMillis);
                return false;
            }
            if (this.showsArrivalTime) {
                this.cancelSummary();
                CoroutineLauncher.launch$default(this.scope, null, 0, new RefreshItemsLambda(this, null, 3), 3);
                return false;
            }
        }
        else {
            final ArrayList pendingNotifications = this.pendingNotifications;
            NotificationEntry pendingEntry = null;
            for (final Object next : pendingNotifications) {
                // The match uses equals, not identity, against the queued entries.
                if (EqualityUtils.areEqual((NotificationEntry) next, entry)) {
                    pendingEntry = (NotificationEntry) next;
                    break;
                }
            }
            if (pendingEntry != null) {
                pendingNotifications.remove(pendingEntry);
                // An unchanged when time means the removed notification came back as it was, so it
                // is cancelled. A changed when time is an update: it leaves the queue and is
                // judged again by shouldBatch below.
                if (pendingEntry.notification.when == entry.notification.when) {
                    this.listener.cancelNotification(pendingEntry.statusBarNotification.getKey());
                    return true;
                }
            }
            if (this.shouldBatch(notificationEntry)) {
                try {
                    // Snoozed for snoozeMillis and tagged with reason -4, which differs from
                    // removeEntry's -1 and -2.
                    this.listener.snoozeNotification(statusBarNotification.getKey(), snoozeMillis);
                    this.listener.setRemovalReason(-4, notificationEntry);
                    // While an arrived notice shows, only a package not yet in batchedItems
                    // triggers a refresh. With no summary or only the placeholder, the placeholder
                    // is posted again.
                    if (this.summaryPosted && !this.showsArrivalTime) {
                        if (!this.batchedItems.contains(entry.userPackage)) {
                            CoroutineLauncher.launch$default(this.scope, null, 0, new RefreshItemsLambda(this, null, 3), 3);
                        }
                    }
                    else {
                        this.postSummary(null, true, false);
                    }
                }
                catch (final Exception ex) {
                    ErrorLogger.log(ex);
                    return false;
                }
                final NotificationBatchHost host = this.host;
                if (host != null) {
                    final HostSession session = host.session;
                    if (session != null) {
                        CoroutineLauncher.launch$default(session.scope, null, 0, new SessionRefreshTask(session, null, 1), 3);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * True only while the arrived notice shows; any other event throws IllegalArgumentException.
     */
    @Override
    public final boolean check(final BatchEvent batchEvent) {
        if (batchEvent == BatchEvent.NOTIFICATION_BATCH_ARRIVED) {
            return this.summaryPosted && !this.showsArrivalTime;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Undoes the constructor's registrations. With clearBatch on Android R and later it first
     * cancels the summary and refreshes the items; before R, clearBatch has no effect.
     */
    public final void stop(final boolean clearBatch) {
        if (clearBatch && BuildVersions.atLeastR) {
            this.cancelSummary();
            CoroutineLauncher.launch$default(this.scope, null, 0, new RefreshItemsLambda(this, null, 2), 3);
        }
        ((FeedManager) this.feedManager).removeBatchObserver((BatchObserver) this);
        this.prefs.unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) this);
    }

    @Override
    public final void onPackagesChanged(final Set set, final Set set2, final Set set3) {
    }

    /**
     * Changes to other app sets and the initial load are ignored; the constructor already loaded
     * the muted keys.
     */
    @Override
    public final void onUsageStateChanged(final AppSet appSet, final List list, final List list2, final List list3, final List list4, final boolean changed, final boolean initialLoad) {
        if (appSet.equals(this.apps) && !initialLoad) {
            this.mutedIds = this.loadMutedIds();
            this.rebatchAll();
        }
    }

    /**
     * Replays a fresh snapshot of the listener's entries through onNotificationPosted, so new
     * settings or mutes reach notifications already posted. On Android R and later it then
     * refreshes the items.
     */
    public final void rebatchAll() {
        for (final Object next : this.listener.batchEntries.snapshot()) {
            this.onNotificationPosted((NotificationEntry) next);
        }
        if (BuildVersions.atLeastR) {
            CoroutineLauncher.launch$default(this.scope, null, 0, new RefreshItemsLambda(this, null, 1), 3);
        }
    }

    /**
     * Builds the tip for the arrived batch with its text, a show button and an inbox icon, and
     * binds the action to this presenter. Other events throw, as in check.
     */
    @Override
    public final TipResult resolve(final BatchEvent batchEvent, final BatchEventArgs batchEventArgs) {
        if (batchEvent == BatchEvent.NOTIFICATION_BATCH_ARRIVED) {
            return NotificationBuilder.build$default(batchEventArgs.builder, batchEventArgs, R.string.notification_summary_arrived, null, R.string.button_show, R.drawable.ic_ip_act_inbox, null, new ViewActionHandler(22, this), 212);
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Only the two batching keys matter; each rereads its field and rebatches, and any other key
     * is ignored.
     */
    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        if (EqualityUtils.areEqual(s, "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS")) {
            this.silentBatching = sharedPreferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
            this.rebatchAll();
        }
        else if (EqualityUtils.areEqual(s, "dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH")) {
            this.excludeConversations = sharedPreferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true);
            this.rebatchAll();
        }
    }

    /**
     * Posts the arrived notice for the given entries and records each entry's user package in
     * batchedItems. The summary's group is built by LabelDecoder from the distinct non-null
     * fallback texts. An empty list only clears batchedItems and leaves any existing summary as it
     * is.
     */
    public final void batchNotifications(final List list, final boolean onlyAlertOnce) {
        this.batchedItems.clear();
        if (!list.isEmpty()) {
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                this.batchedItems.add(((NotificationEntry) iterator.next()).userPackage);
            }
            final Collection collection = new ArrayList();
            final Iterator iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                final String value = ((NotificationEntry) iterator2.next()).getTextModel().fallbackText;
                if (value != null) {
                    collection.add(value);
                }
            }
            this.postSummary(LabelDecoder.decode(ListUtils.distinct(collection), 3, null, new LabelTransform(15)), false, onlyAlertOnce);
        }
    }

    /**
     * Splits the snoozed notifications, except the summary, into batch and removed lists. Each is
     * looked up, blocking, by post time, key hash, package and user serial number. A found row
     * supplies the stored ranking and a code in its importance field. A missing row or an
     * SQLException falls back to a fresh Ranking. With nothing snoozed, both lists are empty and
     * currentBatch keeps its old value.
     */
    public final PartitionedNotifications partitionActive() {
        final StatusBarNotification[] snoozedNotifications = this.listener.getSnoozedNotifications2();
        final EmptyLists empty = EmptyLists.EMPTY;
        if (snoozedNotifications.length == 0) {
            return new PartitionedNotifications(empty, empty);
        }
        final ArrayList batch = new ArrayList(snoozedNotifications.length);
        final ArrayList removed = new ArrayList();
        for (final StatusBarNotification statusBarNotification : snoozedNotifications) {
            if (isOwnNotification(statusBarNotification)) {
                continue;
            }
            Integer importance = null;
            NotificationWithChannel lookupEntry;
            try {
                final NotificationChannelLoader channelLoader = this.channelLoader;
                final String packageName = statusBarNotification.getPackageName();
                final UserHandle user = statusBarNotification.getUser();
                final long serialNumber = ((app.launcher.FeatureFlags3) this.userLookup).getSerialNumber(user);
                final int keyHash = statusBarNotification.getKey().hashCode();
                final long postTime = statusBarNotification.getPostTime();
                lookupEntry = (NotificationWithChannel) DBUtil.performBlocking(channelLoader.database, true, true, new NotificationChannelQuery(postTime, keyHash, packageName, serialNumber, channelLoader));
            }
            catch (final SQLException obj) {
                ErrorLogger.log(obj);
                lookupEntry = null;
            }
            if (lookupEntry != null) {
                importance = lookupEntry.notification.importance;
            }
            final RankingInfo rankingInfo;
            if (lookupEntry != null) {
                final PackageUsageEntry channel = lookupEntry.channel;
                final NotificationRecord record = lookupEntry.notification;
                rankingInfo = new RankingInfo(true, false, false, channel.tag, channel.userLabel, channel.label, (record.flags & 0x40) == 64, statusBarNotification.getGroupKey(), empty, empty, statusBarNotification.getNotification().extras, null);
            }
            else {
                rankingInfo = new RankingInfo(statusBarNotification, new NotificationListenerService.Ranking());
            }
            final NotificationEntry entry = new NotificationEntry(this.context, statusBarNotification, rankingInfo, 8);
            // Entries stored with a removal reason stay apart unless their notification was updated since.
            if ((importance == null || importance.intValue() != -3) && (importance == null || importance.intValue() != -2) && (importance == null || importance.intValue() != -1)) {
                batch.add(entry);
            }
            else if (lookupEntry.notification.referenceTime == statusBarNotification.getNotification().when) {
                removed.add(entry);
            }
            else {
                batch.add(entry);
            }
        }
        // currentBatch holds the same sorted list object that is returned as the batch.
        ListSorter.sort(batch);
        this.currentBatch = batch;
        return new PartitionedNotifications(batch, removed);
    }

    static {
        Companion = new EmptyMarker();
        snoozeMillis = (BuildVersions.atLeastR ? 86400000L : 21600000L);
        excludedPackages = HashUtil.setOf(new String[] { "dralalio.launcher", "android", "com.samsung.android.app.smartcapture", "com.google.android.flipendo" });
        excludedCategories = HashUtil.setOf(new NotificationCategory[] { NotificationCategory.ALARM, NotificationCategory.CALL, NotificationCategory.TRANSPORT, NotificationCategory.SYSTEM, NotificationCategory.STOPWATCH });
    }
}
