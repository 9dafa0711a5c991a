/*
 * Converts Java arrays and Lists into one EvalEx array value, wrapping each element with
 * EvaluationValue.of under the given configuration. convert checks for an array first and
 * dispatches on the runtime array class, because primitive arrays cannot be cast to Object[] and
 * must be boxed element by element. Anything that is not an array must be a List. canConvert
 * accepts the same two shapes, so only values it rejects reach illegalArgument inside convert.
 */
package app.launcher;

import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.data.conversion.ConverterIfc;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public class ValueListConverter implements ConverterIfc {
    /**
     * Public entry point for wrapping a single value with the same configuration-aware conversion
     * that is applied to each element.
     */
    public static EvaluationValue wrap(ExpressionConfiguration environment, Object o) {
        return wrapValue(environment, o);
    }

    private static EvaluationValue wrapValue(ExpressionConfiguration environment, Object value) {
        return EvaluationValue.of(value, environment);
    }

    /**
     * Each array helper keeps source order and returns an empty list for an empty array.
     */
    private List<EvaluationValue> wrapObjects(Object[] array, ExpressionConfiguration environment) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : array) {
            arrayList.add(wrapValue(environment, obj));
        }
        return arrayList;
    }

    private List<EvaluationValue> wrapInts(int[] array, ExpressionConfiguration environment) {
        ArrayList arrayList = new ArrayList();
        for (int i : array) {
            arrayList.add(wrapValue(environment, Integer.valueOf(i)));
        }
        return arrayList;
    }

    private List<EvaluationValue> wrapLongs(long[] array, ExpressionConfiguration environment) {
        ArrayList arrayList = new ArrayList();
        for (long j : array) {
            arrayList.add(wrapValue(environment, Long.valueOf(j)));
        }
        return arrayList;
    }

    private List<EvaluationValue> wrapFloats(float[] array, ExpressionConfiguration environment) {
        ArrayList arrayList = new ArrayList();
        for (float f : array) {
            arrayList.add(wrapValue(environment, Float.valueOf(f)));
        }
        return arrayList;
    }

    private List<EvaluationValue> wrapDoubles(double[] array, ExpressionConfiguration environment) {
        ArrayList arrayList = new ArrayList();
        for (double d : array) {
            arrayList.add(wrapValue(environment, Double.valueOf(d)));
        }
        return arrayList;
    }

    private List<EvaluationValue> wrapChars(char[] array, ExpressionConfiguration environment) {
        ArrayList arrayList = new ArrayList();
        for (char c : array) {
            arrayList.add(wrapValue(environment, Character.valueOf(c)));
        }
        return arrayList;
    }

    private List<EvaluationValue> wrapShorts(short[] array, ExpressionConfiguration environment) {
        ArrayList arrayList = new ArrayList();
        for (short s : array) {
            arrayList.add(wrapValue(environment, Short.valueOf(s)));
        }
        return arrayList;
    }

    private List<EvaluationValue> wrapBooleans(boolean[] array, ExpressionConfiguration environment) {
        ArrayList arrayList = new ArrayList();
        for (boolean z : array) {
            arrayList.add(wrapValue(environment, Boolean.valueOf(z)));
        }
        return arrayList;
    }

    private List<EvaluationValue> wrapBytes(byte[] array, ExpressionConfiguration environment) {
        ArrayList arrayList = new ArrayList();
        for (byte b : array) {
            arrayList.add(wrapValue(environment, Byte.valueOf(b)));
        }
        return arrayList;
    }

    /**
     * Streams the list so element order is kept, and returns the collected list as is.
     */
    private static List<EvaluationValue> wrapList(List<?> value, ExpressionConfiguration environment) {
        return (List) value.stream().map(element -> wrapValue(environment, element)).collect(Collectors.toList());
    }

    /**
     * The eight primitive array types are tested explicitly. Any remaining array holds references,
     * so the final Object[] cast holds, for example for a String[] or an Integer[][] whose rows
     * are each wrapped as one element.
     */
    private List<EvaluationValue> wrapArray(Object array, ExpressionConfiguration environment) {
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
        return wrapObjects((Object[]) array, environment);
    }

    @Override
    public EvaluationValue convert(Object value, ExpressionConfiguration environment) {
        // value must be non-null, because getClass is called on it before any type test. For
        // example, an int[] {1, 2} becomes an array value of two wrapped Integers, while a Map
        // throws the exception built by illegalArgument.
        List<EvaluationValue> list;
        if (value.getClass().isArray()) {
            list = wrapArray(value, environment);
        } else {
            if (!(value instanceof List)) {
                throw illegalArgument(value);
            }
            list = wrapList((List) value, environment);
        }
        return EvaluationValue.arrayValue(list);
    }

    @Override
    public boolean canConvert(Object object) {
        // Accepts exactly the shapes convert handles, so convert does not throw for anything
        // approved here. The List test comes first, and a null argument reaches getClass.
        return (object instanceof List) || object.getClass().isArray();
    }

    @Override
    public final IllegalArgumentException illegalArgument(Object value) {
        return ConverterIfc.super.illegalArgument(value);
    }
}
