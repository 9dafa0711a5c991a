/*
 * Kind 14 builds a new serial descriptor on every call, for a class named
 * "kotlinx.datetime.TimeBased" with one long element, "nanoseconds". Every other kind returns
 * kotlinx-datetime's ISO LocalDate format.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer whose value is selected by {@code kind}: 14 builds the time-based unit's
 * descriptor (NanosecondsSerializer), any other kind (29) the default date format (SpecDefaults).
 */
public final class IndexedInitializer implements Function0 {

    public final int kind;

    public IndexedInitializer(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14: {
                final kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters = new kotlinx.serialization.descriptors.SerialDescriptor[0];
                final kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = new kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder("kotlinx.datetime.TimeBased");
                // The element has no annotations and is not optional.
                builder.element("nanoseconds", kotlinx.serialization.internal.LongSerializer.INSTANCE.getDescriptor(), java.util.Collections.emptyList(), false);
                // The element count is the number of names added to the builder, here 1. The type
                // parameter list is empty because the array has length 0.
                return new kotlinx.serialization.descriptors.SerialDescriptorImpl("kotlinx.datetime.TimeBased", kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE, builder.getElementNames$kotlinx_serialization_core().size(), java.util.Arrays.asList(typeParameters), builder);
            }
            default:
                return kotlinx.datetime.LocalDate.Formats.INSTANCE.getISO();
        }
    }
}
