/*
 * Computes one of three values on demand for a BufferSource, choosing by variant. These are the
 * child serializers of its generated serializer, the descriptors of that serializer's type
 * parameter serializers, or a hash of the owner together with its lazily held type parameter
 * descriptors.
 */
package app.launcher;

import kotlin.Lazy;
import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SerializerDescriptorSupplier implements Provider {
    /**
     * 0 and 1 pick the serializer-based results; any other value picks the hash.
     */
    public final int variant;
    public final BufferSource owner;

    public SerializerDescriptorSupplier(final BufferSource owner, int id) {
        this.variant = id;
        this.owner = owner;
    }

    @Override
    public final Object provideValue() {
        switch (this.variant) {
            case 0: {
                final GeneratedSerializer generated = this.owner.owner;
                KSerializer[] serializers = null;
                KSerializer[] childSerializers;
                // Falls back to the shared empty serializer array whether the generated serializer
                // is missing or returns null.
                if (generated != null && (childSerializers = generated.childSerializers()) != null) {
                    serializers = childSerializers;
                }
                else {
                    serializers = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
                return serializers;
            }
            case 1: {
                final GeneratedSerializer generated = this.owner.owner;

                KSerializer[] typeParametersSerializers;
                ArrayList list = null;
                if (generated == null
                        || (typeParametersSerializers = generated.typeParametersSerializers()) == null) {
                    // A null list is handed to compactArray here when there is no generated
                    // serializer or it has no type parameter serializers.
                    return Platform_commonKt.compactArray(list);
                } else {
                    list = new ArrayList(typeParametersSerializers.length);
                    for (KSerializer typeParametersSerializer : typeParametersSerializers) {
                        list.add(typeParametersSerializer.getDescriptor());
                    }
                }
                return Platform_commonKt.compactArray(list);
            }
            default: {
                final BufferSource owner = this.owner;
                // Reading the Lazy forces typeParameterDescriptors to be computed before the hash
                // is taken.
                return ResultUtils.descriptorHashCode(owner, (SerialDescriptor[])((Lazy) owner.typeParameterDescriptors).getValue());
            }
        }
    }
}
