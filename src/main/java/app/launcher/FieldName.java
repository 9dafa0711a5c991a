package app.launcher;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/**
 * Names one field of an encoded object, with the annotations that describe it (such as its
 * protobuf tag), keyed by annotation type. Two descriptors are equal when name and properties are.
 */
public final class FieldName {
    public final String name;

    public final Map properties;

    public FieldName(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldName of(String name) {
        return new FieldName(name, Collections.emptyMap());
    }

    public final String getName() {
        return name;
    }

    public final Annotation getProperty(Class type) {
        return (Annotation) properties.get(type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldName)) {
            return false;
        }
        FieldName field = (FieldName) other;
        return name.equals(field.name) && properties.equals(field.properties);
    }

    @Override
    public final int hashCode() {
        return name.hashCode() * 1000003 ^ properties.hashCode();
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
