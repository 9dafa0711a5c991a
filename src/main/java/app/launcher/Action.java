/*
 * Contract for a single no-argument operation run through execute().
 */
package app.launcher;

public interface Action {
    void execute();
}
