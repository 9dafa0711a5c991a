package app.launcher;

import kotlin.Unit;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

/**
 * The optional tail of a UTC-offset format, picked by kind: 1 is ":" and the seconds (after
 * "hh:mm", as SurveyActionDispatcher kind 26 writes it); 0 is the minutes followed by the seconds
 * as a further optional part (after the hours, as its default kind writes it); 2 is the seconds
 * alone, that further part.
 */
public final class FormatSection implements ValueFunction {
    public final int kind;

    public FormatSection(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        DateTimeFormatBuilder.WithUtcOffset writer = (DateTimeFormatBuilder.WithUtcOffset) builder;
        switch (this.kind) {
            case 0:
                writer.offsetMinutesOfHour(Padding.ZERO);
                ChainBuilder.optional(writer, new FormatSection(2));
                break;
            case 1:
                ChainBuilder.appendChar(writer, ':');
                writer.offsetSecondsOfMinute(Padding.ZERO);
                break;
            default:
                writer.offsetSecondsOfMinute(Padding.ZERO);
                break;
        }
        return Unit.INSTANCE;
    }
}
