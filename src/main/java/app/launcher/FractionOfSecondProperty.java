/*
 * A property reference to TimeFieldContainer.fractionOfSecond. get and set cast the receiver and
 * forward to its accessor pair.
 */
package app.launcher;

import kotlinx.datetime.internal.DecimalFraction;

public final class FractionOfSecondProperty extends BooleanPropertyReference {
   /**
    * A single shared instance that records the owner class, the property name and the getter's JVM
    * signature.
    */
   public static final FractionOfSecondProperty fractionOfSecond = new FractionOfSecondProperty(
      kotlinx.datetime.format.TimeFieldContainer.class, "fractionOfSecond", "getFractionOfSecond()Lkotlinx/datetime/internal/DecimalFraction;"
   );

   @Override
   public final Object get(Object receiver) {
      return ((kotlinx.datetime.format.TimeFieldContainer)receiver).getFractionOfSecond();
   }

   /**
    * The value is cast to DecimalFraction, so a value of another type throws ClassCastException.
    */
   @Override
   public final void set(Object receiver, Object value) {
      ((kotlinx.datetime.format.TimeFieldContainer)receiver).setFractionOfSecond((DecimalFraction)value);
   }

   public FractionOfSecondProperty(Class ownerClass, String name, String signature) {
      super(ownerClass, name, signature);
   }
}
