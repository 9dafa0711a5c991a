/*
 * Immutable holder for a single string, fixed at construction.
 */
package app.launcher;

public final class StringWrapper {

    public final String value;

    public StringWrapper(String str) {
        this.value = str;
    }
}
