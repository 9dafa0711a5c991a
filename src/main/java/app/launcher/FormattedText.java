/*
 * Text description that keeps raw text and a flag saying whether toString() should pass it through
 * the text formatter; describe() always returns the raw text.
 */
package app.launcher;

public final class FormattedText extends TextDescription {
    public final boolean formatted;
    public final String text;

    public FormattedText(String text, boolean formatted) {
        this.formatted = formatted;
        // Text must be non-null; toString() on null throws.
        this.text = text.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // An exact class match is required, so subclasses of TextDescription never compare equal.
        if (object != null && FormattedText.class == object.getClass()) {
            FormattedText other = (FormattedText)object;
            if (this.formatted == other.formatted && EqualityUtils.areEqual(this.text, other.text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 match Boolean hash codes; formatted true with text "a" gives 1231 * 31 +
        // 97 = 38258.
        return (this.formatted ? 1231 : 1237) * 31 + this.text.hashCode();
    }

    @Override
    public final String describe() {
        return this.text;
    }

    @Override
    public final String toString() {
        if (this.formatted) {
            StringBuilder stringBuilder = new StringBuilder();
            TextFormatter.appendFormatted(this.text, stringBuilder);
            return stringBuilder.toString();
        }
        return this.text;
    }
}
