/*
 * Provides one shared property accessor that reads informationString from a GooglePlayPurchase.
 */
package app.launcher;

public final class InformationStringProperty extends ReflectiveFieldAccessor {
    public static final InformationStringProperty INSTANCE = new InformationStringProperty(GooglePlayPurchase.class, "informationString", "getInformationString()Ljava/lang/String;", 0);

    public InformationStringProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    /**
     * Casts the target to GooglePlayPurchase and calls its getter, so any other type raises
     * ClassCastException.
     */
    @Override
    public final Object get(Object obj) {
        return ((GooglePlayPurchase) obj).getInformationString();
    }
}
