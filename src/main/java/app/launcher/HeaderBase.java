package app.launcher;

/**
 * Base of a section header that carries one int value given at construction.
 */
public class HeaderBase {
    public final int value;

    public HeaderBase(int value) {
        this.value = value;
    }
}
