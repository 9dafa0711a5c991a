/*
 * Abstract type with no members, usable only as a supertype.
 */
package app.launcher;

public abstract class EmptyBase {
}
