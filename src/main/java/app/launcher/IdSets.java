package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds a list step by step and then hands it out read-only (Kotlin's buildList). */
public final class IdSets {
    private IdSets() {
    }

    /** A new list to add to. */
    public static List assignDefaults() {
        return new ArrayList();
    }

    /** The built list, read-only from here on. */
    public static List fromIds(List builder) {
        return Collections.unmodifiableList(builder);
    }
}
