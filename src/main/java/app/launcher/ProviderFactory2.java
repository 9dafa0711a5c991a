/*
 * Builds one object per call of create(), picked by the integer kind fixed at construction: list
 * and sealed-class serializers, hidden SQLite method handles, a low-contrast grey color filter, a
 * size-bounded image disk cache, an HTTP client, formatters and shared instances. Nothing is
 * cached between calls, so a case that calls new returns a fresh object each time, while cases
 * returning INSTANCE or a library getter hand back shared ones. Kinds 0 to 28 and 30 have their
 * own cases; every other value, 29 included, falls to the default JSON primitive descriptor.
 */
package app.launcher;

import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;

import kotlin.Lazy;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.CancellationSignal;
import android.os.StatFs;
import android.view.Choreographer;

import dralalio.launcher.backend.account.email.model.EmailSignInRequest;
import dralalio.launcher.backend.account.model.google.GoogleAuthAttachAccountRequest;
import dralalio.launcher.backend.account.model.google.GoogleAuthSigninRequest;
import dralalio.launcher.backend.categorization.model.AppInfoResponse;
import dralalio.launcher.backend.reward.model.ApplyRewardRequest;
import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;

import java.time.LocalDateTime;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Reflection;

public final class ProviderFactory2 implements Provider {

    /**
     * Set once by a constructor and read only by create(); it is public and final, so callers can
     * inspect the branch but not change it.
     */
    public final int kind;

    public ProviderFactory2(final int n) {
        this.kind = n;
    }

    /**
     * The source argument is not kept; every instance built this way has kind 28 and so creates
     * EmptyResult.INSTANCE.
     */
    public ProviderFactory2(final ProviderSource source) {
        this.kind = 28;
    }

