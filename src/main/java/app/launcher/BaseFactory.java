package app.launcher;

import org.koin.core.error.InstanceCreationException;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.ResolutionContext;
import org.koin.core.scope.Scope;

/**
 * The project's instance factory (SingletonFactory, BindingAdapter) as a Koin InstanceFactory, so
 * Koin's registry holds it and Scope.get resolves through it.
 */
public abstract class BaseFactory extends InstanceFactory {
    public final FactorySource entry;

    public BaseFactory(FactorySource entry) {
        super(entry.toBeanDefinition());
        this.entry = entry;
    }

    public abstract Object get(ParametersHolder parametersHolder) throws InstanceCreationException;

    /** Forgets a kept instance, if any. */
    public abstract void reset();

    /** Runs the definition in the asking scope; Koin wraps a failure in InstanceCreationException. */
    public Object createInstance(ParametersHolder parametersHolder) throws InstanceCreationException {
        return super.create(parametersHolder.context);
    }

    @Override
    public final Object get(ResolutionContext context) {
        try {
            return get(new ParametersHolder(context));
        } catch (InstanceCreationException e) {
            throw BaseFactory.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public boolean isCreated(ResolutionContext context) {
        return false;
    }

    @Override
    public final void drop(Scope scope) {
        reset();
    }

    @Override
    public final void dropAll() {
        reset();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
