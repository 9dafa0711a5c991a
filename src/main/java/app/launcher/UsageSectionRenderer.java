/*
 * Fills a dialog builder with a title and the prepared text, chosen by type. Types 0, 1 and 3 set
 * the title "Tags" and show the text as plain text. Type 2 sets "Last week's usage", and every
 * other type sets "Notification history". In those two cases the text is shown in a monospace font
 * when BuildVersions.atLeastPie holds. Returning Unit lets the renderer be passed wherever a
 * one-argument function value is expected.
 */
package app.launcher;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.text.SpannableString;
import kotlin.Unit;

public final class UsageSectionRenderer implements ValueFunction {
    public final int type;
    public final StringBuilder usageText;

    public UsageSectionRenderer(int type, StringBuilder usageText) {
        this.type = type;
        this.usageText = usageText;
    }

    @Override
    public final Object invoke(Object builder) {
        DialogBuilder dialog = (DialogBuilder) builder;
        switch (type) {
            case 0:
                dialog.setTitle("Tags");
                DialogHelpers.setMessage(dialog, usageText, 2);
                break;
            case 1:
                dialog.setTitle("Tags");
                DialogHelpers.setMessage(dialog, usageText, 2);
                break;
            case 2:
                {
                    dialog.setTitle("Last week's usage");
                    // When the flag is false, the unstyled StringBuilder goes to the dialog as it
                    // is.
                    boolean monospace = BuildVersions.atLeastPie;
                    CharSequence message = usageText;
                    if (monospace) {
                        // A StringBuilder cannot carry spans, so its text is copied into a
                        // SpannableString that can.
                        SpannableString spannable = SpannableString.valueOf(message);
                        message = spannable;
                        Object defaultRange = CodeRange.DEFAULT;
                        int length = message.length();
                        RangeBase span = new CodeRange(0, length, 1);
                        Typeface typeface = Typeface.MONOSPACE;
                        // The span starts at 0 and ends at span.last. INCLUSIVE_EXCLUSIVE means
                        // text inserted at the start picks up the font, while text appended at the
                        // end does not.
                        spannable.setSpan(new TypefaceSpan(Typeface.MONOSPACE), 0, span.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    DialogHelpers.setMessage(dialog, message, 2);
                    break;
                }
            case 3:
                dialog.setTitle("Tags");
                DialogHelpers.setMessage(dialog, usageText, 2);
                break;
            default:
                {
                    dialog.setTitle("Notification history");
                    boolean monospace = BuildVersions.atLeastPie;
                    CharSequence message = usageText;
                    if (monospace) {
                        SpannableString spannable = SpannableString.valueOf(message);
                        message = spannable;
                        Object defaultRange = CodeRange.DEFAULT;
                        int length = message.length();
                        RangeBase span = new CodeRange(0, length, 1);
                        Typeface typeface = Typeface.MONOSPACE;
                        spannable.setSpan(new TypefaceSpan(Typeface.MONOSPACE), 0, span.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    DialogHelpers.setMessage(dialog, message, 2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
