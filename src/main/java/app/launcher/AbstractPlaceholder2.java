/*
 * Abstract class with no members except an empty public constructor.
 */
package app.launcher;

public abstract class AbstractPlaceholder2 {
    public AbstractPlaceholder2() {
    }
}
