/*
 * Looks up Throwable.addSuppressed by reflection once, during class initialization, and stores it
 * in a static field. The first loop takes the first public method with that name and exactly one
 * parameter of type Throwable. If none matches, the field stays null.
 */
package app.launcher;

import java.lang.reflect.Method;

public abstract class SuppressionReflector {
   public static final Method addSuppressedMethod;

   static {
      Method suppressedMethod = null;

      Method[] methods = Throwable.class.getMethods();
      int i = 0;

      int length;
      while (true) {
         length = methods.length;
         if (i >= length) {
            break;
         }

         Method method = methods[i];
         if (EqualityUtils.areEqual(method.getName(), "addSuppressed")) {
            Class[] types = method.getParameterTypes();
            Object paramType;
            // Methods with any other number of parameters get a null parameter type, so the
            // comparison that follows fails for them.
            if (types.length == 1) {
               paramType = types[0];
            } else {
               paramType = null;
            }

            if (EqualityUtils.areEqual(paramType, Throwable.class)) {
               suppressedMethod = method;
               break;
            }
         }

         ++i;
      }

      // the getSuppressed lookup does not affect the result
      i = 0;

      while (true) {
         length = methods.length;
         if (i >= length) {
            break;
         }

         if (EqualityUtils.areEqual(methods[i].getName(), "getSuppressed")) {
            break;
         }

         ++i;
      }

      Method found = suppressedMethod;
      addSuppressedMethod = found;
   }
}
