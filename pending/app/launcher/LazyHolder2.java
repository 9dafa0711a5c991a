/*
 * Shares one instance whose get returns the owner field of a LazyOwner built around a fresh
 * ValueSupplier, cast to Player.
 */
package app.launcher;

public final class LazyHolder2 implements PlayerComponent {
    public static final LazyHolder2 INSTANCE = new LazyHolder2();
    public final LazyOwner holder;

    public LazyHolder2() {
        ValueSupplier initializer = new ValueSupplier();
        holder = new LazyOwner(initializer);
    }

    @Override // app.launcher.PlayerComponent
    public final Object get() {
        Player ownerPlayer;
        // A null owner passes through the cast, while a non-Player value throws
        // ClassCastException.
        ownerPlayer = (Player) holder.owner;
        return ownerPlayer;
    }
}
