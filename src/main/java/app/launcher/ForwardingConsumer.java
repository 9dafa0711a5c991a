/*
 * A Consumer of Map.Entry values that forwards each entry to target: kind 0 passes it to
 * EntryHandler.handleEntry, and every other kind passes it to ItemRegistry.addEntry.
 */
package app.launcher;


import java.util.Map;
import java.util.function.Consumer;

public final class ForwardingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    /**
     * target must be of the type its kind expects, or accept fails with a ClassCastException.
     */
    public ForwardingConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                EntryHandler.handleEntry((EntryHandler) this.target, (Map.Entry) obj);
                break;
            default:
                ItemRegistry.addEntry((ItemRegistry) this.target, (Map.Entry) obj);
                break;
        }
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // Both branches use the default Consumer chaining.
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
