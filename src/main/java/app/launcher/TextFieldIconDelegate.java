package app.launcher;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Behaviour of a text field's end icon (such as the password toggle): its drawable, description,
 * visibility and click action, and what it does to the field's text.
 */
public abstract class TextFieldIconDelegate {
    public final TextInputLayout inputLayout;

    public TextFieldIconDelegate(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    public abstract View.OnClickListener getOnIconClickListener();

    public abstract boolean isIconVisible();

    public abstract int getIconResId();

    public abstract int getIconContentDescription();

    /** The field's EditText has been attached. */
    public abstract void setEditText(EditText editText);

    /** The field's text or transformation changed. */
    public abstract void onEditTextChanged();

    public abstract boolean isPasswordVisible();

    public abstract void applyPasswordTransform();

    public abstract void hidePassword();

    /** Redraws the end icon so its checked state follows the field. */
    public void refreshIcon() {
        inputLayout.refreshEndIconDrawableState();
    }
}
