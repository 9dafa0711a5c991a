/*
 * Static helpers wrap Android platform calls whose form differs by OS level, choosing the newer
 * API when BuildVersions flags or SDK_INT allow and an older call or a default otherwise. They
 * cover pending intent labels, display size and corner radii, widget configuration and resize
 * bounds, and job stop reasons. They also handle font weight, media log sessions, audio offload
 * and direct formats, package and activity queries, process lists, wallpaper colors, back
 * callbacks and reading a Google ID credential from a Bundle. Each method reads only its
 * arguments, static version flags and system services, keeps no state and needs no call order.
 */
package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.WallpaperColors;
import android.app.job.JobParameters;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.RoundedCorner;

import androidx.work.impl.background.systemjob.SystemJobService;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.WallpaperColorPalette;

import java.util.concurrent.Executor;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioDeviceInfo;
import android.media.AudioProfile;
import android.net.Uri;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class PlatformCompat {
    /**
     * Below S the type stays "unknown". On S and later the first true check in the order activity,
     * broadcast, foreground service, service names it, giving text such as Pi(pn=<creator
     * package>, t=broadcast).
     */
    public static final String describePendingIntent(PendingIntent pendingIntent) {
        String str = "unknown";
        if (BuildVersions.atLeastS) {
            if (pendingIntent.isActivity()) {
                str = "activity";
            } else if (pendingIntent.isBroadcast()) {
                str = "broadcast";
            } else if (pendingIntent.isForegroundService()) {
                str = "foreground_service";
            } else if (pendingIntent.isService()) {
                str = "service";
            }
        }
        return Analytics.concatFive("Pi(pn=", pendingIntent.getCreatorPackage(), ", t=", str, ")");
    }

    /**
     * Size comes from getRealSize on the window's display: getDisplay from R on, the default
     * display before. On S and later the platform corner positions 0, 1, 3, 2 are top-left,
     * top-right, bottom-left and bottom-right, passed in that order into CornerSpec, and a corner
     * the display lacks counts as radius 0. Below S the corner spec is null.
     */
    public static final DisplayInfo getDisplayInfo(ThemesActivity themesActivity) {
        Display display;
        if (BuildVersions.atLeastR) {
            display = themesActivity.getDisplay();
        } else {
            display = themesActivity.getWindowManager().getDefaultDisplay();
        }
        Point point = new Point();
        display.getRealSize(point);
        int width = point.x;
        int height = point.y;
        CornerSpec cornerSpec = null;
        if (BuildVersions.atLeastS) {
            RoundedCorner roundedCorner = display.getRoundedCorner(0);
            float radius = roundedCorner != null ? roundedCorner.getRadius() : 0.0f;
            RoundedCorner roundedCorner2 = display.getRoundedCorner(1);
            float radius2 = roundedCorner2 != null ? roundedCorner2.getRadius() : 0.0f;
            RoundedCorner roundedCorner3 = display.getRoundedCorner(3);
            float radius3 = roundedCorner3 != null ? roundedCorner3.getRadius() : 0.0f;
            RoundedCorner roundedCorner4 = display.getRoundedCorner(2);
            cornerSpec = new CornerSpec(radius, radius2, radius3, roundedCorner4 != null ? roundedCorner4.getRadius() : 0.0f);
        }
        return new DisplayInfo(width, height, cornerSpec);
    }

    public static int[] getCapabilities(NetworkRequest networkRequest) {
        return networkRequest.getCapabilities();
    }

    public static int[] getTransportTypes(NetworkRequest networkRequest) {
        return networkRequest.getTransportTypes();
    }

    /**
     * Without a configure activity the answer is false. With one it is true, unless on S or later
     * canResizeHorizontally holds and bit 4 of widgetFeatures is set. For example, features 5 on S
     * gives false and features 4 gives true.
     */
    public static final boolean isConfigurable(AppWidgetProviderInfo appWidgetProviderInfo) {
        if (appWidgetProviderInfo.configure != null) {
            if (BuildVersions.atLeastS && canResizeHorizontally(appWidgetProviderInfo) && (appWidgetProviderInfo.widgetFeatures & 4) == 4) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean isMockLocation(Location location) {
        return location.isMock();
    }

    /**
     * The switch keeps 0 through 15 inclusive, so 15 returns 15 while 16 or -1 return -512.
     */
    public static int sanitizeStopReason(JobParameters jobParameters) {
        int stopReason = jobParameters.getStopReason();
        int serviceConstant = androidx.work.WorkInfo.STOP_REASON_UNKNOWN;
        // Known stop reasons pass through; anything else becomes -512.
        switch (stopReason) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                break;
            default:
                stopReason = -512;
                break;
        }
        return stopReason;
    }

    /**
     * A new typeface is built only on API 31 and later, with a non-null typeface and an adjustment
     * that is neither 0 nor Integer.MAX_VALUE. Base weight plus adjustment, say 400 + 300 = 700,
     * is passed to clamp with bounds 1 and 1000, and italics are kept. Every other case returns
     * null rather than the input, so callers must keep their own typeface then.
     */
    public static Typeface applyFontSettingsToTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int fontWeightAdjustment = SwitchableHelper.getFontWeightAdjustment(configuration);
            if (fontWeightAdjustment != Integer.MAX_VALUE && fontWeightAdjustment != 0 && typeface != null) {
                return Typeface.create(typeface, CoordinateConverter.clamp(typeface.getWeight() + SwitchableHelper.getFontWeightAdjustment(configuration), 1, 1000), typeface.isItalic());
            }
        }
        return null;
    }

    /**
     * A session equal to the platform's no-session value leaves the format without a
     * log-session-id key.
     */
    public static void setLogSessionIdOnFormat(androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration formatHolder, SessionId sessionId) {
        LogSessionId logSessionId = sessionId.getLogSessionId();
        if (!logSessionId.equals(SwitchableHelper.noLogSessionId())) {
            formatHolder.mediaFormat.setString("log-session-id", logSessionId.getStringId());
        }
    }

    /**
     * As with the format variant, the no-session value is not set on the track.
     */
    public static void applyLogSessionId(AudioTrack audioTrack, SessionId sessionId) {
        LogSessionId logSessionId = sessionId.getLogSessionId();
        if (!logSessionId.equals(SwitchableHelper.noLogSessionId())) {
            audioTrack.setLogSessionId(logSessionId);
        }
    }

    public static void disableAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    /**
     * Registering and at once unregistering a callback tests whether registration works. A
     * RuntimeException from the service cast, the executor cast or either call is reported as
     * onError(5) instead of being thrown.
     */
    public static void probeTelephonyCallback(Context context, ProbeListener listener) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            TelephonyCallbackAdapter callback = new TelephonyCallbackAdapter(listener);
            telephonyManager.registerTelephonyCallback((Executor) listener.executor, callback);
            telephonyManager.unregisterTelephonyCallback(callback);
        } catch (RuntimeException e) {
            listener.onError(5);
        }
    }

    /**
     * Needs Pie or later and bit 1 of widgetFeatures, so features 5 passes and 4 fails.
     */
    public static final boolean canResizeHorizontally(AppWidgetProviderInfo appWidgetProviderInfo) {
        return BuildVersions.atLeastPie && (appWidgetProviderInfo.widgetFeatures & 1) == 1;
    }

    /**
     * Offload support 0 (not supported) returns the unsupported default. Otherwise format support
     * is set, and gapless support is set only when the value is 2 and the API is above 32. The
     * third argument is passed through as speed-change support.
     */
    public static androidx.media3.exoplayer.audio.AudioOffloadSupport queryOffloadPreference(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean gapless) {
        int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);
        if (playbackOffloadSupport == 0) {
            return androidx.media3.exoplayer.audio.AudioOffloadSupport.DEFAULT_UNSUPPORTED;
        }
        androidx.media3.exoplayer.audio.AudioOffloadSupport.Builder builder = new androidx.media3.exoplayer.audio.AudioOffloadSupport.Builder();
        builder.setIsFormatSupported(true);
        builder.setIsGaplessSupported(Build.VERSION.SDK_INT > 32 && playbackOffloadSupport == 2);
        builder.setIsSpeedChangeSupported(gapless);
        return builder.build();
    }

    /**
     * The height minimum is minResizeHeight clamped between the min resize height dimension and
     * the popup or home max dimension; the height maximum starts at that max dimension.
     */
    public static final WidgetSize computeWidgetSize(AppWidgetProviderInfo appWidgetProviderInfo, Context context, boolean popup) {
        Resources resources = context.getResources();
        int computeMinHeight = computeMinHeight(appWidgetProviderInfo, context);
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.widget_min_resize_width);
        int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.widget_min_resize_height);
        int dimenToPixels = DimensionUtils.dimenToPixels(context, popup ? R.dimen.widget_max_resize_height_popup : R.dimen.widget_max_resize_height_home);
        int clamp = CoordinateConverter.clamp(appWidgetProviderInfo.minResizeHeight, dimensionPixelSize2, dimenToPixels);
        // On S with a declared maxResizeHeight, the maximum is lowered to the largest of
        // maxResizeHeight, the computed min height and the clamped minimum, but never raised. With
        // max 600, maxResizeHeight 300, min height 200 and clamp 150 it becomes 300, while
        // maxResizeHeight 900 leaves 600.
        if (BuildVersions.atLeastS && appWidgetProviderInfo.maxResizeHeight != 0) {
            int i = appWidgetProviderInfo.maxResizeHeight;
            if (i < computeMinHeight) {
                i = computeMinHeight;
            }
            if (i < clamp) {
                i = clamp;
            }
            if (i <= dimenToPixels) {
                dimenToPixels = i;
            }
        } else if (dimenToPixels < clamp) {
            dimenToPixels = clamp;
        }
        // Width is the larger of the provider's minResizeWidth and the min resize width dimension.
        int i2 = appWidgetProviderInfo.minResizeWidth;
        if (i2 >= dimensionPixelSize) {
            dimensionPixelSize = i2;
        }
        // The result carries the computed min height, the min width and a CodeRange built from the
        // clamped minimum, the maximum and 1.
        return new WidgetSize(computeMinHeight, dimensionPixelSize, new CodeRange(clamp, dimenToPixels, 1));
    }

    /**
     * Let c be the virtual cell height. On S, a positive targetCellHeight n gives the larger of
     * n*c and minHeight, so c 100, n 3 and minHeight 250 give 300. Otherwise a minHeight above c
     * is raised to at least 2*c, so 150 gives 200 and 250 stays 250, and a minHeight at or below c
     * gives c.
     */
    public static final int computeMinHeight(AppWidgetProviderInfo appWidgetProviderInfo, Context context) {
        int dimenToPixels = DimensionUtils.dimenToPixels(context, R.dimen.widget_virtual_cell_height);
        if (BuildVersions.atLeastS) {
            int minCellSpan = appWidgetProviderInfo.targetCellHeight;
            if (minCellSpan > 0) {
                int i = minCellSpan * dimenToPixels;
                int i2 = appWidgetProviderInfo.minHeight;
                if (i < i2) {
                    return i2;
                }
                return i;
            }
        }
        int i3 = appWidgetProviderInfo.minHeight;
        if (dimenToPixels < i3) {
            int i4 = dimenToPixels * 2;
            if (i3 < i4) {
                return i4;
            }
            return i3;
        }
        return dimenToPixels;
    }

    /**
     * On S and later the default vibrator comes from VibratorManager, with null when that service
     * is missing; earlier versions fetch the Vibrator service directly.
     */
    public static final Vibrator getVibrator(Context context) {
        if (BuildVersions.atLeastS) {
            VibratorManager vibratorManager = (VibratorManager) SystemServices.getService(context, VibratorManager.class);
            if (vibratorManager != null) {
                return vibratorManager.getDefaultVibrator();
            }
            return null;
        }
        return (Vibrator) SystemServices.getService(context, Vibrator.class);
    }

    public static final WallpaperColorPalette toColorPalette(WallpaperColors wallpaperColors) {
        // Each color has its alpha forced to opaque, since & binds tighter than |, so 0x80123456
        // becomes 0xFF123456. Missing secondary or tertiary colors stay null.
        int argb = wallpaperColors.getPrimaryColor().toArgb() & 0xffffff | 0xff000000;
        Color secondaryColor = wallpaperColors.getSecondaryColor();
        Integer num = null;
        Integer valueOf = secondaryColor != null ? Integer.valueOf(secondaryColor.toArgb() & 0xffffff | 0xff000000) : null;
        Color tertiaryColor = wallpaperColors.getTertiaryColor();
        if (tertiaryColor != null) {
            num = Integer.valueOf(tertiaryColor.toArgb() & 0xffffff | 0xff000000);
        }
        int colorHints;
        // If getColorHints throws, the error is logged and hints default to 0 rather than failing
        // the conversion.
        try {
            colorHints = wallpaperColors.getColorHints();
        } catch (Exception e) {
            AppLog.logException(e, "getColorHints not available");
            colorHints = 0;
        }
        return new WallpaperColorPalette(argb, valueOf, num, colorHints);
    }

    public static OnBackInvokedDispatcher getBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * Above API 33 the platform process name is returned directly, and from API 28 a non-null
     * Application name is used. Otherwise HandlerFactory supplies the name, and an empty string
     * replaces a null there.
     */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT > 33) {
            String myProcessName = android.os.Process.myProcessName();
            return myProcessName;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (processName != null) {
                return processName;
            }
        }
        String str = HandlerFactory.getProcessName();
        if (str != null) {
            return str;
        }
        return "";
    }

    public static AudioFormats getDirectPlaybackFormats(AudioManager audioManager, androidx.media3.common.AudioAttributes attributes) {
        List<AudioProfile> directProfilesForAttributes = audioManager.getDirectProfilesForAttributes(attributes.getAudioAttributesV21().audioAttributes);
        HashMap channelMasksByFormat = new HashMap();
        // The map from encoding to channel masks is seeded with encoding 2 (16-bit PCM) mapped to
        // mask 12 (stereo), so that format is present even with no profiles.
        channelMasksByFormat.put(Integer.valueOf(2), new HashSet(ArrayUtils.asList(12)));
        for (int i = 0; i < directProfilesForAttributes.size(); i++) {
            AudioProfile audioProfile = directProfilesForAttributes.get(i);
            // Profiles with encapsulation type 1 (IEC 61937) are skipped, as are encodings that
            // are neither PCM nor in SUPPORTED_ENCODINGS. Masks for a repeated encoding merge into
            // one set, so duplicates collapse.
            if (audioProfile.getEncapsulationType() != 1) {
                int format = audioProfile.getFormat();
                if (AudioFormatFactory.isPcmEncoding(format) || AudioFormats.SUPPORTED_ENCODINGS.containsKey(Integer.valueOf(format))) {
                    if (channelMasksByFormat.containsKey(Integer.valueOf(format))) {
                        Set set = (Set)(channelMasksByFormat.get(Integer.valueOf(format)));
                        set.addAll(ArrayUtils.asList(audioProfile.getChannelMasks()));
                    } else {
                        channelMasksByFormat.put(Integer.valueOf(format), new HashSet(ArrayUtils.asList(audioProfile.getChannelMasks())));
                    }
                }
            }
        }
        ImmutableListBuilder builder = ImmutableList.builder();
        // List order follows HashMap iteration, not the order of the profiles.
        Iterator it = channelMasksByFormat.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            builder.add(new app.launcher.AudioFormat(((Integer)entry.getKey()).intValue(), (Set)entry.getValue()));
        }
        return new AudioFormats(builder.build());
    }

    /**
     * Both arguments are cast at call time, so anything other than a dispatcher and a callback
     * throws ClassCastException.
     */
    public static void unregisterBackCallback(Object callback, Object onBackInvokedCallback) {
        ((OnBackInvokedDispatcher) callback).unregisterOnBackInvokedCallback((OnBackInvokedCallback) onBackInvokedCallback);
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    /**
     * Registers at priority 0, the platform's default priority, with the same cast requirements as
     * unregisterBackCallback.
     */
    public static void registerBackCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) obj2);
    }

    /**
     * The class-typed getParcelable overload exists from API 33, and any Parcelable stored under
     * the key is accepted.
     */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        return bundle.getParcelable(key, android.os.Parcelable.class);
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo from) {
        return from.isTextSelectable();
    }

    /**
     * With z set, MATCH_DEFAULT_ONLY is requested and a result whose match is 0 is also turned
     * into null. Tiramisu and later pass the flags as ResolveInfoFlags.
     */
    public static final ResolveInfo resolveActivityCompat(PackageManager packageManager, Intent intent, boolean z) {
        int i = z ? PackageManager.MATCH_DEFAULT_ONLY : 0;
        ResolveInfo resolveActivity = BuildVersions.AT_LEAST_TIRAMISU ? packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(i)) : packageManager.resolveActivity(intent, i);
        if (resolveActivity != null && z && resolveActivity.match == 0) {
            resolveActivity = null;
        }
        return resolveActivity;
    }

    /**
     * Queries with flag 8192, through PackageInfoFlags on Tiramisu and later; a missing package
     * gives null instead of an exception.
     */
    public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String str) {
        boolean z = BuildVersions.atLeastTiramisu;
        try {
            return BuildVersions.AT_LEAST_TIRAMISU ? packageManager.getPackageInfo(str, PackageManager.PackageInfoFlags.of(8192)) : packageManager.getPackageInfo(str, 8192);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    /**
     * Collects running processes whose uid equals this app's uid; an unavailable ActivityManager
     * or a null process list yields an empty result.
     */
    public static ArrayList getSameUidProcesses(Context context) {
        int i = context.getApplicationInfo().uid;
        String str2 = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager)systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        List processes = ListUtils.toArrayList(runningAppProcesses == null ? EmptyLists.EMPTY : runningAppProcesses);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : processes) {
            int i2 = ((ActivityManager.RunningAppProcessInfo) obj).uid;
            if (i2 == i) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList2, 10));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            String str3 = runningAppProcessInfo.processName;
            int i3 = runningAppProcessInfo.pid;
            int i4 = runningAppProcessInfo.importance;
            // Each entry records pid, importance, name, and whether StringUtils.areEqual matches
            // the name with the application's main processName.
            arrayList3.add(new ProcessDetails(i3, i4, str3, StringUtils.areEqual(str3, str2)));
        }
        return arrayList3;
    }

    /**
     * Adds GET_META_DATA when z is set. Unlike getPackageInfoCompat, a missing package throws
     * NameNotFoundException to the caller.
     */
    public static final ApplicationInfo getApplicationInfoCompat(PackageManager packageManager, String str, boolean z) throws PackageManager.NameNotFoundException {
        int i = z ? PackageManager.GET_META_DATA : 0;
        return BuildVersions.AT_LEAST_TIRAMISU ? packageManager.getApplicationInfo(str, PackageManager.ApplicationInfoFlags.of(i)) : packageManager.getApplicationInfo(str, i);
    }

    /**
     * Uses PackageInfoFlags with no version branch; the platform has that type only from API 33,
     * so this must run on 33 or later.
     */
    public static PackageInfo getSelfPackageInfo(PackageManager pkgManager, Context context) throws PackageManager.NameNotFoundException {
        return pkgManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * For example, i = 0 on Marshmallow or later gives 128 | 0x20000 = 0x20080, i = 2 gives
     * 0x20000 and i = 6 gives 0, and below Marshmallow 0x20000 is not added. Tiramisu and later
     * wrap the flags in ResolveInfoFlags.
     */
    public static List queryActivitiesCompat(PackageManager packageManager, Intent intent, int i) {
        // Bit 2 of i drops the meta-data flag, bit 4 drops the 0x20000 flag.
        int i2 = (i & 2) != 0 ? 0 : 1;
        boolean z = (i & 4) == 0;
        int i3 = i2 != 0 ? 128 : 0;
        if (BuildVersions.atLeastMarshmallow && z) {
            i3 |= 0x00020000;
        }
        return BuildVersions.AT_LEAST_TIRAMISU ? packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(i3)) : packageManager.queryIntentActivities(intent, i3);
    }

    /**
     * Queries services with no flags, wrapped in ResolveInfoFlags on Tiramisu and later.
     */
    public static final List queryServicesCompat(PackageManager packageManager, Intent intent) {
        return BuildVersions.AT_LEAST_TIRAMISU ? packageManager.queryIntentServices(intent, PackageManager.ResolveInfoFlags.of(0L)) : packageManager.queryIntentServices(intent, 0);
    }

    /**
     * Reads the id, token, display, family and given names, profile picture URI and phone number
     * under fixed keys, and an absent key gives null. The URI uses the class-typed getParcelable
     * from API 33.
     */
    public static com.google.android.libraries.identity.googleid.GoogleIdTokenCredential fromBundle(Bundle bundle) {
        try {
            try {
                String string = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
                String string2 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
                String string3 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
                String string4 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
                String string5 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
                Uri uri = Build.VERSION.SDK_INT >= 33 ? bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class) : (Uri)bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
                return new com.google.android.libraries.identity.googleid.GoogleIdTokenCredential(string, string2, string3, string4, string5, uri, bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER"));
            } catch (Exception e2) {
                throw new GoogleIdTokenParsingException(e2);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null when no device serves the attributes; otherwise the first listed device is
     * wrapped with code 6.
     */
    public static AudioDeviceHolder getFirstAudioDevice(AudioManager audioManager, androidx.media3.common.AudioAttributes attributes) {
        List<AudioDeviceInfo> audioDevicesForAttributes = audioManager.getAudioDevicesForAttributes(attributes.getAudioAttributesV21().audioAttributes);
        if (audioDevicesForAttributes.isEmpty()) {
            return null;
        }
        return new AudioDeviceHolder(6, audioDevicesForAttributes.get(0));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
