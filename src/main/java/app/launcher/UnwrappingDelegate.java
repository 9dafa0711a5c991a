/*
 * Pairs a NodeKey with an owner and stores an unwrapped delegate, so wrappers never stack more
 * than one level deep.
 */
package app.launcher;

public final class UnwrappingDelegate implements NodeKey {
    public final Owner owner;
    public final NodeKey delegate;

    public UnwrappingDelegate(NodeKey delegate, Owner owner) {
        this.owner = owner;
        // never nest one wrapper inside another
        this.delegate = delegate instanceof UnwrappingDelegate ? ((UnwrappingDelegate) delegate).delegate : delegate;
    }
}
