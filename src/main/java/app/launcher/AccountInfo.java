/*
 * Abstract base type with no members of its own.
 */
package app.launcher;

public abstract class AccountInfo {
}
