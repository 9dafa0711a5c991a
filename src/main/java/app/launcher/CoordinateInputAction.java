/*
 * Runs once to check a typed pair of coordinates: it parses both fields with the given
 * NumberFormat, shows an error on the layout of each field that fails, and only when both parse
 * stores a LatLng in the shared holder and submits the sheet. create copies every captured value
 * into a fresh instance, and invoke builds one of those and runs it directly.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import android.widget.EditText;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;
import kotlin.Unit;

public final class CoordinateInputAction extends SuspendLambda implements SuspendFunction {
    public final WeatherProvider parser;
    public final NumberFormat format;
    public final EditText xInput;
    public final EditText yInput;
    public final TextInputLayout xLayout;
    public final SimpleBottomSheet controller;
    public final TextInputLayout yLayout;
    public final ValueHolder6 state;

    public CoordinateInputAction(WeatherProvider parser, NumberFormat format, EditText xInput, EditText yInput, TextInputLayout xLayout, SimpleBottomSheet controller, TextInputLayout yLayout, ValueHolder6 state, Continuation completion) {
        // Arity 2 matches invoke, which takes the coroutine scope and the completion.
        super(2, completion);
        this.parser = parser;
        this.format = format;
        this.xInput = xInput;
        this.yInput = yInput;
        this.xLayout = xLayout;
        this.controller = controller;
        this.yLayout = yLayout;
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        String textString = TextFunctions.getTextString(xInput);
        WeatherProvider parser = this.parser;
        NumberFormat format = this.format;
        Float latitude = parser.parseLongitude(format, textString);
        // A first value above 90 in magnitude is discarded, so a parsed value of 95 or -95 counts
        // as missing and later gets the error text; the second value has no such bound here.
        if (latitude != null && Math.abs(latitude) > 90) latitude = null;
        Float longitude = parser.parseLongitude(format, TextFunctions.getTextString(yInput));
        // The bottom sheet supplies the activity used to look up the error string.
        ActivityHolder2 holder = controller;
        if (latitude == null) {
            String string = holder.activity.getString(R.string.enter_coordinates_error);
            xLayout.setError(string);
        }
        if (longitude == null) {
            String string = holder.activity.getString(R.string.enter_coordinates_error);
            yLayout.setError(string);
        }
        // Both values must be present; if either failed, nothing is stored and the sheet stays
        // open.
        if (latitude != null && longitude != null) {
            LatLng coordinates = new LatLng(latitude.floatValue(), longitude.floatValue());
            state.value = coordinates;
            controller.submit();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        CoordinateInputAction action = (CoordinateInputAction) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs the body immediately and returns Unit without suspending.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TextInputLayout yLayout = this.yLayout;
        ValueHolder6 state = this.state;
        return new CoordinateInputAction(parser, format, xInput, yInput, xLayout, controller, yLayout, state, completion);
    }
}
