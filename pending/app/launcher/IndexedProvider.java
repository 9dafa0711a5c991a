/*
 * Supplies one of two factories built from the holder's owner: index 0 wraps it as a ListDef in a
 * new ListFactory, any other index passes it as a MapDef to MapFactory.factory.
 */
package app.launcher;

public final class IndexedProvider implements ValueSupplier {
    public final int index;

    public final ValueHolder container;

    public IndexedProvider(ValueHolder container, int index) {
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                ValueHolder holder = this.container;
                // The owner must match the type picked by index, or the cast throws
                // ClassCastException.
                ListDef builder = (ListDef) holder.owner;
                ListFactory factory = new ListFactory(builder);
                return factory;
            }
            default:
                ValueHolder holder = this.container;
                MapDef builder = (MapDef) holder.owner;
                MapFactory mutableMapFactory = MapFactory.factory;
                return MapFactory.factory(builder);
        }
    }
}
