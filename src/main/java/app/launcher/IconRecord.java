/*
 * Immutable pair of a name string and a value string.
 */
package app.launcher;

public final class IconRecord {

    public final String name;
    public final String value;

    public IconRecord(String name, String value) {
        this.name = name;
        this.value = value;
    }

}
