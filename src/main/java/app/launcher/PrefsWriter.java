/*
 * Declares a titled writer that stores long values by key and then commits them.
 */
package app.launcher;

public interface PrefsWriter {
    String getTitle();

    void putLong(String key, long value);

    void commit();
}
