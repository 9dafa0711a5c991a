/*
 * Abstract base with no fields or methods besides an empty constructor.
 */
package app.launcher;

public abstract class BinaryImage {
    public BinaryImage() {
    }
}
