/*
 * Turns arbitrary Java objects into EvalEx EvaluationValues. Null and existing values are handled
 * directly, and other objects go to the first converter in a fixed list that accepts them. Objects
 * that no converter accepts become binary values only if the configuration allows it.
 */
package app.launcher;

import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.data.conversion.BooleanConverter;
import com.ezylang.evalex.data.conversion.ConverterIfc;
import com.ezylang.evalex.data.conversion.DateTimeConverter;
import com.ezylang.evalex.data.conversion.DurationConverter;
import com.ezylang.evalex.data.conversion.EvaluationValueConverterIfc;
import com.ezylang.evalex.data.conversion.ExpressionNodeConverter;
import com.ezylang.evalex.data.conversion.NumberConverter;
import com.ezylang.evalex.data.conversion.StringConverter;
import com.ezylang.evalex.data.conversion.StructureConverter;

import java.util.Arrays;
import java.util.List;

public class QueryConverter implements EvaluationValueConverterIfc {
    /**
     * Order decides precedence, since the loop returns on the first canConvert match. The list is
     * fixed-size and shared by all instances.
     */
    static final List<ConverterIfc> handlers = Arrays.asList(new ConverterIfc[]{new NumberConverter(), new StringConverter(), new BooleanConverter(), new DateTimeConverter(), new DurationConverter(), new ExpressionNodeConverter(), new ValueListConverter(), new StructureConverter()});

    @Override
    public EvaluationValue convertObject(Object data, ExpressionConfiguration psi) {
        if (data == null) {
            return EvaluationValue.NULL_VALUE;
        } else if (data instanceof EvaluationValue) {
            return (EvaluationValue) data;
        } else {
            for (ConverterIfc handler : handlers) {
                if (handler.canConvert(data)) {
                    return handler.convert(data, psi);
                }
            }
            // For example, an object that no handler accepts is wrapped as binary when
            // isBinaryAllowed is true; otherwise the exception below names its class.
            if (psi.isBinaryAllowed()) {
                return EvaluationValue.binaryValue(data);
            }
            throw new IllegalArgumentException(Analytics.concatThree("Unsupported data type '", data.getClass().getName(), "'"));
        }
    }
}
