package app.launcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import dralalio.launcher.R;

/**
 * The content of DialogHelpers.showTextInput's dialog (R.layout.dialog_content_text_input), bound
 * when the sheet has inflated it: SimpleBottomSheet hands the sheet and the content view. In
 * showTextInput's terms: text is its title (the initial text), hint its hint (the field's label),
 * placeholder its message (the example shown in the empty field), startIconRes its maxLength slot
 * (a drawable resource, 0 for none) and onSetup its onChange (run once with the sheet, layout and
 * field, e.g. SheetInputSetup's autofill hints). onSubmit is the positive button's action
 * (ActionContinuation kind 12); the keyboard's done action runs it the same way.
 */
public final class TextInputItem implements SuspendFunction2 {
    public final int inputType;
    public final DialogAction onSetup;
    public final int startIconRes;
    public final InputValidator validator;
    public final DialogAction onSubmit;
    public final CharSequence text;
    public final String hint;
    public final CharSequence placeholder;
    public final TextWatcher textWatcher;
    public final boolean requestFocus;

    public TextInputItem(int inputType, DialogAction onSetup, int startIconRes, InputValidator validator,
            DialogAction onSubmit, CharSequence text, String hint, CharSequence placeholder,
            TextWatcher textWatcher, boolean requestFocus) {
        this.inputType = inputType;
        this.onSetup = onSetup;
        this.startIconRes = startIconRes;
        this.validator = validator;
        this.onSubmit = onSubmit;
        this.text = text;
        this.hint = hint;
        this.placeholder = placeholder;
        this.textWatcher = textWatcher;
        this.requestFocus = requestFocus;
    }

    @Override
    public final Object invoke(Object value, Object content) {
        final SimpleBottomSheet sheet = (SimpleBottomSheet) value;
        View view = (View) content;
        final TextInputLayout layout = (TextInputLayout) view.findViewById(R.id.edit_text_input_layout);
        final EditText editText = (EditText) layout.findViewById(R.id.edit_text);
        editText.setInputType(inputType);
        if (startIconRes != 0) {
            layout.setStartIconDrawable(startIconRes);
        }
        layout.setHint(hint);
        if (placeholder != null) {
            editText.setHint(placeholder);
        }
        if (text != null) {
            editText.setText(text);
            editText.setSelection(editText.length());
        }
        if (onSetup != null) {
            onSetup.invoke(sheet, layout, editText);
        }
        final InputValidator validator = this.validator;
        if (validator != null) {
            sheet.positiveButton.setEnabled(validator.isValid(editText.getText()));
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    sheet.positiveButton.setEnabled(validator.isValid(s));
                }
            });
        }
        if (textWatcher != null) {
            editText.addTextChangedListener(textWatcher);
        }
        final DialogAction onSubmit = this.onSubmit;
        if (onSubmit != null) {
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId != EditorInfo.IME_ACTION_DONE) {
                        return false;
                    }
                    // As the positive button: a text the validator rejects is not submitted, and
                    // the sheet closes only when the action accepts the text.
                    if (validator != null && !validator.isValid(editText.getText())) {
                        return true;
                    }
                    if (Boolean.TRUE.equals(onSubmit.invoke(sheet, layout, editText))) {
                        sheet.submit();
                    }
                    return true;
                }
            });
        }
        if (requestFocus) {
            editText.requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
