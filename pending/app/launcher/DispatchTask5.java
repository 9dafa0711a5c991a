/*
 * Runnable that passes a pair's Integer and Item, plus a callback, to the adapter of the owner's
 * host; mode 0 binds the item and any other mode rebinds it.
 */
package app.launcher;

import android.util.Pair;

public final class DispatchTask5 implements Runnable {
    public final int mode;
    public final Owner owner;
    public final Pair payload;
    public final MediaLoadData callback;

    public DispatchTask5(final Owner owner, final Pair payload, final MediaLoadData callback, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The pair's first element must be an Integer and its second an Item, or the casts throw
        // ClassCastException.
        switch (this.mode) {
            case 0:
                ((Adapter) this.owner.host.adapter).bindItem((Integer) this.payload.first, (Item) this.payload.second, this.callback);
                return;
            default:
                ((Adapter) this.owner.host.adapter).rebindItem((Integer) this.payload.first, (Item) this.payload.second, this.callback);
        }
    }
}
