package app.launcher;

import kotlinx.datetime.format.DateTimeComponentsContents;

/** The date-time components' fields as parsing fills them (kotlinx-datetime's DateTimeComponentsContents). */
public final class Input implements Value2 {
    public final DateTimeComponentsContents contents;

    public Input(DateTimeComponentsContents contents) {
        this.contents = contents;
    }
}
