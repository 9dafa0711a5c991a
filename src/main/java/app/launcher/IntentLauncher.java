/*
 * Static platform helpers for a launcher: menu item setters, location accuracy getters, audio
 * focus, notification channel and receiver registration, bitmap sizing, and activity launching. An
 * app is started through launchActivitySafely, which calls launchActivity. That method builds the
 * start options, using toCopiedBundle for a scale-up animation from the tapped view. Any start
 * failure is wrapped in ActivityLaunchFailedException, and the safe variant turns it into a log
 * entry and a toast. cachedAudioManager is the only shared state and is read and written under the
 * class lock.
 */
package app.launcher;

import android.app.ActivityOptions;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.location.Location;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

public abstract class IntentLauncher {
    /**
     * Written only inside the synchronized getAudioManager.
     */
    public static AudioManager cachedAudioManager;

    public static float getSpeedAccuracy(Location location) {
        return location.getSpeedAccuracyMetersPerSecond();
    }
    public static synchronized AudioManager getAudioManager(Context context) {
        AudioManager mgr = null;
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            cachedAudioManager = null;
        }
        if (cachedAudioManager != null) {
            return cachedAudioManager;
        } else if (Looper.myLooper() == null || Looper.myLooper() == Looper.getMainLooper()) {
            mgr = (AudioManager)appContext.getSystemService(Context.AUDIO_SERVICE);
            cachedAudioManager = mgr;
            // Throws NullPointerException if the service lookup returned null, rather than
            // returning null.
            mgr.getClass();
            return mgr;
        } else {
            ResultWaiter waiter = new ResultWaiter();
            AppExecutors.ioExecutor().execute(new RunnableDispatcher(1, appContext, waiter));
            waiter.await();
            AudioManager retValue = cachedAudioManager;
            retValue.getClass();
            return retValue;
        }
    }
    public static void setContentDescription(MenuItem item, CharSequence contentDescription) {
        item.setContentDescription(contentDescription);
    }
    public static void setTooltipText(MenuItem item, CharSequence tooltipText) {
        item.setTooltipText(tooltipText);
    }
    public static int requestAudioFocus(AudioManager audioManager, AudioFocusParams focusParams) {
        // From API 26 the prepared AudioFocusRequest is used, and it must not be null.
        if (Build.VERSION.SDK_INT >= 26) {
            Object focusRequest = focusParams.focusRequest;
            focusRequest.getClass();
            return audioManager.requestAudioFocus((AudioFocusRequest)focusRequest);
        }
        AudioManager.OnAudioFocusChangeListener listener = focusParams.listener;
        // On older releases the handler is only null-checked and is not passed on. The 3 is
        // AudioManager.STREAM_MUSIC, and the duration hint comes from the params.
        focusParams.handler.getClass();
        return audioManager.requestAudioFocus(listener, 3, focusParams.durationHint);
    }
    public static void setIconTintList(MenuItem item, ColorStateList iconTintList) {
        item.setIconTintList(iconTintList);
    }
    public static void setIconTintMode(MenuItem item, PorterDuff.Mode iconTintMode) {
        item.setIconTintMode(iconTintMode);
    }
    public static void setNumericShortcut(MenuItem item, char numericChar, int numericModifiers) {
        item.setNumericShortcut(numericChar, numericModifiers);
    }
    public static void createNotificationChannel(NotificationManager notificationManager, NotificationChannel channel) {
        notificationManager.createNotificationChannel(channel);
    }
    public static float getBearingAccuracyDegrees(Location location) {
        return location.getBearingAccuracyDegrees();
    }
    public static final boolean isHardwareConfig(Bitmap.Config config) {
        // The hardware bitmap config exists only from API 26, so older releases always answer
        // false.
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        } else if (config == SwitchableHelper.hardwareConfig()) {
            return true;
        } else {
            return false;
        }
    }
    public static final void launchActivity(Intent intent, Context context, View sourceView) throws ActivityLaunchFailedException {
        // The launched app always starts in a new, cleared task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle sceneTransitionAnimation = new Bundle();
        if (sourceView == null) {
            // Without a source view, the options carry only the splash screen style, and only on
            // Android S or later.
            if (BuildVersions.atLeastS) {
                sceneTransitionAnimation.putInt("android.activity.splashScreenStyle", 1);
            }
        } else {
            intent.setSourceBounds(ParcelWriter.getViewBounds(sourceView));
            {
                int itemWidth = sourceView.getMeasuredWidth();
                int itemHeight = sourceView.getMeasuredHeight();
                // The scale-up starts from the largest centered square in the view. For example, a
                // 200×120 view starts at x=(200−120)/2=40, y=0, with a 120×120 size. This replaces
                // the options bundle, so no splash style key is set in this case.
                sceneTransitionAnimation = itemWidth >= itemHeight ? toCopiedBundle(ActivityOptions.makeScaleUpAnimation(sourceView, (itemWidth - itemHeight) / 2, 0, itemHeight, itemHeight)) : toCopiedBundle(ActivityOptions.makeScaleUpAnimation(sourceView, 0, (itemHeight - itemWidth) / 2, itemWidth, itemWidth));
            }
        }
        try {
            context.startActivity(intent, sceneTransitionAnimation);
        } catch (Exception exc) {
            // Every exception from startActivity is wrapped with code 1, and the original is kept
            // as the cause.
            throw new ActivityLaunchFailedException(1, exc);
        }
    }
    public static void setAlphabeticShortcut(MenuItem item, char alphaChar, int alphaModifiers) {
        item.setAlphabeticShortcut(alphaChar, alphaModifiers);
    }
    public static final Bundle toCopiedBundle(ActivityOptions activityOptions) {
        Bundle toCopiedBundle = activityOptions.toBundle();
        Bundle copiedBundle = new Bundle();
        // From Oreo the bundle is deep-copied; earlier releases get a shallow putAll copy of its
        // entries.
        if (BuildVersions.atLeastOreo) {
            copiedBundle = toCopiedBundle.deepCopy();
        } else {
            copiedBundle.putAll(toCopiedBundle);
        }
        return copiedBundle;
    }
    public static float getVerticalAccuracyMeters(Location location) {
        return location.getVerticalAccuracyMeters();
    }
    public static final int getAllocationSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            // A recycled bitmap has no allocation to measure, so this fails fast with its size and
            // config in the message.
            String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x "
                    + bitmap.getHeight() + "] + " + bitmap.getConfig();
            throw new IllegalStateException(message);
        }
        int size;
        try {
            size = bitmap.getAllocationByteCount();
        } catch (Exception exc) {
            // If the platform call throws, the size is estimated as pixels times bytes per pixel.
            // For example, a 100×50 RGB_565 bitmap gives 5000×2 = 10000 bytes.
            size = bitmap.getWidth() * bitmap.getHeight();
            Bitmap.Config config = bitmap.getConfig();
            if (config == Bitmap.Config.ALPHA_8) {
                size = 1 * size;
            } else {
                if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                    size = 2 * size;
                } else {
                    if (Build.VERSION.SDK_INT >= 26 && config == android.graphics.Bitmap.Config.RGBA_F16) {
                        // Half-float bitmaps are counted at 8 bytes per pixel; any other or null
                        // config counts 4.
                        size = size * 8;
                    } else {
                        size = 4 * size;
                    }
                }
            }
        }
        return size;
    }
    public static boolean hasVerticalAccuracy(Location location) {
        return location.hasVerticalAccuracy();
    }
    /**
     * Never throws ActivityLaunchFailedException: the failure is logged and the user sees a toast.
     * The message says the app is not available when the cause is ActivityNotFoundException, and
     * gives a generic error otherwise.
     */
    public static final void launchActivitySafely(Intent intent, Context context, View sourceView) {
        try {
            launchActivity(intent, context, sourceView);
        } catch (ActivityLaunchFailedException exc) {
            ErrorLogger.logError(exc);
            if (exc.cause instanceof ActivityNotFoundException) {
                Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
            }
        }
    }
    public static boolean hasSpeedAccuracy(Location location) {
        return location.hasSpeedAccuracy();
    }
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusParams focusParams) {
        // This mirrors requestAudioFocus, so the same focusParams must be passed as when focus was
        // requested.
        if (Build.VERSION.SDK_INT >= 26) {
            Object focusRequest = focusParams.focusRequest;
            focusRequest.getClass();
            audioManager.abandonAudioFocusRequest((AudioFocusRequest)focusRequest);
            return;
        }
        audioManager.abandonAudioFocus(focusParams.listener);
    }
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, Handler handler) {
        // The null permission means no sender permission is required. The flag 2 is
        // Context.RECEIVER_EXPORTED, and callbacks run on the given handler.
        return context.registerReceiver(receiver, intentFilter, null, handler, 2);
    }
    public static boolean hasBearingAccuracy(Location location) {
        return location.hasBearingAccuracy();
    }

    /** The options as the Bundle startActivity takes; null options give null. */
    public static Bundle toBundle(ActivityOptions options) {
        return options != null ? options.toBundle() : null;
    }
}
