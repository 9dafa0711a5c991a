/*
 * Empty marker interface with no members.
 */
package app.launcher;

public interface Glyphs {
}
