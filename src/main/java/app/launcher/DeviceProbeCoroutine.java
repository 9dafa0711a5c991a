/*
 * Runs one of three device probes as a coroutine body, chosen by mode. Mode 0 checks whether
 * removable external storage is mounted, mode 1 reads the country code from telephony, and any
 * other mode checks the write-external-storage permission. invoke builds a fresh instance through
 * create with the same mode and context, then runs invokeSuspend with Unit. Every branch returns
 * its answer directly, with no suspension point.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.Locale;
import kotlin.Unit;

public final class DeviceProbeCoroutine extends SuspendLambda implements SuspendFunction {
    public final Context context;
    public final int mode;

    public DeviceProbeCoroutine(int i, Context context, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.mode = i;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                ResultUtils.throwOnFailure(result);
                AppVisibility appVisibility = UpdateSettings.Companion;
                Context context = this.context;
                appVisibility.getClass();
                boolean mounted = false;
                try {
                    // When the primary external storage is itself removable, its state decides the
                    // result directly. Otherwise the app's external files dirs are scanned for the
                    // first removable volume.
                    if (Environment.isExternalStorageRemovable()) {
                        mounted = "mounted".equals(Environment.getExternalStorageState());
                    } else {
                        File[] externalFilesDirs = context.getExternalFilesDirs(null);
                        Object removableDir = null;
                        if (externalFilesDirs != null) {
                            int length = externalFilesDirs.length;
                            int i = 0;
                            while (true) {
                                if (i >= length) {
                                    break;
                                }
                                File file = externalFilesDirs[i];
                                // Entries of getExternalFilesDirs may be null for volumes that are
                                // not available, so they are skipped.
                                if (file != null && Environment.isExternalStorageRemovable(file)) {
                                    removableDir = file;
                                    break;
                                }
                                i++;
                            }
                            // If no removable volume is found, mounted stays false.
                            if (removableDir != null) {
                                mounted = StringUtils.areEqual(Environment.getExternalStorageState((File) removableDir), "mounted");
                            }
                        }
                    }
                } catch (Exception e) {
                    // mounted is assigned only as the last step of each path, so any exception
                    // leaves it false and the probe still returns a value.
                    ErrorLogger.log(e);
                }
                return Boolean.valueOf(mounted);
            case 1:
                ResultUtils.throwOnFailure(result);
                TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
                OptionalResult optionalResult = null;
                if (telephonyManager != null) {
                    String simCountryIso = telephonyManager.getSimCountryIso();
                    // Empty strings count as absent. The SIM country is preferred, and the network
                    // country is the fallback.
                    String countryIso = (simCountryIso == null || simCountryIso.length() == 0) ? null : simCountryIso;
                    if (countryIso == null) {
                        String networkCountryIso = telephonyManager.getNetworkCountryIso();
                        simCountryIso = (networkCountryIso == null || networkCountryIso.length() == 0) ? null : networkCountryIso;
                        countryIso = simCountryIso;
                        if (simCountryIso == null) {
                            // The result is null when neither source has a country. It is also
                            // null when the TelephonyManager service is unavailable.
                            return optionalResult;
                        }
                    }
                    // Locale.ENGLISH keeps uppercasing independent of the device locale. For
                    // example, "in" becomes "IN" even where a Turkish locale would map i to a
                    // dotted capital.
                    Locale locale = Locale.ENGLISH;
                    String upperCountryIso = countryIso.toUpperCase(locale);
                    OptionalResult.requireValid(upperCountryIso);
                    optionalResult = new OptionalResult(upperCountryIso);
                }
                return optionalResult;
            default:
                ResultUtils.throwOnFailure(result);
                // checkSelfPermission returns PERMISSION_GRANTED, whose value is 0, when the
                // permission is held.
                return Boolean.valueOf(androidx.core.content.ContextCompat.checkSelfPermission(this.context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create copies only mode and context into the new instance; the value argument is not
        // used.
        switch (this.mode) {
            case 0:
                return new DeviceProbeCoroutine(0, this.context, continuation);
            case 1:
                return new DeviceProbeCoroutine(1, this.context, continuation);
            default:
                return new DeviceProbeCoroutine(2, this.context, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.mode) {
            case 0:
                return ((DeviceProbeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DeviceProbeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DeviceProbeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
