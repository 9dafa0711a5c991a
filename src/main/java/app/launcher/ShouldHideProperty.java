/*
 * Kotlin property reference to AppEntry's shouldBeHiddenEverywhere, shared through
 * SHOULD_HIDE_PROPERTY. get reads that Boolean from the receiver, which must be an AppEntry.
 */
package app.launcher;

public final class ShouldHideProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final ShouldHideProperty SHOULD_HIDE_PROPERTY = new ShouldHideProperty(AppEntry.class, "shouldBeHiddenEverywhere", "getShouldBeHiddenEverywhere()Z", 0);

    @Override
    public Object get(Object receiver) {
        return ((AppEntry) receiver).getShouldBeHiddenEverywhere();
    }

    public ShouldHideProperty(Class type, String name, String signature, int flags) {
        super(type, name, signature, flags);
    }
}
