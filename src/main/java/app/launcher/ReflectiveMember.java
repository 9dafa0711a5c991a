package app.launcher;

import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

/**
 * Kotlin's PropertyReference (a compiled property reference), the base its subclasses
 * extend.
 */
public abstract class ReflectiveMember extends PropertyReference {
    public ReflectiveMember(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /**
     * The reflected property (Kotlin's computeReflected); without kotlin-reflect it is the
     * reference itself, as Reflection.property1 answers.
     */
    public Object resolve() {
        return this;
    }

    @Override
    protected KCallable computeReflected() {
        return (KCallable) resolve();
    }

    /**
     * The reflected property the getter is read through (Kotlin's getReflected): a reference that
     * reflects to itself, as every one does without kotlin-reflect, fails with
     * KotlinReflectionNotSupportedError.
     */
    public Object getDelegate() {
        return getReflected();
    }

    /** The property's getter (Kotlin's KProperty.getGetter), read from the reflected property. */
    @Override
    public KProperty.Getter getGetter() {
        return getReflected().getGetter();
    }
}
