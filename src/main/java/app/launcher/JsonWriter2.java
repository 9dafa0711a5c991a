package app.launcher;

/**
 * The builder a UTC-offset format is written with (kotlinx-datetime's
 * DateTimeFormatBuilder.WithUtcOffset, which it extends): each call appends one part of the
 * format. The write* names are the same calls under the names the other format lambdas use.
 */
public interface JsonWriter2 extends kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset {
    /** Appends the offset's whole hours, two digits. */
    void hours();

    /** Appends the offset's minutes of the hour, two digits. */
    void minutes();

    /** Appends text that is written and parsed as it stands. */
    void literal(String text);

    default void writeHours() {
        hours();
    }

    default void writeMinutes() {
        minutes();
    }

    default void writeRaw(String text) {
        literal(text);
    }
}
