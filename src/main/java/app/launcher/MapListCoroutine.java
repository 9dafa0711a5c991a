package app.launcher;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dralalio.launcher.R;

/**
 * A one-argument action picked by kind. Kind 5 is WeatherProvider's weather location by name
 * dialog (receiver the result holder, argument the provider): the place typed in is looked up on
 * OK (LocationNameInput) and becomes the dialog's result. Kind 6 is the "learn more" link of a
 * dialog or a text: clicking it opens the help URL it was built with (receiver is the context,
 * argument the URL).
 * Kind 7 is ModelWriter's widget insert, a Room block: it stores the widget row (argument) through
 * the widget DAO (receiver) on the given connection and returns the row id.
 */
public final class MapListCoroutine implements Function1, LinkCallback {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public MapListCoroutine(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 5: {
                DialogBuilder builder = (DialogBuilder) value;
                builder.setTitle(builder.context.getText(R.string.weather_enter_location));
                builder.tag = "WEATHER_LOCATION";
                DialogHelpers.showTextInput(builder, null, null, null, 0, InputType.TYPE_CLASS_TEXT, null, null,
                        new LocationNameInput((ValueHolder6) this.receiver, (WeatherProvider) this.argument), null, 0x80);
                return Unit.INSTANCE;
            }
            case 6:
                LinkOpener.openUrl((Context) this.receiver, (String) this.argument);
                return Unit.INSTANCE;
            case 7:
                return ((ResourceHolder) this.receiver).helper.insertAndReturnId((SqlConnection) value, this.argument);
            default:
                throw new UnsupportedOperationException("MapListCoroutine kind " + this.kind);
        }
    }

    @Override
    public final void onLinkClicked(View widget) {
        invoke(widget);
    }
}
