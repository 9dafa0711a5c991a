/*
 * Final class with no fields or methods besides an empty constructor.
 */
package app.launcher;

public final class NoOpHolder7 {
    public NoOpHolder7() {
    }
}
