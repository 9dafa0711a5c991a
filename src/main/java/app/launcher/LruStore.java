/*
 * Keeps string-keyed values in a LinkedHashMap, ordered either by insertion or by access. putBoxed
 * copies a HashMap into it after checking each value's type. Nulls, boxed scalars, strings and
 * boxed or string arrays are stored as they are. Primitive arrays of boolean, byte, int, long,
 * float and double are converted to boxed arrays first. Any other type stops the copy with an
 * exception.
 */
package app.launcher;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LruStore {
    public final LinkedHashMap map;

    /**
     * Variant 1 builds an access-ordered map, so a put or get moves that key to the end. Every
     * other value gives the default insertion-ordered map.
     */
    public LruStore(int variant) {
        switch (variant) {
            case 1:
                // access order: iteration runs from least to most recently used
                this.map = new LinkedHashMap(0, 0.75f, true);
                return;
            default:
                this.map = new LinkedHashMap();
                return;
        }
    }

    // Stores every entry; primitive arrays are kept as their boxed counterparts.
    public void putBoxed(HashMap values) {
        // Entries are visited in the HashMap's own iteration order. A key already in the store is
        // overwritten, and in access order it also moves to the end.
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // A null value skips every type check and is stored as null.
            if (value != null) {
                KClass valueType = Reflection.getOrCreateKotlinClass(value.getClass());
                // value.getClass() is never a primitive class. These scalar checks match the
                // wrapper objects because KClass equality treats a primitive and its wrapper as
                // one class. Arrays get no such merging, so boolean[] and Boolean[] differ.
                boolean equals = valueType.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE)) ? true : valueType.equals(Reflection.getOrCreateKotlinClass(Byte.TYPE));
                if (equals) {
                    equals = true;
                } else {
                    equals = valueType.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE));
                }
                if (equals) {
                    equals = true;
                } else {
                    equals = valueType.equals(Reflection.getOrCreateKotlinClass(Long.TYPE));
                }
                if (equals) {
                    equals = true;
                } else {
                    equals = valueType.equals(Reflection.getOrCreateKotlinClass(Float.TYPE));
                }
                if (equals) {
                    equals = true;
                } else {
                    equals = valueType.equals(Reflection.getOrCreateKotlinClass(Double.TYPE));
                }
                if (equals) {
                    equals = true;
                } else {
                    equals = valueType.equals(Reflection.getOrCreateKotlinClass(String.class));
                }
                if (equals) {
                    equals = true;
                } else {
                    equals = valueType.equals(Reflection.getOrCreateKotlinClass(Boolean[].class));
                }
                if (equals) {
                    equals = true;
                } else {
                    equals = valueType.equals(Reflection.getOrCreateKotlinClass(Byte[].class));
                }
                if (equals) {
                    equals = true;
                } else {
                    equals = valueType.equals(Reflection.getOrCreateKotlinClass(Integer[].class));
                }
                if (equals) {
                    equals = true;
                } else {
                    equals = valueType.equals(Reflection.getOrCreateKotlinClass(Long[].class));
                }
                if (equals) {
                    equals = true;
                } else {
                    equals = valueType.equals(Reflection.getOrCreateKotlinClass(Float[].class));
                }
                boolean supported = true;
                // supported ends true when any of the scalar, String, or boxed or String array
                // types matched. Short, Character, short[] and char[] are not in the list.
                if (!equals && !valueType.equals(Reflection.getOrCreateKotlinClass(Double[].class))) {
                    supported = valueType.equals(Reflection.getOrCreateKotlinClass(String[].class));
                }
                // Only unsupported types reach this branch. Each recognised primitive array is
                // copied element by element into a new boxed array of the same length. For
                // example, int[]{1, 2} becomes Integer[]{1, 2}.
                if (!supported) {
                    boolean isBooleanArray = valueType.equals(Reflection.getOrCreateKotlinClass(boolean[].class));
                    if (isBooleanArray) {
                        boolean[] primitives = (boolean[]) value;
                        int length = primitives.length;
                        Boolean[] boxed = new Boolean[length];
                        for (int i = 0; i < length; i++) {
                            boxed[i] = primitives[i];
                        }
                        value = boxed;
                    } else if (valueType.equals(Reflection.getOrCreateKotlinClass(byte[].class))) {
                        byte[] primitives = (byte[]) value;
                        int length = primitives.length;
                        Byte[] boxed = new Byte[length];
                        for (int i = 0; i < length; i++) {
                            boxed[i] = primitives[i];
                        }
                        value = boxed;
                    } else if (valueType.equals(Reflection.getOrCreateKotlinClass(int[].class))) {
                        int[] primitives = (int[]) value;
                        int length = primitives.length;
                        Integer[] boxed = new Integer[length];
                        for (int i = 0; i < length; i++) {
                            boxed[i] = primitives[i];
                        }
                        value = boxed;
                    } else if (valueType.equals(Reflection.getOrCreateKotlinClass(long[].class))) {
                        long[] primitives = (long[]) value;
                        int length = primitives.length;
                        Long[] boxed = new Long[length];
                        for (int i = 0; i < length; i++) {
                            boxed[i] = primitives[i];
                        }
                        value = boxed;
                    } else if (valueType.equals(Reflection.getOrCreateKotlinClass(float[].class))) {
                        float[] primitives = (float[]) value;
                        int length = primitives.length;
                        Float[] boxed = new Float[length];
                        for (int i = 0; i < length; i++) {
                            boxed[i] = primitives[i];
                        }
                        value = boxed;
                    } else if (valueType.equals(Reflection.getOrCreateKotlinClass(double[].class))) {
                        double[] primitives = (double[]) value;
                        int length = primitives.length;
                        Double[] boxed = new Double[length];
                        for (int i = 0; i < length; i++) {
                            boxed[i] = primitives[i];
                        }
                        value = boxed;
                    } else {
                        // The exception stops the loop part-way. Entries put before the failing
                        // key stay in the map.
                        throw new IllegalArgumentException("Key " + key + " has invalid type " + valueType);
                    }
                }
            }
            // The stored value is either the original object or the new boxed copy that replaced a
            // primitive array.
            this.map.put(key, value);
        }
    }
}
