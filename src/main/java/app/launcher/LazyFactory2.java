/*
 * get() maps classId to a kotlinx serialization descriptor or serializer, an HTTP client, a date
 * or time format, an animation spring, a user-agent string, a shared flow, image-loader entries,
 * an item, or the main coroutine dispatcher. Cases 0, 2, 3, 6 to 9 and 11 return library
 * singletons. The other cases construct a new object on every call, because this class caches
 * nothing. Case 24 nests LazyFactory2(14) as the provider for each of its loaders, which ties the
 * image-loader entries to case 14's network client.
 */
package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import androidx.dynamicanimation.animation.SpringForce;
import android.os.Build;

import dralalio.launcher.analytics.KeyEventRevenueMap;
import dralalio.launcher.analytics.Money;
import dralalio.launcher.backend.account.play.model.PlayPurchaseSignInRequest;
import dralalio.launcher.backend.purchase.stripe.model.PriceEntry;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer;
import dralalio.launcher.backend.purchase.stripe.model.ProLicenseType;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.play_store.ReferrerDetails;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.UnitSerializer;

// One provider class shared by many factories; classId selects what get() builds.
public final class LazyFactory2 implements Provider {
    /**
     * classId is fixed when the object is built; any value outside 0 to 28, including a negative
     * one, reaches the default branch.
     */
    public final int classId;

    public LazyFactory2(int id) {
        this.classId = id;
    }

