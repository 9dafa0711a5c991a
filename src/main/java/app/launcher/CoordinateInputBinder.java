package app.launcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * The content of the fixed weather location dialog (dialog_content_double_text_input, kind 1):
 * latitude above, longitude below, both filled with the saved location when there is one; each
 * change is checked (CallbackActionRunner 6) and the valid pair goes to the result holder.
 */
public final class CoordinateInputBinder implements SuspendFunction2 {
    public final DecimalFormat coordinateFormat;
    public final WeatherPreferences settings;
    public final WeatherProvider provider;
    public final NumberFormat numberFormat;
    public final ValueHolder6 result;
    public final int kind;

    public CoordinateInputBinder(DecimalFormat coordinateFormat, WeatherPreferences settings, WeatherProvider provider,
            NumberFormat numberFormat, ValueHolder6 result, int kind) {
        this.coordinateFormat = coordinateFormat;
        this.settings = settings;
        this.provider = provider;
        this.numberFormat = numberFormat;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object content) {
        ViewGroup root = (ViewGroup) content;
        CoordinateValidator validator = new CoordinateValidator(this.numberFormat, this.result);
        LatLng saved = this.settings.getLocation();
        bindField(validator, InputField.LATITUDE, (TextInputLayout) root.getChildAt(0), saved == null ? null : saved.latitude);
        bindField(validator, InputField.LONGITUDE, (TextInputLayout) root.getChildAt(1), saved == null ? null : saved.longitude);
        return kotlin.Unit.INSTANCE;
    }

    private void bindField(CoordinateValidator validator, InputField field, TextInputLayout layout, Float value) {
        EditText editText = layout.getEditText();
        CallbackActionRunner onChanged = new CallbackActionRunner(validator, field, layout, editText, 6);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onChanged.invoke(s);
            }
        });
        if (value != null) {
            editText.setText(this.coordinateFormat.format(value));
        }
    }
}
