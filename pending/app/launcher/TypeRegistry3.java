/*
 * Builds, once at class load, a TypedHolder over a registry that maps TypeRegistry3 and ListMarker
 * to the same FactoryKind.
 */
package app.launcher;

public abstract class TypeRegistry3 {

    public static final TypedHolder instance;

    static {
        TypeAdapters registry = new TypeAdapters();
        FactoryKind kind = FactoryKind.instance;
        registry.registerAdapter(TypeRegistry3.class, kind);
        registry.registerAdapter(ListMarker.class, kind);
        instance = new TypedHolder(19, registry);
    }

}
