package app.launcher;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.stream.IntStream;

@FunctionSpec({
    @Arg(name = "format"),
    @Arg(
        isVarArg = true,
        name = "arguments"
    )
})
public class FormatFunction extends BaseFunction {
    @Override
    public Value call(Evaluator evaluator, Context context, Value... args) {
        String format = args[0].asString();

        Settings settings = evaluator.getSettings();

        Object[] arguments = evaluateRest(args, settings);

        // The settings pattern is the format string, with the user's format as its first argument
        // and the evaluated extras after it.
        String pattern = evaluator.getSettings().getPattern();

        return evaluator.toValue(String.format(pattern, format, arguments));
    }

    private ZonedDateTime toZonedDateTime(Instant instant, ZoneId zone) {
        return instant.atZone(zone);
    }

    private Object evaluateArgument(Value argument, Settings settings) {
        Object value;

        // Dates become zoned date-times in the settings zone so date conversions in the pattern
        // see a zone; other values pass through unwrapped.
        if (argument.isDate()) {
            Instant instant = argument.asInstant();
            ZoneId zone = settings.getZone();
            value = toZonedDateTime(instant, zone);
        } else {
            value = argument.getValue();
        }

        return value;
    }

    private Object evaluateAt(Value[] arguments, Settings settings, int index) {
        Value argument = arguments[index];
        Object value = evaluateArgument(
            argument,
            settings
        );

        return value;
    }

    // Index 0 holds the format, so only indices 1 and up become format arguments, in their
    // original order.
    private Object[] evaluateArgs(Value[] args, Settings settings) {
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

    private Object[] evaluateRest(Value[] args, Settings settings) {
        Object[] values;

        // With only the format given, an empty array is passed rather than streaming an empty
        // range.
        if (args.length > 1) {
            values = evaluateArgs(args, settings);
        } else {
            values = new Object[0];
        }

        return values;
    }
}
