/*
 * Builds a plain-text report of the listener's notifications when the object is constructed and
 * keeps it in report. The text opens with a disclaimer, device details and counts, followed by one
 * block per active notification and then one per snoozed notification. appendNotification writes
 * each block, and the shared ranking object is refilled for each notification it looks up.
 */
package app.launcher;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;

import java.util.Objects;

import java.util.List;

public final class NotificationDebugReport {
    public final NotificationListener listener;
    public final NotificationListenerService.Ranking ranking;
    public final String report;

    public NotificationDebugReport(Context context, NotificationListener listener) {
        this.listener = listener;
        // One Ranking is reused for every notification, and getRanking overwrites it in place for
        // each lookup.
        this.ranking = new NotificationListenerService.Ranking();

        StatusBarNotification[] activeNotifications;

        // If reading active notifications fails, the report is still built with an empty list;
        // only exceptions other than SecurityException and OutOfMemoryError are logged.
        try {
            activeNotifications = listener.getActiveNotifications();
        } catch (SecurityException | OutOfMemoryError e) {
            activeNotifications = null;
        } catch (Exception e) {
            ErrorLogger.log(e);
            activeNotifications = null;
        }

        if (activeNotifications == null) {
            activeNotifications = new StatusBarNotification[0];
        }

        StatusBarNotification[] snoozedNotifications = listener.getSnoozedNotifications2();
        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(R.string.dialog_notif_log_disclaimer))
                .append("\n\nDevice: ")
                .append(Build.PRODUCT)
                .append("\nManufacturer: ")
                .append(Build.BRAND)
                .append("\nAndroid version: ")
                .append(Build.VERSION.SDK_INT)
                .append("\nNiagara Launcher version: 1.14.8\nNo. of visible notifications: ")
                .append(activeNotifications.length)
                .append("\nNo. of snoozed notifications: ")
                .append(snoozedNotifications.length)
                .append("\n\n");
        int length = activeNotifications.length;

        // Null entries are skipped without counting against anything; the header count above still
        // includes them.
        for (int i = 0; i < length; i++) {
            var notif = activeNotifications[i];
            if (notif != null) {
                appendNotification(builder, notif);
            }
        }

        // The snoozed section heading appears only when at least one snoozed notification exists.
        if (snoozedNotifications.length != 0) {
            builder.append("Snoozed notifications:")
                    .append('\n');
            length = snoozedNotifications.length;

            for (int i = 0; i < length; i++) {
                var snoozedNotification = snoozedNotifications[i];
                if (snoozedNotification != null) {
                    appendNotification(builder, snoozedNotification);
                }
            }
        }

        report = builder.toString();
    }

    /**
     * Appends one block. With a null Notification nothing is written; with null extras only the
     * line "extras are null" is written, without the package name. Each block ends with a blank
     * line that separates it from the next.
     */
    public final void appendNotification(StringBuilder builder, StatusBarNotification statusBarNotif) {
        var notif = statusBarNotif.getNotification();

        if (notif == null) {
            return;
        }

        if (notif.extras == null) {
            builder.append("extras are null");
            builder.append('\n');
            return;
        }

        builder.append(statusBarNotif.getPackageName());
        CharSequence title = notif.extras.getCharSequence("android.title");

        // Title and text are added only when non-empty, so the line reads like "pkg - Title -
        // Body", or just "pkg".
        if (title != null && title.length() != 0) {
            builder.append(" - ")
                    .append(title);
        }

        CharSequence text = notif.extras.getCharSequence("android.text");

        if (text != null && text.length() > 0) {
            builder.append(" - ")
                    .append(text);
        }

        builder.append('\n');
        builder.append("prio: ")
                .append(notif.priority)
                .append('\n');
        // -1 and -2 are PRIORITY_LOW and PRIORITY_MIN, so either one prints true.
        builder.append("has low priority: ")
                .append(notif.priority == -2 || notif.priority == -1)
                .append('\n');
        builder.append("cat: ")
                .append(notif.category)
                .append('\n');

        var extras = notif.extras;
        // The key set is turned into an indexable list, and each extra prints as key, then value.
        // A null value prints as "null".
        List<String> keys = (List<String>) CollectionJoiner.toList(extras.keySet());
        int length = keys.size();

        for (int i = 0; i < length; i++) {
            String key = keys.get(i);
            builder.append(key)
                    .append(": ")
                    .append(Objects.toString(extras.get(key)))
                    .append('\n');
        }

        // Each flag that is set adds its own line, in the fixed order below, so a notification
        // with no matching flags adds nothing here.
        int flags = notif.flags;

        if ((flags & Notification.FLAG_SHOW_LIGHTS) != 0) {
            builder.append("show_lights")
                    .append('\n');
        }

        if ((flags & Notification.FLAG_ONGOING_EVENT) != 0) {
            builder.append("ongoing_event")
                    .append('\n');
        }

        if ((flags & Notification.FLAG_INSISTENT) != 0) {
            builder.append("insistent")
                    .append('\n');
        }

        if ((flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0) {
            builder.append("only_alert_once")
                    .append('\n');
        }

        if ((flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            builder.append("auto_cancel")
                    .append('\n');
        }

        if ((flags & Notification.FLAG_NO_CLEAR) != 0) {
            builder.append("no_clear")
                    .append('\n');
        }

        if ((flags & Notification.FLAG_FOREGROUND_SERVICE) != 0) {
            builder.append("foreground_service")
                    .append('\n');
        }

        if ((flags & Notification.FLAG_HIGH_PRIORITY) != 0) {
            builder.append("high_priority")
                    .append('\n');
        }

        if ((flags & Notification.FLAG_LOCAL_ONLY) != 0) {
            builder.append("local_only")
                    .append('\n');
        }

        if ((flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            builder.append("group_summary")
                    .append('\n');
        }

        // Ranking details need Oreo or later. The section is skipped when there is no ranking map
        // or the key is not found in it.
        if (BuildVersions.atLeastOreo) {
            var rankingMap = listener.getCurrentRanking();
            var isRankingResolved = rankingMap != null ? rankingMap.getRanking(statusBarNotif.getKey(), ranking) : false;

            if (isRankingResolved) {
                builder.append("show badge/dot: ")
                        .append(ranking.canShowBadge())
                        .append('\n');
                builder.append("matches interruption filter: ")
                        .append(ranking.matchesInterruptionFilter())
                        .append('\n');
                builder.append("imp. expl.: ")
                        .append(ranking.getImportanceExplanation())
                        .append('\n');
                int importance = ranking.getImportance();
                builder.append("importance: ")
                        .append(importance)
                        .append('\n');
                // Importance 1 (MIN) or 0 (NONE) prints true; for example, 3 (DEFAULT) prints
                // false.
                builder.append("low importance: ")
                        .append(importance <= 1)
                        .append('\n');

                // User sentiment needs Pie or later. -1, 0 and 1 map to words, and any other value
                // is printed as its number.
                if (BuildVersions.atLeastPie) {
                    int sentiment = ranking.getUserSentiment();
                    builder.append("sentiment: ");
                    switch (sentiment) {
                        case -1:
                            builder.append("negative")
                                    .append('\n');
                            break;
                        case 0:
                            builder.append("neutral")
                                    .append('\n');
                            break;
                        case 1:
                            builder.append("positive")
                                    .append('\n');
                            break;
                        default:
                            builder.append(sentiment)
                                    .append('\n');
                            break;
                    }
                }
            }
        }

        builder.append('\n');
    }
}
