package app.launcher;

import android.view.View;
import android.widget.EditText;

/**
 * The end-icon click of a text input (DispatchFunction3 kind 3): kind 4 is the "reset" icon, which
 * puts the default text back into the field.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final EditText field;
    public final String defaultText;

    public DispatchClickListener(int kind, EditText field, String defaultText) {
        this.kind = kind;
        this.field = field;
        this.defaultText = defaultText;
    }

    @Override
    public void onClick(View view) {
        field.setText(defaultText);
        field.setSelection(field.length());
    }
}
