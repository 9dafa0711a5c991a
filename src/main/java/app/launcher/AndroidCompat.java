/*
 * Wraps Android framework and ICU calls behind static helpers, so callers get device-protected
 * storage, job trigger details, locale lists, date and duration text, HTML conversion and
 * notification and network settings from one place. Most helpers pass a single call straight
 * through; a few pick between a newer API and an older fallback. loadOverrides is the one stateful
 * path. It reads a per-package override file at most once per process and publishes the result
 * through the volatile overridesCache, which every later call returns without locking.
 */
package app.launcher;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.Configuration;
import android.icu.text.DateFormat;
import android.icu.text.DecimalFormatSymbols;
import android.icu.text.DisplayContext;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.icu.util.TimeUnit;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.UserManager;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateUtils;

import dralalio.launcher.R;

import java.util.stream.IntStream;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AndroidCompat {

    /**
     * Null until loadOverrides first completes without throwing. After that it holds either
     * NoOverrides or the parsed overrides, and is never reset by this class. It is read outside
     * the lock and written only inside it.
     */
    public static volatile OverrideSource overridesCache;

    public static Context getDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static File getDataDir(Context context) {
        return context.getDataDir();
    }

    public static IntStream codePointStream(CharSequence charSequence) {
        return SwitchableHelper.codePoints(charSequence);
    }

    public static void clearRemoteInputHistory(Notification.Builder builder) {
        builder.setRemoteInputHistory((CharSequence[]) null);
    }

    public static Uri[] getTriggeredContentUris(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentUris();
    }

    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /**
     * Uses double-checked locking. The unsynchronized read serves the common case, and the
     * re-check under the class lock keeps two threads from both parsing the file. A NoOverrides
     * result is cached too, so the build checks and disk access run only once.
     */
    public static OverrideSource loadOverrides(Context context2) {
        OverrideSource overrideSource0 = overridesCache;
        if (overrideSource0 != null) return overrideSource0;
        synchronized (AndroidCompat.class) {
            OverrideSource overrideSource2 = overridesCache;
            if (overrideSource2 != null) return overrideSource2;
            String buildType = Build.TYPE;
            String buildTags = Build.TAGS;
            OverrideMap phenotypeClientHermeticTest = MeasurementUriProvider.uriCache;
            // Overrides are honoured only on eng or userdebug builds whose tags include dev-keys
            // or test-keys. For example, a user build with release-keys gets NoOverrides without
            // touching the disk.
            if (!buildType.equals("eng") && !buildType.equals("userdebug") || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
                overrideSource0 = NoOverrides.INSTANCE;
            } else {
                // Reads the file from device-protected storage when that path is taken, so the
                // same file is found before and after the user unlocks the device.
                Context deviceContext = BuildVersions.atLeastNougat && !context2.isDeviceProtectedStorage() ? AndroidCompat.createDeviceProtectedContext(context2) : context2;
                // Disk reads and writes are permitted for this thread while the file is located
                // and parsed. The finally block restores the previous policy even when parsing
                // throws.
                StrictMode.ThreadPolicy oldThreadPolicy = StrictMode.allowThreadDiskReads();
                try {
                    StrictMode.allowThreadDiskWrites();
                    OverrideSource present = NoOverrides.INSTANCE;
                    File fileOwner = null;
                    try {
                        // getDir creates the directory if it is missing. A failure here leaves
                        // fileOwner null, which is handled as having no override file.
                        fileOwner = new File(deviceContext.getDir("phenotype_hermetic", 0), "overrides.txt");
                    } catch (RuntimeException e) {
                        // No usable override directory: treated as having no overrides.
                    }
                    if (fileOwner != null && fileOwner.exists()) {
                        present = new Present(fileOwner);
                    }
                    if (!present.isPresent()) {
                        overrideSource0 = NoOverrides.INSTANCE;
                    } else {
                        File file = (File) present.get();
                        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
                            OverrideMap overrideMap = new OverrideMap(0);
                            HashMap cache = new HashMap();
                            // Each line holds "<package> <name> <value>", name and value URI-encoded.
                            while (true) {
                                String lineOwner = bufferedReader.readLine();
                                if (lineOwner == null) {
                                    break;
                                }
                                // The limit of 3 keeps any further spaces inside the value. For
                                // example, "pkg a%20b x y" splits into "pkg", "a%20b" and "x y".
                                // Lines with fewer than three fields are skipped.
                                String[] strArrSplit = lineOwner.split(" ", 3);
                                if (strArrSplit.length != 3) {
                                    StringBuilder sb2 = new StringBuilder(lineOwner.length() + 9);
                                    continue;
                                }
                                String packageNameOwner = new String(strArrSplit[0]);
                                String tagOwner = Uri.decode(new String(strArrSplit[1]));
                                // Keyed by the raw encoded value, so a value repeated on many
                                // lines is decoded once and the same String instance is shared.
                                String stringOwner = (String) cache.get(strArrSplit[2]);
                                if (stringOwner == null) {
                                    String stringOwner2 = new String(strArrSplit[2]);
                                    stringOwner = Uri.decode(stringOwner2);
                                    // Keeps a decoded value in the cache only when it is under
                                    // 1024 characters or is the same object as the raw text. This
                                    // stops long decoded copies from being held by the cache.
                                    if (stringOwner.length() < 1024 || stringOwner == stringOwner2) {
                                        cache.put(stringOwner2, stringOwner);
                                    }
                                }
                                // Builds a two-level map from package name to a map of decoded
                                // flag name to decoded value.
                                OverrideMap map = (OverrideMap) overrideMap.get(packageNameOwner);
                                if (map == null) {
                                    map = new OverrideMap(0);
                                    overrideMap.put(packageNameOwner, map);
                                }
                                map.put(tagOwner, stringOwner);
                            }
                            StringBuilder sb = new StringBuilder(String.valueOf(file).length() + 28 + String.valueOf(deviceContext.getPackageName()).length());
                            overrideSource0 = new Present(new HermeticOverrides(overrideMap));
                        } catch (IOException e) {
                            // The exception escapes before overridesCache is assigned, so the
                            // cache stays null and the next call tries the file again.
                            throw new RuntimeException(e);
                        }
                    }
                } finally {
                    StrictMode.setThreadPolicy(oldThreadPolicy);
                }
            }
            overridesCache = overrideSource0;
            return overrideSource0;
        }
    }

    /**
     * Returns the BCP 47 tag of the first locale in the adjusted default list, or null when that
     * list is empty.
     */
    public static String getDefaultLanguageTag() {
        LocaleList localeListAdjustedDefault = LocaleList.getAdjustedDefault();
        if (localeListAdjustedDefault.size() > 0) {
            return localeListAdjustedDefault.get(0).toLanguageTag();
        }
        return null;
    }

    /**
     * On the newer path, returns every configured locale in order and falls back to a single
     * English entry when none is configured. Otherwise returns the single legacy configuration
     * locale.
     */
    public static List getLocales(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (BuildVersions.atLeastNougat) {
            ArrayList locales = toList(configuration.getLocales());
            List nonEmptyLocales = locales.isEmpty() ? null : locales;
            return nonEmptyLocales == null ? Collections.singletonList(Locale.ENGLISH) : nonEmptyLocales;
        }
        return Collections.singletonList(configuration.locale);
    }

    /**
     * The "yMMMM" skeleton yields the full month name and year in the default locale. Formatting
     * in UTC keeps a month-start timestamp in that month in every device zone. For example, 0L
     * gives "January 1970" in English. Standalone capitalization suits a heading. Older releases
     * fall back to DateUtils with fixed flags.
     */
    public static String formatMonthYear(long monthMillis) {
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale = Locale.getDefault();
            AtomicReference formatRef = DateFormatCache.formatRef;
            DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMM", locale);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
            return dateFormat.format(new Date(monthMillis));
        }
        return DateUtils.formatDateTime(null, monthMillis, 8228);
    }

    public static Spanned fromHtml(String string2) {
        return Html.fromHtml(string2, 63);
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean z) {
        builder.setAllowGeneratedReplies(z);
    }

    public static boolean isDeviceProtectedStorage(Context context) {
        return context.isDeviceProtectedStorage();
    }

    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }

    public static String[] getTriggeredContentAuthorities(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentAuthorities();
    }

    /**
     * The newer path formats a wide ICU measure in the first configured locale, so 3 gives "3
     * days" in English. The fallback picks the plural resource for the count and substitutes the
     * count into it.
     */
    public static final String formatDurationDays(Context context, int days) {
        boolean isNougat = BuildVersions.atLeastNougat;
        if (isNougat) {
            Configuration configuration = context.getResources().getConfiguration();
            MeasureFormat instance = MeasureFormat.getInstance(isNougat ? configuration.getLocales().get(0) : configuration.locale, MeasureFormat.FormatWidth.WIDE);
            Integer numValueOf = Integer.valueOf(days);
            TimeUnit timeUnit = MeasureUnit.DAY;
            return instance.formatMeasures(new Measure[] { new Measure(numValueOf, timeUnit) });
        }
        String str = context.getResources().getQuantityString(R.plurals.duration_days_shortest, days);
        Object[] args = new Object[1];
        args[0] = days;
        return String.format(str, Arrays.copyOf(args, args.length));
    }

    public static final void registerDefaultNetwork(ConnectivityManager connectivity, ConnectivityManager.NetworkCallback callback) {
        connectivity.registerDefaultNetworkCallback(callback);
    }

    public static boolean isInMultiWindowMode(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    /**
     * Copies the LocaleList in order into a new ArrayList. An empty list gives an empty ArrayList,
     * which getLocales replaces with English.
     */
    public static final ArrayList toList(LocaleList localeList) {
        int size = localeList.size();
        ArrayList arrayListA0 = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            arrayListA0.add(localeList.get(i));
        }
        return arrayListA0;
    }

    public static IntStream charStream(CharSequence charSequence) {
        return SwitchableHelper.chars(charSequence);
    }

    public static String toHtml(Spanned spanned) {
        return Html.toHtml(spanned, 1);
    }

    public static LocaleList newLocaleList(Locale... localeArr) {
        return new LocaleList(localeArr);
    }

    /**
     * When the locale carries no explicit script, ICU likely-subtags fills one in, so "zh-TW"
     * gives "Hant" and "en" gives "Latn". An explicit script is returned unchanged.
     */
    public static final String getLikelyScript(Locale locale) {
        String script = locale.getScript();
        return script.length() == 0 ? ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript() : script;
    }

    public static LocaleList getLocaleList(Configuration configuration) {
        return configuration.getLocales();
    }

    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static Context createDeviceProtectedContext(Context context2) {
        return context2.createDeviceProtectedStorageContext();
    }
}
