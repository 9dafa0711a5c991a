/*
 * Drives the end icon of a password field. The icon is always shown, uses a custom drawable when
 * one is given, and sends clicks to a dispatcher bound to this delegate. Whether the password is
 * visible is read from the attached EditText: it counts as hidden only while a
 * PasswordTransformationMethod is set. Attaching a field or changing its text refreshes the icon,
 * so the icon keeps matching that state.
 */
package app.launcher;

import com.google.android.material.textfield.TextInputLayout;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;

public final class PasswordToggleIconDelegate extends TextFieldIconDelegate {
    public final OnClickDispatcher clickListener;
    public EditText editText;
    public int iconRes;

    public PasswordToggleIconDelegate(TextInputLayout inputLayout, int customIconRes) {
        super(inputLayout);
        this.iconRes = R.drawable.design_password_eye;
        this.clickListener = new OnClickDispatcher(7, this);
        // Zero means no custom icon, so the default eye drawable stays.
        if (customIconRes != 0) {
            this.iconRes = customIconRes;
        }
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final boolean isIconVisible() {
        return true;
    }

    @Override
    public final int getIconResId() {
        return this.iconRes;
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // The icon is refreshed at once so it matches the transformation of the newly attached
        // field.
        refreshIcon();
    }

    @Override
    public final void onEditTextChanged() {
        refreshIcon();
    }

    @Override
    public final boolean isPasswordVisible() {
        EditText editText = this.editText;
        // With no EditText attached, this reports the password as visible (true).
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void applyPasswordTransform() {
        EditText editText = this.editText;
        // Each input type is compared for exact equality, so masking is applied only for these
        // four values; any other type, or no field, leaves the transformation unchanged.
        if (editText != null && (editText.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void hidePassword() {
        EditText editText = this.editText;
        if (editText != null) {
            // Unlike applyPasswordTransform, this masks the field whatever its input type.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
