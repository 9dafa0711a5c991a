/*
 * Empty interface with no members.
 */
package app.launcher;

public interface Tag2 {
}
