/*
 * Holds a final reference to one OverrideMap.
 */
package app.launcher;

public final class OverrideSnapshot {
   public final OverrideMap wrapped;

   public OverrideSnapshot(OverrideMap wrapped) {
      this.wrapped = wrapped;
   }
}
