/*
 * Keeps a key with two conflicting values and builds, without throwing, an
 * IllegalArgumentException whose message names the key with each value; the caller must throw it.
 */
package app.launcher;

public final class KeyConflictInfo {
    public final Object firstValue;
    public final Object key;
    public final Object secondValue;

    public KeyConflictInfo(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException createDuplicateKeyException() {
        Object key = this.key;
        // String.valueOf turns a null key or value into the text null, so the message can always
        // be built.
        String firstValue = String.valueOf(key);
        Object value = this.firstValue;
        String secondValue = String.valueOf(value);
        String secondKey = String.valueOf(key);
        String secondVal = String.valueOf(this.secondValue);
        StringBuilder sb = DialogHelpers.startBuilder("Multiple entries with same key: ", firstValue, "=", secondValue, " and ");
        sb.append(secondKey);
        sb.append("=");
        sb.append(secondVal);
        String message = sb.toString();
        return new IllegalArgumentException(message);
    }
}
