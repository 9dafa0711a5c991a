/*
 * Holds one int, fixed when the holder is constructed.
 */
package app.launcher;

public final class CountHolder {
    public final int value;

    public CountHolder(int i) {
        this.value = i;
    }
}
