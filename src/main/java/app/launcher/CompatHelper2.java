/*
 * Wraps newer Android platform calls behind static helpers and caches per-process facts in static
 * fields. buildNetworkRequest starts from a default NetworkRequest.Builder, adds the requested
 * capabilities, strips any default capability the caller did not ask for, then adds transports.
 * isIsolated and getCurrentProcessName compute their answer once and reuse it on later calls. On
 * releases before API 28 they fall back to reflection or to reading /proc. getDisplayCutout reads
 * a hidden display field by reflection and yields null when that lookup fails. toPerson and
 * fromPerson copy the same six fields between AvatarModel and the platform Person.
 */
package app.launcher;

import android.app.Application;
import android.app.Notification;
import android.app.Person;
import android.app.job.JobParameters;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.PrecomputedText;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.IconCompat;
import androidx.work.impl.utils.NetworkRequestCompat;

import com.google.android.gms.internal.common.zzac;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Every member shown is static, so callers use it without an instance.
 */
public abstract class CompatHelper2 {
    /**
     * Zero means the pid has not been read yet. It is filled only on the pre-28 path of
     * getCurrentProcessName.
     */
    public static int cachedPid;
    /**
     * Null until the first isIsolated call; after that the stored answer is returned without
     * querying again.
     */
    public static Boolean cachedIsolated;
    /**
     * Null means unresolved. If the /proc read fails it stays null, so the next call tries the
     * read again.
     */
    public static String cachedProcessName;

    /** The capabilities a new NetworkRequest.Builder holds by default (WorkManager's list). */
    private static final int[] DEFAULT_CAPABILITIES = {
            android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN
    };

