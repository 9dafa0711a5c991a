package app.launcher;

import kotlinx.datetime.format.DateTimeComponentsContents;

/** The empty date-time components' fields, parsing's start for the components format. */
public final class EmptyValue {
    public static final Input INSTANCE = new Input(new DateTimeComponentsContents());

    private EmptyValue() {
    }
}
