/*
 * Resolves strings by forwarding them to an assignable Transliterator, giving null while none is
 * set.
 */
package app.launcher;

public final class DelegatingStringResolver implements Transliterator2 {
    public Transliterator delegate;

    @Override
    public final String resolve(String str) {
        Transliterator transliterator = this.delegate;
        if (transliterator != null) {
            return transliterator.resolve(str);
        }
        return null;
    }

}
