/*
 * Decides, per notification channel, whether to prompt the user because a channel they switched on
 * cannot deliver. Each BatchEvent maps to one ChannelId, found by scanning every ChannelId value.
 * setChannelEnabled records the user's choice in channelStates and asks the tutorial tracker to
 * update that event's entry. check then reads the stored state together with the system
 * notification settings, and resolve builds the bell-off prompt for the channel.
 */
package app.launcher;

import androidx.core.app.NotificationManagerCompat;

import kotlin.Lazy;
import android.app.NotificationChannel;
import android.os.Build;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.LinkedHashMap;

public final class NotificationChannelController implements PromptProvider {

    public final ConfigHolder3 context;
    public final Bridge settingsFlow;
    public final StateStore scope;
    public final NotificationBuilder builder;
    public final CoroutineScope3 dispatcher;
    public final TutorialEntryTracker notifier;
    /**
     * Maps ChannelId to Boolean. check requires an entry for a channel before that channel is
     * asked about.
     */
    public final LinkedHashMap channelStates;

    public NotificationChannelController(ConfigHolder3 context, Bridge bridge, StateStore coroutineScope, NotificationBuilder notificationBuilder, CoroutineScope3 coroutineScope2, TutorialEntryTracker promptNotifier) {
        this.context = context;
        this.settingsFlow = bridge;
        this.scope = coroutineScope;
        this.builder = notificationBuilder;
        this.dispatcher = coroutineScope2;
        this.notifier = promptNotifier;
        this.channelStates = new LinkedHashMap();
    }

    /**
     * Linear scan that returns the first ChannelId whose event matches. An event with no channel
     * throws SwitchCaseException instead of returning null.
     */
    public static ChannelId findChannelState(BatchEvent event) {
        Object target = null;
        UniversalIterator iterator = new UniversalIterator(0, ChannelId.values);
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((ChannelId) next).event == event) {
                target = next;
                break;
            }
        }

        ChannelId channelId = (ChannelId) target;
        if (channelId == null) {
            throw new SwitchCaseException(event);
        }

        return channelId;
    }

    @Override
    public final PromptAction resolve(BatchEvent event, BatchEventArgs eventArgs) {
        ChannelId channelId = findChannelState(event);
        // The prompt's text is the matched channel's title resource.
        int textResId = channelId.titleResId;

        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(7, this, channelId);

        return NotificationBuilder.build(this.builder, eventArgs, textResId, null, 0, R.drawable.ic_ip_act_bell_off, null, lambdaDispatcher, 220);
    }

    public final void setChannelEnabled(ChannelId channelId, boolean z) {
        // The map is written first, so any check reached from the tracker update already reads the
        // new value.
        this.channelStates.put(channelId, z);
        this.notifier.updateEntry(channelId.event, this);
    }

    // True when the channel is switched on but its notifications cannot reach the user.
    @Override
    public final boolean check(BatchEvent batchEvent) {
        ChannelId channelId = findChannelState(batchEvent);

        Object value = this.channelStates.get(channelId);
        if (value == null) {
            // A missing entry means setChannelEnabled was never called for this channel. That case
            // is an error here, not a disabled channel.
            throw new IllegalArgumentException("Required value was null.");
        }
        boolean isChannelEnabled = (boolean) value;

        if (!isChannelEnabled) {
            return false;
        }

        // Before Tiramisu there is no runtime notification permission, so it counts as granted.
        boolean hasNotificationPermission = true;

        if (FeatureFlags.atLeastTiramisu) {
            hasNotificationPermission = ((PermissionChecker) this.context).isPermissionGranted("android.permission.POST_NOTIFICATIONS");
        }
        if (!hasNotificationPermission) {
            return true;
        }

        // The checks run in order: runtime permission, then the channel's own block, then the
        // app-wide switch. Any one failing is enough to return true.
        if (FeatureFlags.atLeastOreo && isChannelBlocked(channelId.owner)) {
            return true;
        }

        return !((NotificationManagerCompat) this.settingsFlow.delegate.getValue()).areNotificationsEnabled();
    }

    public final boolean isChannelBlocked(String targetChannelId) {
        NotificationManagerCompat notificationManager = (NotificationManagerCompat) this.settingsFlow.delegate.getValue();
        NotificationChannel notificationChannel;

        if (Build.VERSION.SDK_INT >= 26) {
            notificationChannel = notificationManager.getNotificationChannel(targetChannelId);
        } else {
            notificationManager.getClass();
            notificationChannel = null;
        }

        // Importance 0 is NotificationManager.IMPORTANCE_NONE, the state of a channel the user has
        // blocked. A missing channel, or a device below Oreo, counts as not blocked.
        return notificationChannel != null && notificationChannel.getImportance() == 0;
    }
}
