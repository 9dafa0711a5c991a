package app.launcher;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class PrimitiveChecker {
    public static final Set primitiveDescriptors;

    static {
        primitiveDescriptors = HashUtil.setOf(new SerialDescriptor[]{kotlinx.serialization.internal.UIntSerializer.INSTANCE.getDescriptor(), kotlinx.serialization.internal.ULongSerializer.INSTANCE.getDescriptor(), kotlinx.serialization.internal.UByteSerializer.INSTANCE.getDescriptor(), kotlinx.serialization.internal.UShortSerializer.INSTANCE.getDescriptor()});
    }

    public static final boolean isPrimitive(SerialDescriptor serialDescriptor) {
        // True only when the descriptor is inline and is one of the
        // four descriptors in the set above.
        if (serialDescriptor.isInline() && primitiveDescriptors.contains(serialDescriptor)) {
            return true;
        }
        return false;
    }
}
