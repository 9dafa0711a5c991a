/*
 * Its only behavior is a toString that returns the word Failed.
 */
package app.launcher;

public class FailedResult {

    @Override
    public String toString() {
        return "Failed";
    }
}
