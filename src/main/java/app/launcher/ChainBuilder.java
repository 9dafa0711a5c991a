package app.launcher;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;

/**
 * The format-builder calls the UTC-offset format lambdas (SurveyActionDispatcher kinds 26-29) make,
 * as they call them: kotlinx-datetime's DateTimeFormatBuilder char and optional.
 */
public final class ChainBuilder {

    /** Appends one character that is written and parsed as it stands (the library's char). */
    public static void appendChar(DateTimeFormatBuilder builder, char c) {
        builder.chars(String.valueOf(c));
    }

    /** Appends a section that is left out when all its fields are zero (nothing written then). */
    public static void optional(DateTimeFormatBuilder builder, Function1 section) {
        DateTimeFormatBuilderKt.optional(builder, "", section);
    }

    /** Appends a section that is written as ifZero when all its fields are zero. */
    public static void optionalWithDefault(DateTimeFormatBuilder builder, String ifZero, Function1 section) {
        DateTimeFormatBuilderKt.optional(builder, ifZero, section);
    }

    /**
     * Appends a section parsed by any of alternatives or by primary, and written as primary (the
     * library's alternativeParsing).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void alternatives(DateTimeFormatBuilder builder, Function1[] alternatives, Function1 primary) {
        DateTimeFormatBuilderKt.alternativeParsing(builder, alternatives, primary);
    }
}
