/*
 * Represents a generic array type for Gson, such as List<String>[]. The component type is
 * canonicalized when the object is built, and equality, hashing and printing all derive from it.
 */
package app.launcher;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class BaseActivity2 implements GenericArrayType, Serializable {
    public final Type componentType;

    public BaseActivity2(Type elementType) {
        this.componentType = com.google.gson.internal.$Gson$Types.canonicalize(elementType);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is structural against any GenericArrayType, not only this class, so a JDK-made
        // array type with the same component compares equal.
        return (obj instanceof GenericArrayType) && com.google.gson.internal.$Gson$Types.equals(this, (GenericArrayType) obj);
    }

    @Override  // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // The printed form is the component's type string followed by "[]".
        return com.google.gson.internal.$Gson$Types.typeToString(this.componentType) + "[]";
    }
}
