/*
 * Holds a failure's Throwable, passes 12 to ResultBase, and prints the cause's message inside a
 * FAILURE label.
 */
package app.launcher;

public final class Failure2 extends ResultBase {
   public final Throwable cause;

   public Failure2(Throwable cause) {
      super(12);
      this.cause = cause;
   }

   @Override
   public final String toString() {
      return "FAILURE (" + this.cause.getMessage() + ")";
   }
}
