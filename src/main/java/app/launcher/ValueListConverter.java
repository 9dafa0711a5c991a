package app.launcher;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public class ValueListConverter implements ValueConverter {
    /**
     * Public entry point that wraps a single element with the given environment.
     */
    public static Value wrap(Environment environment, Object o) {
        return wrapValue(environment, o);
    }

    private static Value wrapValue(Environment environment, Object obj) {
        return Value.of(obj, environment);
    }

    /**
     * Element order is kept. An empty array gives an empty list.
     */
    private List<Value> wrapObjects(Object[] array, Environment environment) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : array) {
            arrayList.add(wrapValue(environment, obj));
        }
        return arrayList;
    }

    /**
     * Each primitive is boxed before wrapping, so Value.of always receives an object.
     */
    private List<Value> wrapInts(int[] array, Environment environment) {
        ArrayList arrayList = new ArrayList();
        for (int i : array) {
            arrayList.add(wrapValue(environment, Integer.valueOf(i)));
        }
        return arrayList;
    }

    private List<Value> wrapLongs(long[] array, Environment environment) {
        ArrayList arrayList = new ArrayList();
        for (long j : array) {
            arrayList.add(wrapValue(environment, Long.valueOf(j)));
        }
        return arrayList;
    }

    private List<Value> wrapFloats(float[] array, Environment environment) {
        ArrayList arrayList = new ArrayList();
        for (float f : array) {
            arrayList.add(wrapValue(environment, Float.valueOf(f)));
        }
        return arrayList;
    }

    private List<Value> wrapDoubles(double[] array, Environment environment) {
        ArrayList arrayList = new ArrayList();
        for (double d : array) {
            arrayList.add(wrapValue(environment, Double.valueOf(d)));
        }
        return arrayList;
    }

    private List<Value> wrapChars(char[] array, Environment environment) {
        ArrayList arrayList = new ArrayList();
        for (char c : array) {
            arrayList.add(wrapValue(environment, Character.valueOf(c)));
        }
        return arrayList;
    }

    private List<Value> wrapShorts(short[] array, Environment environment) {
        ArrayList arrayList = new ArrayList();
        for (short s : array) {
            arrayList.add(wrapValue(environment, Short.valueOf(s)));
        }
        return arrayList;
    }

    private List<Value> wrapBooleans(boolean[] array, Environment environment) {
        ArrayList arrayList = new ArrayList();
        for (boolean z : array) {
            arrayList.add(wrapValue(environment, Boolean.valueOf(z)));
        }
        return arrayList;
    }

    private List<Value> wrapBytes(byte[] array, Environment environment) {
        ArrayList arrayList = new ArrayList();
        for (byte b : array) {
            arrayList.add(wrapValue(environment, Byte.valueOf(b)));
        }
        return arrayList;
    }

    private static List<Value> wrapList(List<?> value, Environment environment) {
        // The stream comes from the j$ desugared library rather than java.util.stream.
        // Collectors.toList keeps the list's order.
        return (List) value.stream().map(new ValueWrapper(environment)).collect(Collectors.toList());
    }

    private List<Value> wrapArray(Object array, Environment environment) {
        // Primitive arrays must be matched before the Object[] fallback. An int[] is not an
        // Object[], and the final cast would throw ClassCastException for it.
        if (array instanceof int[]) {
            return wrapInts((int[]) array, environment);
        }
        if (array instanceof long[]) {
            return wrapLongs((long[]) array, environment);
        }
        if (array instanceof double[]) {
            return wrapDoubles((double[]) array, environment);
        }
        if (array instanceof float[]) {
            return wrapFloats((float[]) array, environment);
        }
        if (array instanceof short[]) {
            return wrapShorts((short[]) array, environment);
        }
        if (array instanceof char[]) {
            return wrapChars((char[]) array, environment);
        }
        if (array instanceof byte[]) {
            return wrapBytes((byte[]) array, environment);
        }
        if (array instanceof boolean[]) {
            return wrapBooleans((boolean[]) array, environment);
        }
        // Any reference array, such as String[], is accepted here because it is an Object[]. Its
        // elements are wrapped without boxing.
        return wrapObjects((Object[]) array, environment);
    }

    @Override
    public Value convert(Object value, Environment environment) {
        List<Value> list;
        // Arrays are checked before List. Anything that is neither is rejected with the
        // converter's own error.
        if (value.getClass().isArray()) {
            list = wrapArray(value, environment);
        } else {
            if (!(value instanceof List)) {
                throw ConverterErrors.createError(this, value);
            }
            list = wrapList((List) value, environment);
        }
        // Both branches produce a list of wrapped elements in source order. Nested arrays or lists
        // are left to Value.of.
        return Value.ofList(list);
    }

    @Override
    public boolean accepts(Object object) {
        // This must accept exactly what convert handles, so that convert never throws for an
        // accepted object. A null object throws NullPointerException here as well.
        return (object instanceof List) || object.getClass().isArray();
    }

    @Override
    public final IllegalArgumentException createError(Object obj) {
        return ConverterErrors.createError(this, obj);
    }
}
