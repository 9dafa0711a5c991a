package app.launcher;

import java.text.NumberFormat;

/**
 * A seek bar value formatter chosen by kind. Kind 19 (the look screen's icon size, stored as a
 * percentage of the normal icon size) shows the value as a percentage in the device's locale,
 * e.g. 100 as "100 %" or "100%".
 */
public final class IndexedFormatter implements ValueFormatter {
    public final int kind;

    public IndexedFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence format(int value) {
        switch (this.kind) {
            case 19:
                return NumberFormat.getPercentInstance().format(value / 100.0);
            default:
                // Only kind 19 is built (LookSettingsScreen).
                throw new IllegalArgumentException("IndexedFormatter kind " + this.kind);
        }
    }
}
