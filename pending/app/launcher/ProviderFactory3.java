/*
 * Supplies one of two objects from a pair of providers, chosen by the variant fixed at
 * construction. Variant 0 builds an SQLiteEventStore from the first provider's SchemaManager, a
 * fresh pool, a fresh buffer factory and the default config. Any other variant builds a
 * ThumbnailSession from both providers' values, and each get call creates a new object.
 */
package app.launcher;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class ProviderFactory3 implements Factory, Supplier {
    public final int variant;
    public final Provider first;
    public final Provider second;

    public ProviderFactory3(Provider first, Provider second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                ObjectPool pool = new ObjectPool(5);
                BufferFactory bufferFactory = new BufferFactory(3);
                // For variant 0 the first provider must yield a SchemaManager, or this cast throws
                // ClassCastException.
                SchemaManager dataSource = (SchemaManager) this.first.get();
                EventStoreConfig config = EventStoreConfig.DEFAULT;
                // the second provider is handed on unresolved
                return new SQLiteEventStore(pool, bufferFactory, config, dataSource, this.second);
            }
            default:
                // Every variant other than 0, negative ones included, lands here and resolves both
                // providers.
                return new ThumbnailSession((AppContainer) this.first.get(), (TitleInfo) this.second.get());
        }
    }
}
