package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SpecDefaults {
    public static final Lazy DEFAULT = LazyKt.lazy(new IndexedInitializer(29));
    /** The ISO date format (yyyy-MM-dd): kotlinx-datetime's ISO date structure, filled fields turned into the date (kind 1). */
    public static final ValueTypeSpec DEFAULT_SPEC = new ValueTypeSpec(new ValueKind(((kotlinx.datetime.format.LocalDateFormat) kotlinx.datetime.LocalDate.Formats.INSTANCE.getISO()).getActualFormat()), 1);
}
