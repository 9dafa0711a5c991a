/*
 * Reads a value from a ViewInfo reader in one of five ways, chosen by the kind each constructor
 * fixes: a typed array, a collection, an object filled field by field, a value from another
 * adapter checked against a class, or an enum constant found by name. The delegate and type fields
 * hold different objects for each kind, so resolve casts them to match the branch it takes. Every
 * branch except kind 3 treats a peeked 9 as null, consuming it with nextNull.
 */
package app.launcher;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class FlexibleTypeAdapter extends ValueAdapter {
    public static final TypeFactory factory = new TypeFactory(0);
    /**
     * Selects the branch in resolve: 0 array, 1 collection, 2 object, 3 checked delegate, 4 enum;
     * any value above 3 reaches the enum branch.
     */
    public final int kind;
    /**
     * Per kind: ElementTypeAdapter for 0 and 1, the field-binding map for 2, the
     * NetworkRequestCallback for 3, and a map from constant to written name for 4.
     */
    public final Object delegate;
    /**
     * Per kind: the array component class for 0, an ObjectConstructor for 1 and 2, the expected
     * Class for 3, and a map from each name or alternate to its constant for 4.
     */
    public final Object type;

    /**
     * Kind 3: reads with the callback's config adapter and rejects any non-null result that is not
     * an instance of cls.
     */
    public FlexibleTypeAdapter(NetworkRequestCallback callback, Class<?> cls) {
        this.kind = 3;
        this.delegate = callback;
        this.type = cls;
    }

    @Override
    public final Object resolve(ViewInfo reader) {
        Object type = this.type;
        Object delegate = this.delegate;
        switch (this.kind) {
            case 0: {
                Object array;
                if (reader.peek() == 9) {
                    reader.nextNull();
                    array = null;
                } else {
                    // Elements are buffered first because Array.newInstance needs the length up
                    // front; an empty JSON array gives a zero-length array.
                    ArrayList arrayList = new ArrayList();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        arrayList.add(((ElementTypeAdapter) delegate).elementAdapter.resolve(reader));
                    }
                    reader.endArray();
                    int size = arrayList.size();
                    // Example: three elements with type Integer.class give an Integer[3];
                    // Array.set throws IllegalArgumentException if an element does not fit the
                    // component type.
                    array = Array.newInstance((Class<?>) type, size);
                    for (int i = 0; i < size; i++) {
                        Array.set(array, i, arrayList.get(i));
                    }
                }
                return array;
            }
            case 1: {
                Collection collection;
                if (reader.peek() == 9) {
                    reader.nextNull();
                    collection = null;
                } else {
                    // Each call builds a fresh collection and adds elements in reading order.
                    collection = (Collection) ((ObjectConstructor) type).construct();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        collection.add(((ElementTypeAdapter) delegate).elementAdapter.resolve(reader));
                    }
                    reader.endArray();
                }
                return collection;
            }
            case 2: {
                Object instance;
                if (reader.peek() == 9) {
                    reader.nextNull();
                    instance = null;
                } else {
                    Object construct = ((ObjectConstructor) type).construct();
                    // IllegalStateException from the reader is rethrown as JsonSyntaxException and
                    // IllegalAccessException from a field write as AssertionError; endObject runs
                    // only after the loop ends without either.
                    try {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            // A name with no binding, or one not marked deserialized, has its
                            // value skipped so the reader moves on to the next name.
                            FieldBinding fieldBinding = (FieldBinding) ((LinkedHashMap) delegate).get(reader.nextName());
                            if (fieldBinding != null && fieldBinding.deserialized) {
                                Object resolve = fieldBinding.adapter.resolve(reader);
                                // A null result is written only to non-required fields, so a
                                // required field keeps the value the constructor gave it.
                                if (resolve != null || !fieldBinding.required) {
                                    fieldBinding.field.set(construct, resolve);
                                }
                            } else {
                                reader.skipValue();
                            }
                        }
                    } catch (IllegalStateException e) {
                        throw new JsonSyntaxException(e);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                    reader.endObject();
                    instance = construct;
                }
                return instance;
            }
            case 3: {
                NetworkRequestCallback callback = (NetworkRequestCallback) delegate;
                Class cls = (Class) type;
                Object resolved = callback.config.resolve(reader);
                // Null passes through unchecked; with cls Integer, a resolved String throws
                // JsonSyntaxException naming both classes.
                if (resolved == null || cls.isInstance(resolved)) {
                    return resolved;
                }
                throw new JsonSyntaxException("Expected a " + cls.getName() + " but was " + resolved.getClass().getName());
            }
            default:
                if (reader.peek() == 9) {
                    reader.nextNull();
                    return null;
                }
                // An unknown name is not an error: HashMap.get returns null for it.
                return (Enum) ((HashMap) type).get(reader.nextString());
        }
    }

    /**
     * Kind 0: arrays whose component class is cls, each element read by the adapter.
     */
    public FlexibleTypeAdapter(ConstructorPool constructorPool, ValueAdapter adapter, Class<?> cls) {
        this.kind = 0;
        this.delegate = new ElementTypeAdapter(constructorPool, adapter, cls);
        this.type = cls;
    }

    /**
     * Kind 2: objects made by the constructor and filled from bindings keyed by JSON name.
     */
    public FlexibleTypeAdapter(ObjectConstructor objectConstructor, LinkedHashMap map) {
        this.kind = 2;
        this.type = objectConstructor;
        this.delegate = map;
    }

    /**
     * Kind 1: collections made by objectConstructor, with elements read by the adapter wrapped for
     * type.
     */
    public FlexibleTypeAdapter(ConstructorPool constructorPool, Type type, ValueAdapter adapter, ObjectConstructor objectConstructor) {
        this.kind = 1;
        this.delegate = new ElementTypeAdapter(constructorPool, adapter, type);
        this.type = objectConstructor;
    }

    /**
     * Kind 4: builds both lookup maps from the enum class's constant fields.
     */
    public FlexibleTypeAdapter(Class cls) {
        this.kind = 4;
        this.type = new HashMap();
        this.delegate = new HashMap();
        try {
            for (Field field : cls.getDeclaredFields()) {
                if (field.isEnumConstant()) {
                    // Runs FieldAccessAction with privileges before the static constant field is
                    // read.
                    AccessController.doPrivileged(new FieldAccessAction(field));
                    Enum constant = (Enum) field.get(null);
                    String name = constant.name();
                    NameAliases annotation = (NameAliases) field.getAnnotation(NameAliases.class);
                    if (annotation != null) {
                        // The annotation value replaces the constant's name, and each alternate
                        // maps to the constant only for reading; e.g. RED with value "red" and
                        // alternate "r" gives {"red":RED,"r":RED} and {RED:"red"}. A later
                        // constant with an equal name overwrites the earlier entry.
                        name = annotation.value();
                        for (String alternate : annotation.alternate()) {
                            ((HashMap) this.type).put(alternate, constant);
                        }
                    }
                    ((HashMap) this.type).put(name, constant);
                    ((HashMap) this.delegate).put(constant, name);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
