package app.launcher;

import android.widget.EditText;

import kotlin.text.CharsKt;

/**
 * The text steps under StringHelper (its base, as Kotlin's text facade parts stack): Kotlin's
 * whitespace test and the text an input field holds.
 */
public abstract class TextFunctions {

    /** Kotlin's Char.isWhitespace: Java whitespace or a space separator. */
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** The field's current text as a String ("" when empty). */
    public static String getTextString(EditText editText) {
        return String.valueOf(editText.getText());
    }
}
