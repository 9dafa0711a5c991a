/*
 * Class with no members, usable only as a type or instance.
 */
package app.launcher;

public final class Empty {
}
