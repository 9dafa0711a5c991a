package app.launcher;

import kotlinx.datetime.UtcOffset;

/**
 * kotlinx-datetime's predefined offset formats (ISO, ISO basic, four digits), each held lazily,
 * the same instances as UtcOffset.Formats gives, so callers can tell them apart by identity.
 */
public final class UtcOffsetFormats {
    public static final LazyValue INSTANCE = new LazyValue(() -> UtcOffset.Formats.INSTANCE.getISO());
    public static final LazyValue secondaryFormat = new LazyValue(() -> UtcOffset.Formats.INSTANCE.getISO_BASIC());
    public static final LazyValue tertiaryFormat = new LazyValue(() -> UtcOffset.Formats.INSTANCE.getFOUR_DIGITS());

    private UtcOffsetFormats() {
    }
}
