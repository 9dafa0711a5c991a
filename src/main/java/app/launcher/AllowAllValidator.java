/*
 * EvalEx converter that accepts any object and wraps it as a binary EvaluationValue, so canConvert
 * never rejects an input.
 */
package app.launcher;

import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.data.conversion.ConverterIfc;

public class AllowAllValidator implements ConverterIfc {
    @Override
    public EvaluationValue convert(Object value, ExpressionConfiguration ctx) {
        return EvaluationValue.binaryValue(value);
    }

    @Override
    public boolean canConvert(Object value) {
        // Returns true for every value, null included, so convert is reached for anything offered.
        return true;
    }

    @Override
    public final IllegalArgumentException illegalArgument(Object value) {
        return ConverterIfc.super.illegalArgument(value);
    }
}
