package app.launcher;

public final class FractionOfSecondProperty extends BooleanPropertyReference {
   /**
    * A single shared reference to TimeComponents.fractionOfSecond. get and set cast to
    * TimeComponents and DecimalFraction, so any other receiver or value type throws
    * ClassCastException.
    */
   public static final FractionOfSecondProperty fractionOfSecond = new FractionOfSecondProperty(
      TimeComponents.class, "fractionOfSecond", "getFractionOfSecond()Lkotlinx/datetime/internal/DecimalFraction;"
   );

   @Override
   public final Object get(Object receiver) {
      return ((TimeComponents)receiver).getFractionOfSecond();
   }

   @Override
   public final void set(Object receiver, Object value) {
      ((TimeComponents)receiver).setFractionOfSecond((DecimalFraction)value);
   }

   public FractionOfSecondProperty(Class ownerClass, String name, String signature) {
      super(ownerClass, name, signature);
   }
}
