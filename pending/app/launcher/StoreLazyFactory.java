/*
 * Produces a value chosen by tag. Tag 0 returns the storage of the store held in the owner's lazy
 * state. Any other tag builds a new ScopedStore for the owner's files. Before building it, the
 * branch records the file path in a set shared by all instances, under one lock, so a second
 * active store on the same path fails.
 */
package app.launcher;

import java.util.Set;

public final class StoreLazyFactory extends LambdaBase implements kotlin.jvm.functions.Function0 {
    public final StoreOwner owner;
    public final int tag;

    public StoreLazyFactory(StoreOwner owner, int tag) {
        super(0);
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                ScopedStore store = (ScopedStore) this.owner.lazyState.getValue();
                return store.storage;
            default:
                ActiveFiles files = this.owner.files;
                String path = ((StoreConfig) files.configState.getValue()).owner.usageStats();
                Object obj = ActiveFiles.lock;
                // The check and the add share one lock, so two threads cannot both register the
                // same path.
                synchronized (obj) {
                    Set<String> set = ActiveFiles.paths;
                    // If the path is already registered, this throws IllegalStateException before
                    // any store is built, and the set is left as it was.
                    if (set.contains(path)) {
                        throw new IllegalStateException(
                            ("There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    set.add(path);
                }
                CoroutineScope3 coroutineScope = files.scope;
                StoreConfig config = (StoreConfig) files.configState.getValue();
                StoreSerializer serializer =
                    (StoreSerializer) SerializerFactory.INSTANCE.invoke(files.configState.getValue(), files.scope);
                ProducePathCallable producePathCallable = new ProducePathCallable(files, 1);
                return new ScopedStore(coroutineScope, config, serializer, producePathCallable);
        }
    }
}
