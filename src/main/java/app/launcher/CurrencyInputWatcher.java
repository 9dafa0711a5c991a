/*
 * Captures a bottom sheet, a model, a number format, two text fields with their layouts and a
 * state holder. onAction hands all of them to a new CoordinateInputAction coroutine. Each call
 * starts a fresh coroutine in the owner's scope and returns Unit at once, without waiting for it
 * to finish.
 */
package app.launcher;

import kotlin.Unit;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;

public final class CurrencyInputWatcher implements Provider {
    public final SimpleBottomSheet owner;
    public final WeatherProvider model;
    public final NumberFormat format;
    public final EditText primaryField;
    public final EditText secondaryField;
    public final TextInputLayout primaryLayout;
    public final TextInputLayout secondaryLayout;
    public final ValueHolder6 state;

    public CurrencyInputWatcher(final SimpleBottomSheet owner, final WeatherProvider model, final NumberFormat format, final EditText primaryField, final EditText secondaryField, final TextInputLayout primaryLayout, final TextInputLayout secondaryLayout, final ValueHolder6 state) {
        this.owner = owner;
        this.model = model;
        this.format = format;
        this.primaryField = primaryField;
        this.secondaryField = secondaryField;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.state = state;
    }

    @Override
    public final Object onAction() {
        // The action takes the arguments in a different order from this constructor: owner sits
        // between primaryLayout and secondaryLayout, and the trailing null fills its last
        // parameter.
        CoroutineLauncher.launch(owner.scope, null, 0, new CoordinateInputAction(model, format, primaryField, secondaryField, primaryLayout, owner, secondaryLayout, state, null), 3);
        return Unit.INSTANCE;
    }
}
