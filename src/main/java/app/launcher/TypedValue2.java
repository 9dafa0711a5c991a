/*
 * Holds a string value tagged with an integer kind and converts it to a boolean. Kind 0 always
 * reads as false; any other kind trims the value and matches it against the true and false
 * patterns.
 */
package app.launcher;

public final class TypedValue2 {
    public int kind;
    public String value;

    public TypedValue2(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /**
     * Copies both fields into a new instance, so the two share the same String reference.
     */
    public TypedValue2 copy() {
        final TypedValue2 result = new TypedValue2();
        result.kind = this.kind;
        result.value = this.value;
        return result;
    }

    public boolean asBoolean() {
        int kind = this.kind;
        if (kind != 0) {
            String s;
            if (kind == 0) {
                s = "";
            }
            else {
                s = this.value;
            }
            final String trim = s.trim();
            if (BooleanPatterns.truePattern.matcher(trim).matches()) {
                return true;
            }
            if (!BooleanPatterns.falsePattern.matcher(trim).matches()) {
                // Text that matches neither pattern throws, with the trimmed value in the message.
                throw new IllegalArgumentException(Analytics.concatThree("[Value: ", trim, "] cannot be converted to a boolean."));
            }
        }
        return false;
    }

    public TypedValue2() {}
}
