/*
 * Holds one shared instance in INSTANCE and has no other members.
 */
package app.launcher;

public final class Defaults3 {
    public static final Defaults3 INSTANCE = new Defaults3();
}
