/*
 * BitmapUtils subtype carrying one string key set at construction.
 */
package app.launcher;

public final class NamedKey2 extends BitmapUtils {
    public final String key;

    public NamedKey2(String key) {
        this.key = key;
    }
}
