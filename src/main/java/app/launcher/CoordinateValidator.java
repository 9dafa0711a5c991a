package app.launcher;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import dralalio.launcher.R;

import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * Checks the coordinates dialog's fields as they are typed (CallbackActionRunner 6): a number in
 * the field's range is kept, anything else marks the field with the coordinates error; while both
 * fields hold a valid number, result holds their LatLng, otherwise null.
 */
public final class CoordinateValidator {
    public final NumberFormat format;
    public final ValueHolder6 result;
    public Float latitude;
    public Float longitude;

    public CoordinateValidator(NumberFormat format, ValueHolder6 result) {
        this.format = format;
        this.result = result;
    }

    public final void onInputChanged(InputField field, CharSequence text, TextInputLayout layout, EditText editText) {
        String input = text == null ? "" : text.toString().trim();
        ParsePosition position = new ParsePosition(0);
        Number parsed = input.isEmpty() ? null : this.format.parse(input, position);
        Float value = null;
        if (parsed != null && position.getIndex() == input.length()) {
            float number = parsed.floatValue();
            if (Math.abs(number) <= field.limit) {
                value = number;
            }
        }
        layout.setError(value == null && !input.isEmpty() ? editText.getContext().getText(R.string.enter_coordinates_error) : null);
        if (field == InputField.LATITUDE) {
            this.latitude = value;
        } else {
            this.longitude = value;
        }
        this.result.value = this.latitude != null && this.longitude != null ? new LatLng(this.latitude, this.longitude) : null;
    }
}
