package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The serializer of the shared EmptyResult object, made on first use (the cached-serializer slot
 * kotlinx-serialization keeps for an object; ProviderFactory2 kind 27 reads it).
 */
public final class AssetHolder {
    public static final Lazy DEFAULT = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer("app.launcher.EmptyResult", EmptyResult.INSTANCE));

    private AssetHolder() {
    }
}
