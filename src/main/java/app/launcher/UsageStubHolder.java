/*
 * Final class with no fields or methods beyond its default constructor.
 */
package app.launcher;

public final class UsageStubHolder {
}