    /**
     * Every call re-runs its case from scratch, so costly kinds such as 4, 5, 19 and 20 repeat
     * their setup and reflection each time.
     */
    @Override
    public final Object create() {
        switch (this.kind) {
            default:
                // Kind 29: the JsonElement serializer's JsonPrimitive element descriptor (OpcodeDispatcher case 11).
                return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 30:
                // VerifyEmailRequest's "langs" (the device's language tags), as kinds 1-3 for theirs.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 28:
                return EmptyResult.INSTANCE;
            case 27:
                return AssetHolder.DEFAULT.getValue();
            case 26:
                final kotlinx.coroutines.Dispatchers context = kotlinx.coroutines.Dispatchers.INSTANCE;
                // Returns the shared IO dispatcher, the same one kind 5 hands to its disk cache.
                return kotlinx.coroutines.Dispatchers.getIO();
            case 25:
                return ActionPicker.listOf(new String[] { "dralalio.launcher", "rk.android.app.shortcutmaker", "rk.android.app.themedicons" });
            case 24:
                // Reading Companion forces HourlyWeatherDataPoint's class to initialize before the
                // serializer is built; kinds 7 and 8 do the same for the current and daily data
                // points.
                HourlyWeatherDataPoint.Companion.getClass();
                return new ArrayListSerializer(WeatherCondition.$serializer.INSTANCE);
            case 23:
                GoogleAuthSigninRequest.Companion.getClass();
                // Kinds 15, 22 and 23 all return a new CurrencyLocaleSerializer with argument 1,
                // differing only in which request class they initialize first.
                return new CurrencyLocaleSerializer(1);
            case 22:
                GoogleAuthAttachAccountRequest.Companion.getClass();
                return new CurrencyLocaleSerializer(1);
            case 21:
                return new DefaultProvider();
            case 20:
                // Looks up beginTransaction on the return type of the lazily resolved method; null if unavailable.
                try {
                    final Method method = (Method)ThreadSessionMethod.lazyMethod.getValue();
                    if (method != null) {
                        final Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            // The signature must match exactly (int, SQLiteTransactionListener,
                            // int, CancellationSignal); getDeclaredMethod sees only methods
                            // declared on that return type, not inherited ones, and a mismatch
                            // throws NoSuchMethodException, which the catch turns into null.
                            final Class[] array = new Class[4];
                            final int n = 0;
                            final Class<Integer> type = Integer.TYPE;
                            array[n] = type;
                            array[1] = SQLiteTransactionListener.class;
                            array[2] = type;
                            array[3] = CancellationSignal.class;
                            return returnType.getDeclaredMethod("beginTransaction", (Class<?>[])array);
                        }
                    }
                }
                catch (final Throwable t) {
                }
                return null;
            case 19:
                // Hidden SQLiteDatabase method; null if it cannot be resolved.
                Method declaredMethod2;
                try {
                    declaredMethod2 = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class<?>[])new Class[0]);
                    // setAccessible lets callers invoke the handle even if the method is not
                    // public; a SecurityException here also leaves null.
                    declaredMethod2.setAccessible(true);
                }
                catch (final Throwable t) {
                    declaredMethod2 = null;
                }
                return declaredMethod2;
            case 18:
                return EmptyResult.INSTANCE;
            case 17:
                BitmapIconDrawable.Companion.getClass();
                // Halves the contrast around mid-grey, then removes all saturation.
                final ColorMatrix colorMatrix = new ColorMatrix();
                final ColorMatrix colorMatrix2 = new ColorMatrix();
                colorMatrix2.setSaturation(0.0f);
                final float[] array2 = colorMatrix.getArray();
                // Entries 0, 6 and 12 scale red, green and blue by 0.5, and entries 4, 9 and 14
                // add 127.5: a channel of 0 becomes 127.5, 255 stays 255, and 127.5 stays put.
                array2[0] = 0.5f;
                array2[6] = 0.5f;
                array2[12] = 0.5f;
                array2[4] = 127.5f;
                array2[9] = 127.5f;
                array2[14] = 127.5f;
                // preConcat makes the contrast matrix apply first and the desaturation second, so
                // channels are compressed toward grey before being mixed to luminance.
                colorMatrix2.preConcat(colorMatrix);
                return new ColorMatrixColorFilter(colorMatrix2);
            case 16:
                // A new flag starting at false on each call, so callers never share it through
                // this factory.
                return new AtomicBoolean();
            case 15:
                EmailSignInRequest.Companion.getClass();
                return new CurrencyLocaleSerializer(1);
            case 14:
                return DurationFormatter.createNarrowFormat();
            case 13:
                return DurationFormatter.createWideFormat();
            case 12:
                // Fixed calendar day with the hour read from EventItem.hour at call time;
                // LocalDateTime.of throws DateTimeException if that hour is outside 0 to 23.
                return LocalDateTime.of(2018, 8, 30, EventItem.hour, 0);
            case 11:
                final SerialDescriptor[] array3 = new SerialDescriptor[0];
                if (CharSequences.isBlank("kotlinx.datetime.DayBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                final kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = new kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder("kotlinx.datetime.DayBased");
                // One required element, days, described as an Int; the false flag marks it as not
                // optional.
                builder.element("days", kotlinx.serialization.internal.IntSerializer.INSTANCE.getDescriptor(), java.util.Collections.emptyList(), false);
                // The element count is read back from the builder, 1 here, and the empty array3
                // supplies no type-parameter descriptors.
                return new kotlinx.serialization.descriptors.SerialDescriptorImpl("kotlinx.datetime.DayBased", kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE, builder.getElementNames$kotlinx_serialization_core().size(), ActionPicker.asList(array3), builder);
            case 10:
                final KClass class1 = Reflection.getOrCreateKotlinClass(kotlinx.datetime.DateTimeUnit.class);
                // The serializer array and the class array are matched by index, so DayBased pairs
                // with the day-based serializer and so on; reordering one without the other would
                // bind a subclass to the wrong serializer.
                final KSerializer[] array4 = { kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer.INSTANCE, kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer.INSTANCE, kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer.INSTANCE };
                final KClass[] classRefItems = { Reflection.getOrCreateKotlinClass(kotlinx.datetime.DateTimeUnit.DayBased.class), Reflection.getOrCreateKotlinClass(kotlinx.datetime.DateTimeUnit.MonthBased.class), Reflection.getOrCreateKotlinClass(kotlinx.datetime.DateTimeUnit.TimeBased.class) };
                final KSerializer[] array5 = array4;
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit", class1, classRefItems, array5);
            case 9:
                final KClass class2 = Reflection.getOrCreateKotlinClass(kotlinx.datetime.DateTimeUnit.DateBased.class);
                // Same index pairing as kind 10, limited to the two date-based subclasses,
                // DayBased and MonthBased.
                final KSerializer[] array6 = { kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer.INSTANCE, kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer.INSTANCE };
                final KClass[] classRefItems2 = { Reflection.getOrCreateKotlinClass(kotlinx.datetime.DateTimeUnit.DayBased.class), Reflection.getOrCreateKotlinClass(kotlinx.datetime.DateTimeUnit.MonthBased.class) };
                final KSerializer[] array7 = array6;
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", class2, classRefItems2, array7);
            case 8:
                DailyWeatherDataPoint.Companion.getClass();
                return new ArrayListSerializer(WeatherCondition.$serializer.INSTANCE);
            case 7:
                CurrentWeatherDataPoint.Companion.getClass();
                return new ArrayListSerializer(WeatherCondition.$serializer.INSTANCE);
            case 6:
                return new EmptyHolder();
            case 5:
                // The cache directory is assets under the system temporary directory, resolved
                // before the size probe so both use the same path.
                final okio.Path assetsDir = okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("assets");
                // 2% of the volume size, kept between 10 MiB and 250 MiB; 10 MiB if the volume can't be read.
                long maxSize = 10485760L;
                try {
                    final File file = assetsDir.toFile();
                    // The mkdir result is ignored: an existing directory is fine, and a path
                    // StatFs cannot read throws into the catch, which keeps the 10 MiB default.
                    file.mkdir();
                    final StatFs statFs = new StatFs(file.getAbsolutePath());
                    final long blockCount = statFs.getBlockCountLong();
                    // Example: a 64 GiB volume gives 2% of about 1.28 GiB, clamped down to 250
                    // MiB; a 256 MiB volume gives about 5.1 MiB, raised to 10 MiB.
                    maxSize = CoordinateConverter.clamp((long)(0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                }
                catch (Exception ex) {
                }
                return new coil3.disk.RealDiskCache(maxSize, assetsDir, okio.FileSystem.SYSTEM, kotlinx.coroutines.Dispatchers.getIO());
            case 4:
                final HttpClientBuilder requestConfig = new HttpClientBuilder();
                ApiClient.Companion.getClass();
                final Lazy apiHttpClient = ApiRequests.httpClient;
                final TimeUnit unit = TimeUnit.MILLISECONDS;
                // Timeouts are converted to milliseconds; okhttp's checkDuration throws
                // IllegalArgumentException for a negative value or one too large for an int, so
                // bad settings fail here rather than at request time.
                requestConfig.connectTimeout = okhttp3.internal.Util.checkDuration("timeout", LongMathKt.toMillis(Timeouts.connectTimeout), unit);
                requestConfig.readTimeout = okhttp3.internal.Util.checkDuration("timeout", LongMathKt.toMillis(Timeouts.readTimeout), unit);
                // Each call uses a fresh builder, so the retry interceptor, created with argument
                // 2, is added exactly once per client.
                final RetryInterceptor e = new RetryInterceptor(2);
                requestConfig.interceptors.add(e);
                return new CallFactoryNetworkClient(new HttpClient(requestConfig));
            case 3:
                ApplyRewardRequest.Companion.getClass();
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 2:
                AppInfoResponse.Companion.getClass();
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            // Kinds 1 and 2 build identical List<String> serializers after initializing
            // AppInfoResponse; kind 3 does the same for ApplyRewardRequest, and kind 30 does it
            // without touching any class.
            case 1:
                AppInfoResponse.Companion.getClass();
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 0:
                // Choreographer.getInstance is per thread; called on a thread without a Looper, it
                // throws IllegalStateException.
                return Choreographer.getInstance();
        }
    }
}
