/*
 * Caches the first non-null object built by BaseFactory and hands it out on every later get until
 * reset clears it. Creation runs under this object's lock, so concurrent first calls build a
 * single object; a null result from creation ends in IllegalStateException.
 */
package app.launcher;

import org.koin.core.error.InstanceCreationException;

/**
 * Single instance factory
 */
public final class SingletonFactory extends BaseFactory {
    public Object instance;

    public SingletonFactory(FactorySource container) {
        super(container);
    }

    @Override
    public final void reset() {
        // After this, the next get builds a fresh object.
        this.instance = null;
    }

    @Override
    public final Object get(ParametersHolder parametersHolder) throws InstanceCreationException {
        synchronized (this) {
            if (this.instance == null) {
                this.instance = createInstance(parametersHolder);
            }
        }
        Object instance = this.instance;
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("Single instance created couldn't return value".toString());
    }

    @Override
    public final Object createInstance(ParametersHolder parametersHolder) throws InstanceCreationException {
        // Delegates to BaseFactory only while nothing is cached; otherwise it returns the cached
        // object, so a direct call never builds a second one.
        if (instance == null) {
            return super.createInstance(parametersHolder);
        }
        Object instance = this.instance;
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("Single instance created couldn't return value".toString());
    }

    public SingletonFactory(FactorySource container, int flags) {
        super(container);
    }
}
