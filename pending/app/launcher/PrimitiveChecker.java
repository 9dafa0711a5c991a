package app.launcher;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class PrimitiveChecker {
    public static final Set primitiveDescriptors;

    static {
        primitiveDescriptors = HashUtil.setOf(new SerialDescriptor[]{InlineValueSerializer.descriptor, WvwAuKo7vr7ieOdqC1WSjMWvY5Si.sbNUJTQ2WdTsKyN7I32schIVaUG, InlineNumberSerializer.descriptor, InlineWordSerializer.descriptor});
    }

    public static final boolean isPrimitive(SerialDescriptor serialDescriptor) {
        // True only when the descriptor passes B3EFQW8pvIGnSUw231uL284dPrMYE() and is one of the
        // four descriptors in the set above.
        if (serialDescriptor.B3EFQW8pvIGnSUw231uL284dPrMYE() && primitiveDescriptors.contains(serialDescriptor)) {
            return true;
        }
        return false;
    }
}
