/*
 * Singleton property reference for GooglePlayPurchase's informationString. get casts its argument
 * and calls the getter, so any other source type throws ClassCastException.
 */
package app.launcher;

public final class InformationStringProperty2 extends ReflectiveFieldAccessor {
  /**
   * The signature is the getter's JVM descriptor: no arguments, returning String.
   */
  public static final InformationStringProperty2 informationStringProperty = new InformationStringProperty2(GooglePlayPurchase.class,
      "informationString", "getInformationString()Ljava/lang/String;", 0);

  @Override
  public final Object get(Object source) {
    return ((GooglePlayPurchase) source).getInformationString();
  }

  public InformationStringProperty2(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }
}
