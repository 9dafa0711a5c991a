/*
 * Empty abstract base class that declares no members or behavior.
 */
package app.launcher;

public abstract class AbstractPlaceholder {
}
