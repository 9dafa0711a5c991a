/*
 * Holds one static default offset, built once when the class loads.
 */
package app.launcher;

public abstract class SheetOffsets {
   public static final Session4 defaultOffset = SessionBuilder.create(new DispatchFunction2(25));
}
