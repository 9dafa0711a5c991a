package app.launcher;

import android.util.LruCache;

import kotlin.jvm.functions.Function0;

/**
 * The lazily built caches, by kind. Kind 1: SesameManager's shortcut holders by Sesame shortcut id
 * (as many as a search result list holds, like ContactSearchLoader's result cache).
 */
public final class CacheFactory implements Function0 {
    public final int kind;

    public CacheFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return new LruCache(40);
            default:
                throw new IllegalArgumentException("Unknown cache kind " + this.kind);
        }
    }
}
