/*
 * Implements an EvalEx "format" function. The first argument is a format string, and the remaining
 * arguments go to String.format using the configuration's locale. evaluate calls evaluateRest,
 * which runs each argument from index 1 through evaluateArgument. There, date-time values become
 * ZonedDateTime in the configured zone, and every other value is passed as its plain Java value.
 * The formatted text is turned back into an EvaluationValue through the expression's convertValue.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.functions.FunctionParameters;
import com.ezylang.evalex.config.ExpressionConfiguration;
import java.util.Locale;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.stream.IntStream;

@FunctionParameters({
    @FunctionParameter(name = "format"),
    @FunctionParameter(
        isVarArg = true,
        name = "arguments"
    )
})
public class FormatFunction extends BaseFunction {
    @Override
    public EvaluationValue evaluate(Expression evaluator, Token context, EvaluationValue... args) {
        String format = args[0].getStringValue();

        ExpressionConfiguration settings = evaluator.getConfiguration();

        // The format string at index 0 is excluded, so the array holds only the values that fill
        // its placeholders.
        Object[] arguments = evaluateRest(args, settings);

        Locale pattern = evaluator.getConfiguration().getLocale();

        // The locale changes how numbers are rendered: with a German locale, "%.1f" of 1.5 gives
        // "1,5".
        return evaluator.convertValue(String.format(pattern, format, arguments));
    }

    private ZonedDateTime toZonedDateTime(Instant instant, ZoneId zone) {
        return instant.atZone(zone);
    }

    private Object evaluateArgument(EvaluationValue argument, ExpressionConfiguration settings) {
        Object value;

        // A bare Instant has no calendar fields. Attaching the configured zone lets date
        // conversions such as %tY or %tH read year and hour in that zone.
        if (argument.isDateTimeValue()) {
            Instant instant = argument.getDateTimeValue();
            ZoneId zone = settings.getZoneId();
            value = toZonedDateTime(instant, zone);
        } else {
            value = argument.getValue();
        }

        return value;
    }

    private Object evaluateAt(EvaluationValue[] arguments, ExpressionConfiguration settings, int index) {
        EvaluationValue argument = arguments[index];
        Object value = evaluateArgument(
            argument,
            settings
        );

        return value;
    }

    private Object[] evaluateArgs(EvaluationValue[] args, ExpressionConfiguration settings) {
        // The range starts at 1 to skip the format string. With three arguments it visits indices
        // 1 and 2, giving a two-element array in argument order.
        return IntStream.range(1, args.length)
                        .mapToObj(
                            i -> {
                                return evaluateAt(
                                    args,
                                    settings,
                                    i
                                );
                            }
                        )
                        .toArray();
    }

    private Object[] evaluateRest(EvaluationValue[] args, ExpressionConfiguration settings) {
        Object[] values;

        // With only the format string present, String.format receives an empty argument array.
        if (args.length > 1) {
            values = evaluateArgs(args, settings);
        } else {
            values = new Object[0];
        }

        return values;
    }
}
