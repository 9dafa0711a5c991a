/*
 * Implements AppServices with an empty body, adding no members.
 */
package app.launcher;

public final class NoopMarker implements AppServices{

}
