/*
 * Singleton provider whose getDispatcher returns whatever dispatcher the provider held in
 * DispatcherHolder currently supplies.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcherProvider implements CoroutineDispatcherProvider {
    public static final DefaultDispatcherProvider INSTANCE = new DefaultDispatcherProvider();

    @Override
    public CoroutineDispatcher getDispatcher() {
        return DispatcherHolder.provider.getDispatcher();
    }
}
