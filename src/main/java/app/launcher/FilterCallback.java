/*
 * Contract to test a text span against a target and return a result.
 */
package app.launcher;

public interface FilterCallback {
    boolean filter(CharSequence text, int offset, int count, FilterTarget target);

    Object getResult();
}
