package app.launcher;

import org.koin.core.error.InstanceCreationException;

/** Factory instance factory: every request builds a new instance, nothing is kept. */
public final class BindingAdapter extends BaseFactory {
    public BindingAdapter(FactorySource entry) {
        super(entry);
    }

    @Override
    public final Object get(ParametersHolder parametersHolder) throws InstanceCreationException {
        return createInstance(parametersHolder);
    }

    @Override
    public final void reset() {
    }
}
