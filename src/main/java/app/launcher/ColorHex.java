package app.launcher;

import java.util.Locale;

/**
 * Colours as upper-case hex text: "#AARRGGBB" with alpha, else "#RRGGBB" (the form the colour
 * dialog's hint "#03004C" shows).
 */
public final class ColorHex {

    private ColorHex() {
    }

    public static String format(int color, boolean withAlpha) {
        if (withAlpha) {
            return String.format(Locale.ROOT, "#%08X", color);
        }
        return String.format(Locale.ROOT, "#%06X", color & 0xffffff);
    }
}