    /**
     * Example: capabilities {NOT_RESTRICTED} keeps that default and removes TRUSTED and NOT_VPN,
     * so the request demands exactly what was passed. Capability IDs that the builder rejects with
     * IllegalArgumentException are skipped rather than aborting the build.
     */
    public static NetworkRequestCompat buildNetworkRequest(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int i : capabilities) {
            try {
                builder.addCapability(i);
            } catch (IllegalArgumentException e) {
                DialogHelpers2 dialogHelpers = DialogHelpers2.getInstance();
                String i2 = NetworkRequestCompat.Companion.getTAG();
                String i3 = NetworkRequestCompat.Companion.getTAG();
                dialogHelpers.getClass();
            }
        }
        int[] defaultCapabilities = DEFAULT_CAPABILITIES;
        // The bound 3 matches the length of DEFAULT_CAPABILITIES. Only defaults absent from the
        // caller's list are removed.
        for (int j = 0; j < 3; j++) {
            int i2 = defaultCapabilities[j];
            if (!ActionPicker.containsInt(capabilities, i2)) {
                try {
                    builder.removeCapability(i2);
                } catch (IllegalArgumentException e2) {
                    DialogHelpers2 dialogHelpers2 = DialogHelpers2.getInstance();
                    String i3 = NetworkRequestCompat.Companion.getTAG();
                    String i4 = NetworkRequestCompat.Companion.getTAG();
                    dialogHelpers2.getClass();
                }
            }
        }
        // Transport types are added without a catch, so an invalid one propagates to the caller.
        for (int addTransportType : transports) {
            builder.addTransportType(addTransportType);
        }
        return new NetworkRequestCompat(builder.build());
    }

    public static boolean hasTransport(NetworkRequest request, int transport) {
        return request.hasTransport(transport);
    }

    public static boolean hasCapability(NetworkRequest request, int capability) {
        return request.hasCapability(capability);
    }

    /**
     * From API 28 the public Process.isIsolated is used. Earlier releases call the same-named
     * method by reflection, and any reflective failure is cached as false.
     */
    public static boolean isIsolated() {
        if (cachedIsolated == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                cachedIsolated = Boolean.valueOf(android.os.Process.isIsolated());
            } else {
                try {
                    Object result = android.os.Process.class.getDeclaredMethod("isIsolated", new Class[0]).invoke(null, new Object[0]);
                    if (result == null) {
                        // A null reflective result makes Guava's Verify throw instead of caching a
                        // null Boolean.
                        com.google.common.base.Verify.verifyNotNull(result);
                    }
                    cachedIsolated = (Boolean) result;
                } catch (ReflectiveOperationException unused) {
                    cachedIsolated = Boolean.FALSE;
                }
            }
        }
        return cachedIsolated.booleanValue();
    }

    /**
     * Not cached, unlike getCurrentProcessName. Application.getProcessName exists only from API
     * 28.
     */
    public static String getAppProcessName() {
        return Application.getProcessName();
    }

    /**
     * Before API 28 this reads the first line of /proc/<pid>/cmdline, for example
     * "/proc/1234/cmdline" for pid 1234. String.trim also strips the trailing NUL characters that
     * separate cmdline arguments.
     */
    public static String getCurrentProcessName() {
        if (cachedProcessName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                cachedProcessName = Application.getProcessName();
            } else {
                if (cachedPid == 0) {
                    cachedPid = android.os.Process.myPid();
                }
                String str = null;
                int i = cachedPid;
                // Older releases: read the name from /proc/<pid>/cmdline
                if (i > 0) {
                    BufferedReader bufferedReader = null;
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append("/proc/");
                        sb.append(i);
                        sb.append("/cmdline");
                        String sb2 = sb.toString();
                        // Disk reads are permitted only around opening the file, and the previous
                        // policy is restored in finally even if opening throws.
                        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(sb2));
                        } finally {
                            StrictMode.setThreadPolicy(allowThreadDiskReads);
                        }
                        // readLine yields null for an empty file, so the check comes before trim.
                        String readLine = bufferedReader.readLine();
                        Checks.checkNotNull(readLine);
                        str = readLine.trim();
                    } catch (IOException unused) {
                    } finally {
                        // The reader may still be null if opening failed. A failure while closing
                        // is ignored, so it cannot replace an already-read name.
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException unused2) {
                            }
                        }
                    }
                }
                cachedProcessName = str;
            }
        }
        return cachedProcessName;
    }

    public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView appCompatTextView) {
        return appCompatTextView.getTextMetricsParams();
    }

    public static void setFirstBaselineToTop(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }

    /**
     * Casts the argument to android.graphics.drawable.Icon, so any other object throws
     * ClassCastException; the next three helpers behave the same.
     */
    public static Uri getIconUri(Object obj) {
        return ((Icon) obj).getUri();
    }

    public static int getIconType(Object obj) {
        return ((Icon) obj).getType();
    }

    public static int getIconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static String getIconResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    /**
     * Handler.createAsync makes a handler whose messages are asynchronous and not held back by
     * sync barriers. The Alt and Second variants are identical.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandlerAlt(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandlerSecond(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static int getScaledHoverSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }

    /**
     * Each inset side has two identical helpers returning the cutout's safe inset in pixels.
     */
    public static int getSafeInsetTopCompat(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getSafeInsetTopAlt(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getSafeInsetBottomCompat(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetBottomAlt(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeftCompat(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetLeftAlt(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRightCompat(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetRightAlt(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static void useJobNetwork(JobParameters jobParameters) {
        jobParameters.getNetwork();
    }

    // Reads the hidden DisplayInfo.displayCutout field through reflection.
    public static final DisplayCutout getDisplayCutout(Display display) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        // The steps must run in order: build an empty DisplayInfo, have the display fill it
        // through getDisplayInfo, then read its displayCutout field.
        try {
            Class<?> cls = Class.forName("android.view.DisplayInfo");
            Constructor declaredConstructor = cls.getConstructor(new Class[0]);
            declaredConstructor.setAccessible(true);
            Object newInstance = declaredConstructor.newInstance(new Object[0]);
            Class<?> cls2 = display.getClass();
            String str = "getDisplayInfo";
            // getDeclaredMethod searches only the runtime class of display, not its superclasses,
            // so the method must be declared there.
            Method declaredMethod = cls2.getDeclaredMethod(str, new Class[]{newInstance.getClass()});
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(display, new Object[]{newInstance});
            Class<?> cls3 = newInstance.getClass();
            String str2 = "displayCutout";
            Field declaredField = cls3.getDeclaredField(str2);
            declaredField.setAccessible(true);
            Object obj = declaredField.get(newInstance);
            // A null or non-DisplayCutout field value returns null rather than throwing.
            DisplayCutout displayCutout = (DisplayCutout) (obj instanceof DisplayCutout ? obj : null);
            return displayCutout;
        } catch (Exception e) {
            // The chain groups six reflective exception types: class, method or field not found,
            // illegal access, invocation target and instantiation. All six return null. Any other
            // exception is rethrown.
            boolean z = true;
            if (!(e instanceof ClassNotFoundException ? true : e instanceof NoSuchMethodException)) {
                z = e instanceof NoSuchFieldException;
            }
            if (!z) {
                z = e instanceof IllegalAccessException;
            }
            if (!z) {
                z = e instanceof InvocationTargetException;
            }
            if (z || (e instanceof InstantiationException)) {
                CompatRegistry.DEFAULT.getClass();
                return null;
            }
            throw e;
        }
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    /**
     * Null icon and key are passed through as null. The key is converted with toString, and the
     * icon is converted with a null Context.
     */
    public static Person toPerson(AvatarModel sender) {
        Person.Builder important = new Person.Builder().setName(sender.name).setIcon(sender.icon != null ? sender.icon.toIcon(null) : null).setUri(sender.uri).setKey(sender.key != null ? sender.key.toString() : null).setBot(sender.isBot).setImportant(sender.isImportant);
        return important.build();
    }

    /**
     * Inverse of toPerson. The platform Icon is rewrapped as IconCompat and the key is stored as a
     * String.
     */
    public static AvatarModel fromPerson(Person person) {
        CharSequence name = person.getName();
        IconCompat icon = person.getIcon() != null ? IconCompat.createFromIcon(person.getIcon()) : null;
        String uri = person.getUri();
        String key = person.getKey();
        boolean isBot = person.isBot();
        boolean isImportant = person.isImportant();
        AvatarModel messagingSender = new AvatarModel();
        messagingSender.name = name;
        messagingSender.icon = icon;
        messagingSender.uri = uri;
        messagingSender.key = key;
        messagingSender.isBot = isBot;
        messagingSender.isImportant = isImportant;
        return messagingSender;
    }

    public static void resetSemanticAction(Notification.Action.Builder builder) {
        // 0 is Notification.Action.SEMANTIC_ACTION_NONE, which clears any semantic action set
        // earlier on the builder.
        builder.setSemanticAction(0);
    }

    /**
     * ICU returns one string for each of the ten digits 0 through 9 in the locale's numbering
     * system.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    /**
     * getLongVersionCode joins versionCodeMajor into the upper 32 bits and versionCode into the
     * lower 32 bits.
     */
    public static long getVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
