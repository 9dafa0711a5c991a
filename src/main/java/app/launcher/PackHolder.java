/*
 * Immutable holder that keeps one PackConfig reference, fixed at construction.
 */
package app.launcher;

public final class PackHolder {
   public final PackConfig config;

   public PackHolder(PackConfig config) {
      this.config = config;
   }
}
