package app.launcher;

import android.graphics.Color;

/**
 * The validator of a text-input dialog, picked by kind. Kind 0 (the debug "Custom Theme Color"
 * dialog, DialogLambda 16) accepts blank text (it clears the override) or a colour Color.parseColor
 * reads, the text ThemeColorHandler kind 1 then stores.
 */
public final class ColorInputValidator implements InputValidator {
    public final int kind;

    public ColorInputValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isValid(CharSequence text) {
        String value = text.toString();
        if (value.trim().isEmpty()) {
            return true;
        }
        try {
            Color.parseColor(value);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
