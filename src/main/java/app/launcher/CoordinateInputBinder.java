package app.launcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * The content of the fixed weather location dialog (dialog_content_double_text_input, kind 1):
 * latitude above, longitude below, both filled with the saved location when there is one; each
 * change is checked (CallbackActionRunner 6) and the valid pair goes to the result holder; the
 * keyboard's done key confirms them.
 */
public final class CoordinateInputBinder implements SuspendFunction2 {
    public final DecimalFormat coordinateFormat;
    public final LatLng saved;
    public final WeatherProvider provider;
    public final NumberFormat numberFormat;
    public final ValueHolder6 result;
    public final int kind;

    public CoordinateInputBinder(DecimalFormat coordinateFormat, LatLng saved, WeatherProvider provider,
            NumberFormat numberFormat, ValueHolder6 result, int kind) {
        this.coordinateFormat = coordinateFormat;
        this.saved = saved;
        this.provider = provider;
        this.numberFormat = numberFormat;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object content) {
        ViewGroup root = (ViewGroup) content;
        CoordinateValidator validator = new CoordinateValidator(this.numberFormat, this.result);
        TextInputLayout latitude = (TextInputLayout) root.getChildAt(0);
        TextInputLayout longitude = (TextInputLayout) root.getChildAt(1);
        bindField(validator, InputField.LATITUDE, latitude, saved == null ? null : saved.latitude);
        bindField(validator, InputField.LONGITUDE, longitude, saved == null ? null : saved.longitude);
        // The sheet has no button: the keyboard's done key on the longitude field confirms both
        // (CurrencyInputWatcher); the sheet closes with them once both parse, else marks the field.
        CurrencyInputWatcher confirm = new CurrencyInputWatcher((SimpleBottomSheet) sheet, this.provider, this.numberFormat,
                latitude.getEditText(), longitude.getEditText(), latitude, longitude, this.result);
        longitude.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        longitude.getEditText().setOnEditorActionListener((view, actionId, event) -> {
            confirm.onAction();
            return true;
        });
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
