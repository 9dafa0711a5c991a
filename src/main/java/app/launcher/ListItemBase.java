/*
 * Abstract base class that declares no fields or methods.
 */
package app.launcher;

public abstract class ListItemBase {
}