    @Override
    public final Object get() {
        int classId = this.classId;
        // i is used only as the loop counter in case 24.
        int i = 0;
        switch (classId) {
            // Cases 0 to 3 are the JsonElement serializer's deferred element descriptors
            // (OpcodeDispatcher case 11 registers them as JsonNull, JsonLiteral, JsonObject and
            // JsonArray); JsonLiteral's serializer is not public, its descriptor is built as it builds it.
            case 0:
                return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
            case 1:
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
            case 2:
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            case 3:
                return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
            case 4: {
                // Reading a companion field forces that class to initialise; the returned
                // serializer does not use the value, and later cases follow the same pattern.
                KeyEventRevenueMap.Companion companion = KeyEventRevenueMap.Companion;
                // Serializes a map of string keys to maps of string to Money; LinkedHashMap keeps
                // entries in insertion order when decoding.
                return new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, Money.$serializer.INSTANCE));
            }
            case 5: {
                common.LauncherCompanion appCompanion = LauncherApplication.Companion;
                HttpClientBuilder httpClientConfig = new HttpClientBuilder();
                ApiClient.Companion companion = ApiClient.Companion;
                long connectTimeout = Timeouts.connectTimeout;
                LazyValue httpClient = ApiRequests.httpClient;
                long connectMillis = LongMathKt.toMillis(connectTimeout);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // okhttp's checkDuration rejects a negative duration, a value that does not fit in
                // an int of milliseconds, or a nonzero value that rounds down to 0 ms, and
                // otherwise returns the millisecond count.
                httpClientConfig.connectTimeout = okhttp3.internal.Util.checkDuration("timeout", connectMillis, unit);
                httpClientConfig.readTimeout = okhttp3.internal.Util.checkDuration("timeout", LongMathKt.toMillis(Timeouts.readTimeout), unit);
                RetryInterceptor retryInterceptor = new RetryInterceptor(2);
                // The retry interceptor is added to the config before HttpClient is constructed
                // from it.
                httpClientConfig.interceptors.add(retryInterceptor);
                return new HttpClient(httpClientConfig);
            }
            case 6: {
                common.LauncherCompanion appCompanion = LauncherApplication.Companion;
                return coil3.network.CacheStrategy.DEFAULT;
            }
            case 7: {
                // Builds year-month-day with '-' between the fields (the library's ISO date format).
                return kotlinx.datetime.LocalDate.Formats.INSTANCE.getISO();
            }
            case 8: {
                // The same year, month and day fields as case 7, with no separators between them.
                return kotlinx.datetime.LocalDate.Formats.INSTANCE.getISO_BASIC();
            }
            case 9: {
                // hour ':' minute, then optionally ':' second (the library's ISO time format).
                return kotlinx.datetime.LocalTime.Formats.INSTANCE.getISO();
            }
            // Describes kotlinx.datetime.MonthBased as a class with one required int element named
            // "months" and no annotations. The element count comes from the builder (1), and the
            // empty descriptor array becomes the empty type-parameter list.
            case 10: {
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                // The serial name is a non-blank constant, so this check never throws.
                if (StringUtils.isBlank("kotlinx.datetime.MonthBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                ClassSerialDescriptorBuilder descriptorBuilder = new ClassSerialDescriptorBuilder("kotlinx.datetime.MonthBased");
                descriptorBuilder.element("months", kotlinx.serialization.internal.IntSerializer.INSTANCE.getDescriptor(), java.util.Collections.emptyList(), false);
                return new SerialDescriptorImpl("kotlinx.datetime.MonthBased", StructureKind.CLASS.INSTANCE,
                        descriptorBuilder.getElementNames$kotlinx_serialization_core().size(), ArrayUtils.toList(descriptors), descriptorBuilder);
            }
            case 11:
                return UnitSerializer.INSTANCE;
            case 12: {
                // Final position 0 with damping ratio 0.75 and stiffness 200, the same values as
                // SpringForce's DAMPING_RATIO_LOW_BOUNCY and STIFFNESS_LOW. A ratio below 1 is
                // underdamped, so the motion overshoots slightly before settling.
                SpringForce springForce = new SpringForce(0.0f);
                springForce.setDampingRatio(0.75f);
                springForce.setStiffness(200.0f);
                return springForce;
            }
            case 13: {
                UserAgentPart userAgentPart = new UserAgentPart();
                Integer sdkInt = Build.VERSION.SDK_INT;
                String manufacturer = Build.MANUFACTURER;
                // Joins three tokens with single spaces: "NL/" plus UserAgentPart's string form,
                // "SDK/" plus the platform API level, and "MF/" plus the manufacturer. The third
                // token is null when Build.MANUFACTURER is null, and ArrayUtils.joinToString
                // decides how that null is rendered.
                return ArrayUtils.joinToString(new String[]{"NL/" + userAgentPart, "SDK/" + sdkInt,
                        manufacturer != null ? "MF/".concat(manufacturer) : null}, " ", null, 62);
            }
            case 14:
                // This client uses a default builder, so it has none of the timeouts or the retry
                // interceptor set in case 5.
                return new CallFactoryNetworkClient(new HttpClient(new HttpClientBuilder()));
            case 15:
                // A shared flow replaying every emitted value (replay = Integer.MAX_VALUE, the rest default).
                return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(Integer.MAX_VALUE, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
            case 16: {
                PlayPurchaseSignInRequest.Companion companion = PlayPurchaseSignInRequest.Companion;
                // Cases 16 to 20 differ only in the companion they initialise and the id passed to
                // CurrencyLocaleSerializer; cases 16 and 20 both pass 1.
                return new CurrencyLocaleSerializer(1);
            }
            case 17: {
                PriceEntry.Companion companion = PriceEntry.Companion;
                return new CurrencyLocaleSerializer(0);
            }
            case 18: {
                PriceEntry.Companion companion = PriceEntry.Companion;
                return new CurrencyLocaleSerializer(2);
            }
            case 19: {
                PricingOverviewRequest.Companion companion = PricingOverviewRequest.Companion;
                return new CurrencyLocaleSerializer(3);
            }
            case 20: {
                PricingOverviewRequest.Companion companion = PricingOverviewRequest.Companion;
                return new CurrencyLocaleSerializer(1);
            }
            case 21: {
                PricingOverviewResponse.Companion companion = PricingOverviewResponse.Companion;
                // Serializes a map keyed by ProLicenseType through its companion serializer, with
                // PurchaseOffer values, keeping insertion order.
                return new kotlinx.serialization.internal.LinkedHashMapSerializer(ProLicenseType.Companion.serializer(), PurchaseOffer.$serializer.INSTANCE);
            }
            case 22:
                // The serial names and the null annotation entries are paired with
                // ProLicenseType.values() by index, so their order must follow the enum's
                // declaration order.
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("dralalio.launcher.backend.purchase.stripe.model.ProLicenseType",
                        ProLicenseType.values(), new String[]{"lifetime", "yearly"}, new Annotation[][]{null, null});
            case 23: {
                PurchaseRequest.Companion companion = PurchaseRequest.Companion;
                return ProLicenseType.Companion.serializer();
            }
            case 24: {
                // Sorts a copy of firstType's lazily computed list with DispatchComparator(0),
                // leaving the source list unchanged.
                List sorted = ListUtils.sortedCopy((List) UsageTypeConstants.firstType.getValue(), new DispatchComparator(0));
                ArrayList entries = new ArrayList<>();
                int size = sorted.size();
                for (; i < size; i++) {
                    // Each element is cast to SortableItem, so an element of another type throws
                    // ClassCastException and no list is returned.
                    SortableItem item = (SortableItem) sorted.get(i);
                    UrlLoader urlLoader = new UrlLoader(new LazyFactory2(14), null, 6);
                    kotlin.reflect.KClass groupClass = Reflection.getOrCreateKotlinClass(coil3.Uri.class);
                    // Each element yields one pair of a new UrlLoader and the coil3 Uri class, so
                    // a three-element source gives three pairs, each with its own loader and its
                    // own LazyFactory2(14) provider.
                    entries.add(new Pair(urlLoader, groupClass));
                }
                return entries;
            }
            case 25: {
                List sorted = ListUtils.sortedCopy((List) UsageTypeConstants.secondType.getValue(), new DispatchComparator(1));
                ArrayList entries = new ArrayList<>();
                // Any item of this list fails the cast to the expected entry type
                if (sorted.size() > 0) {
                    sorted.get(0).getClass();
                    throw new ClassCastException();
                }
                // This empty list is returned only when the sorted source list is empty.
                return entries;
            }
            case 26: {
                ReferrerDetails.Companion companion = ReferrerDetails.Companion;
                // Serializes a map of string to string, keeping insertion order.
                return new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            }
            case 27:
                // A new SummaryItem wrapping a TitledSizeItem built from this title and the
                // numeric arguments as written.
                return new SummaryItem(new TitledSizeItem(0, "Secret commands", 0L, 0, 29));
            case 28:
                return new FallbackProvider();

            default: {
                Iterator iterator;
                try {
                    // Builds a one-element list holding an AndroidDispatcherFactory; any Throwable
                    // raised while building it is rethrown as ServiceConfigurationError, the error
                    // type ServiceLoader uses.
                    iterator = Arrays.asList(new kotlinx.coroutines.android.AndroidDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // The iterator is drained into a list and passed to MainDispatcherPicker.wrap, and
                // get() returns what wrap returns.
                return MainDispatcherPicker.wrap(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(iterator)));
            }
        }
    }
}
