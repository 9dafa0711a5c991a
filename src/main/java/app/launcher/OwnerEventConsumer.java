/*
 * Returns a fixed owner object from provide, whatever drawable is passed in. The scope and long
 * given to the three-argument constructor are not stored; accept only casts its argument to
 * EventMarker.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

public final class OwnerEventConsumer implements AttrValueProvider, EventConsumer {
    public final Object owner;

    public OwnerEventConsumer(CoroutineScope taskScope, Object obj, long j) {
        this.owner = obj;
    }

    public OwnerEventConsumer(Object obj) {
        this.owner = obj;
    }

    @Override
    public void accept(Object obj) {
        ((EventMarker) obj).getClass();
    }

    @Override
    public Object provide(StickerIconDrawable stickerIconDrawable) {
        return this.owner;
    }
}
