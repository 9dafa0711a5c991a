/*
 * A status text and its bold flag as a value: equals and hashCode compare both fields, and a null
 * text equals only another null text.
 */
package app.launcher;

/**
 * A short status text, e.g. the battery level "80%", and whether it is shown bold (charging).
 */
public final class Label {
    public final String text;
    public final boolean bold;

    public Label(String text, boolean bold) {
        this.text = text;
        this.bold = bold;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Label)) {
            return false;
        }
        Label that = (Label) other;
        return this.bold == that.bold && (this.text == null ? that.text == null : this.text.equals(that.text));
    }

    @Override
    public final int hashCode() {
        // A null text hashes as 0. For "80%" in bold, the hash is the text's hash times 31, plus
        // 1.
        return (this.text == null ? 0 : this.text.hashCode()) * 31 + (this.bold ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Label(text=" + this.text + ", bold=" + this.bold + ')';
    }
}
