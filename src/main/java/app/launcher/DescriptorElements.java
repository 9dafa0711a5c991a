package app.launcher;

import java.util.Collections;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A class descriptor builder seen as a registry of named elements (OpcodeDispatcher case 11
 * registers the JsonElement kinds through it).
 */
public final class DescriptorElements {
    public final ClassSerialDescriptorBuilder builder;

    public DescriptorElements(ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    /** Adds a required element with no annotations. */
    public void register(String name, SerialDescriptor descriptor) {
        builder.element(name, descriptor, Collections.emptyList(), false);
    }
}
