/*
 * Platform-version helpers for the launcher. They read a pin-item request from an intent, build
 * activity launch options, and fire pending intents with those options. They also build audio
 * attributes and AudioTrack instances, picking constructors or builder calls by API level. The
 * three provider interfaces report window bounds and display density. The two shared instances are
 * created identically.
 */
package app.launcher;

import androidx.window.core.Bounds;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

public final class LauncherCompat implements WindowMetricsProvider, DisplayDensityProvider, WindowBoundsProvider {
    public static final LauncherCompat INSTANCE_LEGACY = new LauncherCompat();
    public static final LauncherCompat INSTANCE_API26 = new LauncherCompat();

    public static LauncherApps.PinItemRequest getPinItemRequest(Intent intent) {
        // From Tiramisu the typed getParcelableExtra overload is used; older releases fall back to
        // the untyped overload and a cast.
        if (BuildVersions.atLeastTiramisu) {
            return (LauncherApps.PinItemRequest) intent.getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST", LauncherApps.PinItemRequest.class);
        }
        Object parcelableExtra = intent.getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST");
        return (LauncherApps.PinItemRequest) parcelableExtra;
    }

    public static Bundle makeLaunchOptions(Context context, View view) {
        ActivityOptions makeScaleUpAnimation;
        if (BuildVersions.atLeastUpsideDownCake) {
            // From UpsideDownCake the bundle carries only a background activity start mode of 1.
            // The view and the context are not used on this path.
            return IntentLauncher.toBundle(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(1));
        }
        if (view != null) {
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            // Scale-up starts from a centred square whose side is the shorter dimension. For a
            // view 200 wide and 100 high, i = 50, so the square is 100x100 at x=50, y=0.
            if (measuredWidth >= measuredHeight) {
                int i = (measuredWidth - measuredHeight) / 2;
                makeScaleUpAnimation = ActivityOptions.makeScaleUpAnimation(view, i, 0, measuredHeight, measuredHeight);
            } else {
                int i2 = (measuredHeight - measuredWidth) / 2;
                makeScaleUpAnimation = ActivityOptions.makeScaleUpAnimation(view, 0, i2, measuredWidth, measuredWidth);
            }
        } else {
            // With no view to grow from, the custom slide animations from resources are used
            // instead.
            makeScaleUpAnimation = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_bottom, R.anim.slide_out_top);
        }
        return IntentLauncher.toBundle(makeScaleUpAnimation);
    }

    public static boolean startPendingIntent(Context context, View view, PendingIntent pendingIntent, Intent intent) {
        Bundle makeLaunchOptions = makeLaunchOptions(context, view);
        // Only this branch passes the context, the fill-in intent and the options bundle. The
        // older plain send ignores all three, although the bundle is still built above.
        if (BuildVersions.atLeastMarshmallow) {
            try {
                pendingIntent.send(context, 0, intent, null, null, null, makeLaunchOptions);
            } catch (PendingIntent.CanceledException unused) {
                return false;
            }
        } else {
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException unused2) {
                return false;
            }
        }
        return true;
    }

    /**
     * When z is true, a fixed set of attributes is returned and audioOutput is not consulted.
     */
    public static AudioAttributes buildAudioAttributes(androidx.media3.common.AudioAttributes audioOutput, boolean z) {
        if (z) {
            return new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build();
        }
        return audioOutput.getAudioAttributesV21().audioAttributes;
    }

    public AudioTrack createAudioTrack(AudioTrackParams params, androidx.media3.common.AudioAttributes audioOutput, int i, Context context) {
        AudioFormat build;
        AudioTrack build2;
        boolean useDefaultAttributes = params.useDefaultAttributes;
        int sampleRate = params.sampleRate;
        int encoding = params.encoding;
        int channelMask = params.channelMask;
        // Below API 23 the legacy constructor is used with transfer mode 1 and session id i.
        if (Build.VERSION.SDK_INT < 23) {
            return new AudioTrack(buildAudioAttributes(audioOutput, useDefaultAttributes), AudioFormatFactory.create(channelMask, encoding, sampleRate), params.bufferSizeInBytes, 1, i);
        }
        build = AudioFormatFactory.create(channelMask, encoding, sampleRate);
        AudioTrack.Builder bufferSizeInBytes = new AudioTrack.Builder().setAudioAttributes(buildAudioAttributes(audioOutput, useDefaultAttributes)).setAudioFormat(build).setTransferMode(1).setBufferSizeInBytes(params.bufferSizeInBytes);
        bufferSizeInBytes.setSessionId(i);
        // Offloaded playback is requested only on API 29 and above. The context is attached only
        // on API 34 and above, and only when it is non-null.
        if (Build.VERSION.SDK_INT >= 29) {
            bufferSizeInBytes.setOffloadedPlayback(params.offloadedPlayback);
        }
        if (Build.VERSION.SDK_INT >= 34 && context != null) {
            bufferSizeInBytes.setContext(context);
        }
        build2 = bufferSizeInBytes.build();
        return build2;
    }

    @Override
    public WindowMetricsInfo getWindowMetricsBounds(HomeActivity activity, WindowMetricsProvider util) {
        // Bounds and density come from two separate getCurrentWindowMetrics calls. The util
        // argument is not read.
        WindowManager windowManager = activity.getSystemService(WindowManager.class);
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        float density = windowManager.getCurrentWindowMetrics().getDensity();
        return new WindowMetricsInfo(bounds, density);
    }

    @Override
    public float getDisplayDensity(Activity activity) {
        return activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public WindowMetricsInfo getWindowBounds(Activity activity, WindowMetricsProvider util) {
        // Bounds come from the Jetpack calculator. Density is taken from the supplied provider
        // rather than from this instance.
        Rect bounds = androidx.window.layout.WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).getBounds();
        return new WindowMetricsInfo(new Bounds(bounds), util.getDisplayDensity(activity));
    }
}
