package app.launcher;

import kotlinx.datetime.format.DateTimeComponents;

/** The parsed date-time components of filled fields (kotlinx-datetime's DateTimeComponents over them). */
public final class InputValue {
    public final DateTimeComponents components;

    public InputValue(Input input) {
        this.components = new DateTimeComponents(input.contents);
    }
}
