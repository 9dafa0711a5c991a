/*
 * Passes the given class straight to the DimensionUtils constructor and adds nothing else.
 */
package app.launcher;

public final class ClassSerializer extends DimensionUtils {
   public ClassSerializer(Class type) {
      super(type);
   }
}
