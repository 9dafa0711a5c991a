/*
 * Declares a single callback whose argument is another ResultListener.
 */
package app.launcher;

public interface ResultListener {
    void onChanged(ResultListener result);
}
