/*
 * Posts an ongoing, high-priority notification reporting how long apps have been used, and names
 * the app when the event carries exactly one package. postNotification first ensures the channel
 * exists on Oreo and later, then builds the notification, posts it under a fixed id and marks the
 * channel enabled in usageStore. cancel removes that same id and stores the enabled state it is
 * given. buildNotification looks up the app and renders its bitmaps on the IO dispatcher.
 */
package app.launcher

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.graphics.drawable.IconCompat

import dralalio.launcher.R
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds and posts the ongoing "usage breaker" notification.
 */
class UsageBreakerNotifier(
        val context: Context,
        val notifier: Bridge,
        val fontProvider: Glyphs,
        val clock: Clock3,
        val usageStore: NotificationChannelController,
        val settings: ProfileAppsController,
        val userProvider: ExtraMarker,
        @JvmField val backgroundDispatcher: TimeProvider,
        val iconLoader: Marker10,
) {
    suspend fun postNotification(
            event: UsageEvent,
            autoRemove: Boolean,
    ) {
        if (BuildVersions.atLeastOreo) {
            val name = context.getString(R.string.usage_breaker)
            // This channel id must match the one given to NotificationBuilderCompat in
            // buildNotification, or the notification would target a different channel.
            val channel = NotificationChannel("usage-breaker", name, NotificationManager.IMPORTANCE_HIGH)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.description = context.getString(R.string.usage_breaker_description)
            channel.setShowBadge(false)
            channel.enableVibration(false)
            channel.enableLights(false)
            // With sound, vibration and lights all disabled, the channel alerts visually only.
            channel.setSound(null, null)
            notifier.createChannel(channel)
        }
        val notification = buildNotification(event, autoRemove)
        notifier.post(NotificationIds.USAGE_BREAKER, notification)
        // The channel is marked enabled only after a successful build and post, so an exception in
        // either leaves the stored state untouched.
        usageStore.setChannelEnabled(ChannelId.USAGE_BREAKER, true)
    }

    suspend fun buildNotification(
            event: UsageEvent,
            longVisibility: Boolean,
    ): Notification {
        // The duration supplies both the count that picks the plural title form and the text shown
        // in it.
        val duration = DurationFormatter().formatDuration(event.time)
        // Whole minutes are truncated, so 95 seconds gives "1" and anything under a minute gives
        // "0".
        val spokenTime = event.time.inWholeMinutes.toString()
        val builder = NotificationBuilderCompat(context, "usage-breaker").apply {
            setContentTitle(
                    context
                            .resources
                            .getQuantityString(
                                    R.plurals.usage_breaker_notification_title,
                                    duration.value.toInt(),
                                    duration.text,
                            )
            )
        }
        // singleOrNull yields null for zero or several packages, so only single-app events get a
        // named message and a large icon.
        val packageName = event.packageName.singleOrNull()
        val app: AppEntry? = if (packageName == null) {
            null
        } else {
            val user = (userProvider as FeatureFlags3).myHandle
            withContext(Dispatchers.IO) {
                settings.resolveApp(PackageUser(packageName, user))
            }
        }

        val message = app?.label?.let {
            context.getString(
                    R.string.usage_breaker_notification_text_specific_app, it,
            )
        } ?: context.getString(R.string.usage_breaker_notification_text_fallback)
        builder.setContentText(message)
        // Updates are silent unless longVisibility is true, so only those posts alert again.
        builder.setSilent(!longVisibility)
        builder.setPriority(Notification.PRIORITY_HIGH)
        // The subtext is the current time at build, formatted by the display clock.
        val posted = (clock as DateTimeDisplay).formatMillis(System.currentTimeMillis())
        builder.setSubText(posted)
        builder.setCategory(Notification.CATEGORY_ALARM)
        builder.setShowWhen(true)
        val typeface = (fontProvider as dralalio.launcher.text.FontManager).fontSet.primary.typeface

        // The small icon is the elapsed minutes rendered as text.
        val largeIconSize = context.resources.getDimensionPixelSize(R.dimen.small_icon_size)
        val icon = withContext(Dispatchers.IO) {
            renderTextBitmap(spokenTime, typeface, largeIconSize)
        }
        builder.setSmallIcon(IconCompat.createWithBitmap(icon))

        // The large icon is optional; a missing app or drawable leaves it unset.
        // A missing drawable is loadAppIcon's null.
        val largeIcon = app?.let { loadAppIcon((iconLoader as CustomIconResetter).settingsSource, it, true) }?.let { drawable ->
            withContext(Dispatchers.IO, LauncherTaskCoroutine(this@UsageBreakerNotifier, drawable, null, 1) as suspend CoroutineScope.() -> Bitmap?)
        }
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon)
        }
        // Ongoing and public, it stays on the lock screen and can't be swiped away; only cancel
        // removes it.
        builder.setOngoing(true)
        builder.setVisibility(Notification.VISIBILITY_PUBLIC)
        builder.setAllowSystemGeneratedContextualActions(false)
        builder.setGroupSummary(false)
        builder.setGroup("usage-breaker")
        return builder.build()
    }

    /**
     * Removes the usage breaker notification and records whether its channel counts as enabled
     * (the breaker's enabled state).
     */
    fun cancel(enabled: Boolean) {
        // Uses the same id as postNotification, so it removes exactly the notification posted
        // there.
        notifier.cancel(NotificationIds.USAGE_BREAKER)
        usageStore.setChannelEnabled(ChannelId.USAGE_BREAKER, enabled)
    }

    companion object
}
