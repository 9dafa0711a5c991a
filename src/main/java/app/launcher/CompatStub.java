/*
 * Declares a final subclass of CompatBase that adds no members.
 */
package app.launcher;

public final class CompatStub extends CompatBase {
}
