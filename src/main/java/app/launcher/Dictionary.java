package app.launcher;

import java.util.List;

/** Labels with the locale table that maps a position and a label index to a label (TypedHolder's convert). */
public final class Dictionary {
    public final LocaleTable locale;
    public final List<String> labels;

    public Dictionary(LocaleTable locale, List<String> labels) {
        this.locale = locale;
        this.labels = labels;
    }
}
