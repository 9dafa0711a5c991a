package app.launcher;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.net.Uri;
import android.os.Build;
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

/**
 * Static wrappers over platform calls. Several of them call APIs from newer API levels with no
 * version check, so callers must gate on the level themselves.
 */
public abstract class PlatformCompat {
    public static OnBackInvokedDispatcher getBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * Tries the newest source first: Process.myProcessName above API 33, then
     * Application.getProcessName from API 28, then HandlerFactory. Never returns null; gives ""
     * when every source fails.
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

    /**
     * Builds one AudioFormat per encoding, with the union of the channel masks of all direct
     * profiles reporting that encoding.
     */
    public static AudioFormats getDirectPlaybackFormats(AudioManager audioManager, AudioConfigHolder attributes) {
        List<AudioProfile> directProfilesForAttributes = audioManager.getDirectProfilesForAttributes((AudioAttributes) attributes.getPlatformAttributes().audioAttributes);
        HashMap channelMasksByFormat = new HashMap();
        // Format 2 is always in the result with mask 12, even when no profile reports it. Masks
        // from profiles of format 2 are added to it.
        channelMasksByFormat.put(Integer.valueOf(2), new HashSet(ArrayUtils.asList(12)));
        for (int i = 0; i < directProfilesForAttributes.size(); i++) {
            AudioProfile audioProfile = directProfilesForAttributes.get(i);
            // Profiles with encapsulation type 1 are skipped entirely.
            if (audioProfile.getEncapsulationType() != 1) {
                int format = audioProfile.getFormat();
                // Only PCM encodings or keys of SUPPORTED_ENCODINGS are kept; other formats are
                // dropped silently.
                if (AudioFormatFactory.isPcmEncoding(format) || AudioFormats.SUPPORTED_ENCODINGS.containsKey(Integer.valueOf(format))) {
                    // A format seen again merges its masks into the existing set, so duplicate
                    // masks collapse.
                    if (channelMasksByFormat.containsKey(Integer.valueOf(format))) {
                        Set set = (Set)(channelMasksByFormat.get(Integer.valueOf(format)));
                        set.addAll(ArrayUtils.asList(audioProfile.getChannelMasks()));
                    } else {
                        channelMasksByFormat.put(Integer.valueOf(format), new HashSet(ArrayUtils.asList(audioProfile.getChannelMasks())));
                    }
                }
            }
        }
        ResultHolder2 builder = ResultFactory.builder();
        Iterator it = channelMasksByFormat.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            builder.add(new AudioFormat(((Integer)entry.getKey()).intValue(), (Set)entry.getValue()));
        }
        return new AudioFormats(builder.build());
    }

    /**
     * Both arguments must be the dispatcher and callback types, or the casts throw
     * ClassCastException.
     */
    public static void unregisterBackCallback(Object callback, Object onBackInvokedCallback) {
        ((OnBackInvokedDispatcher) callback).unregisterOnBackInvokedCallback((OnBackInvokedCallback) onBackInvokedCallback);
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    /**
     * Registers at priority 0; the same cast rules apply as for unregistering.
     */
    public static void registerBackCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) obj2);
    }

    public static Object getParcelableCompat(String key, Bundle bundle) {
        return bundle.getParcelable(key, ParcelablePayload.class);
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo from) {
        return from.isTextSelectable();
    }

    /**
     * With z set, a result whose match is 0 is reported as null, the same as no activity found.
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
     * Returns null instead of throwing when the package is not installed. Both branches pass the
     * same flag value, 8192.
     */
    public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String str) {
        boolean z = BuildVersions.PACKAGE_INFO_READY;
        try {
            return BuildVersions.AT_LEAST_TIRAMISU ? packageManager.getPackageInfo(str, PackageManager.PackageInfoFlags.of(8192)) : packageManager.getPackageInfo(str, 8192);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    /**
     * Lists running processes sharing this app's uid. Gives an empty list when the activity
     * service or its process list is missing. Each entry records whether its name equals the app's
     * main process name.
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
        // Only a capacity hint; the list holds exactly the filtered entries.
        ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList2, 10));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            String str3 = runningAppProcessInfo.processName;
            int i3 = runningAppProcessInfo.pid;
            int i4 = runningAppProcessInfo.importance;
            arrayList3.add(new ProcessDetails(i3, i4, str3, StringUtils.areEqual(str3, str2)));
        }
        return arrayList3;
    }

    /**
     * Unlike getPackageInfoCompat, a missing package throws NameNotFoundException here.
     */
    public static final ApplicationInfo getApplicationInfoCompat(PackageManager packageManager, String str, boolean z) throws PackageManager.NameNotFoundException {
        int i = z ? PackageManager.GET_META_DATA : 0;
        return BuildVersions.AT_LEAST_TIRAMISU ? packageManager.getApplicationInfo(str, PackageManager.ApplicationInfoFlags.of(i)) : packageManager.getApplicationInfo(str, i);
    }

    /**
     * Uses PackageInfoFlags with no version check, so it needs API 33 or later.
     */
    public static PackageInfo getSelfPackageInfo(PackageManager pkgManager, Context context) throws PackageManager.NameNotFoundException {
        return pkgManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static List queryActivitiesCompat(PackageManager packageManager, Intent intent, int i) {
        // Bit 2 of i drops the meta-data flag, bit 4 drops the 0x20000 flag.
        int i2 = (i & 2) != 0 ? 0 : 1;
        boolean z = (i & 4) == 0;
        int i3 = i2 != 0 ? 128 : 0;
        if (BuildVersions.AT_LEAST_MARSHMALLOW && z) {
            i3 |= 0x00020000;
        }
        return BuildVersions.AT_LEAST_TIRAMISU ? packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(i3)) : packageManager.queryIntentActivities(intent, i3);
    }

    public static final List queryServicesCompat(PackageManager packageManager, Intent intent) {
        return BuildVersions.AT_LEAST_TIRAMISU ? packageManager.queryIntentServices(intent, PackageManager.ResolveInfoFlags.of(0L)) : packageManager.queryIntentServices(intent, 0);
    }

    /**
     * A missing key yields a null field, not an error. Any exception while reading is wrapped in
     * GoogleIdTokenParsingException. rethrow then lets it leave this method without a throws
     * clause.
     */
    public static GoogleIdTokenData fromBundle(Bundle bundle) {
        try {
            try {
                String string = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
                String string2 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
                String string3 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
                String string4 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
                String string5 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
                // The typed getParcelable overload exists only from API 33; older levels use the
                // untyped call with a cast.
                Uri uri = Build.VERSION.SDK_INT >= 33 ? bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class) : (Uri)bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
                return new GoogleIdTokenData(string, string2, string3, string4, string5, uri, bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER"));
            } catch (Exception e2) {
                throw new GoogleIdTokenParsingException(e2);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null when no device matches; otherwise only the first listed device is used, tagged
     * 6.
     */
    public static AudioDeviceHolder getFirstAudioDevice(AudioManager audioManager, AudioConfigHolder attributes) {
        List<AudioDeviceInfo> audioDevicesForAttributes = audioManager.getAudioDevicesForAttributes((AudioAttributes) attributes.getPlatformAttributes().audioAttributes);
        if (audioDevicesForAttributes.isEmpty()) {
            return null;
        }
        return new AudioDeviceHolder(6, audioDevicesForAttributes.get(0));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
