/*
 * Holds one shared Session4, created once at class load from an OpcodeDispatcher built with 20.
 */
package app.launcher;

public abstract class PreviewConstants {
    public static final Session4 ITEM_LIMIT = SessionBuilder.create(new OpcodeDispatcher(20));
}
