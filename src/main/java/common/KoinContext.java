package common;

import org.koin.core.context.GlobalContext;

/**
 * The started Koin. koinLock is the library's global context, so starting and stopping here
 * and in the library are serialised together.
 */
public final class KoinContext {
    public static final Object koinLock = GlobalContext.INSTANCE;
    public static KoinInstance koin;

    private KoinContext() {
    }
}
