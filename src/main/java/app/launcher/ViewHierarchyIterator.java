/*
 * Iterator with two modes, chosen by the constructor. Kind 0 passes each element of a
 * TransformSource's primary collection through its secondary Transformer. Kind 1 walks view trees
 * depth-first, parents before children, starting from the views the given iterator yields. It
 * saves iterators of suspended outer levels on a stack held in source. Both modes reject remove.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewHierarchyIterator implements Iterator, Marker2 {
    public final int kind;
    public final Object source;
    public Iterator delegate;

    public ViewHierarchyIterator(TransformSource transformSource) {
        this.kind = 0;
        this.source = transformSource;
        this.delegate = ((ItemCollection) transformSource.primary).iterator();
    }

    public ViewHierarchyIterator(UniversalIterator iterator) {
        this.kind = 1;
        this.source = new ArrayList();
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Kind 1 can rely on delegate alone, because next leaves delegate at a level with
                // items left, or with the stack empty.
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                TransformSource transformSource = (TransformSource) this.source;
                Object next = this.delegate.next();
                return ((Transformer) transformSource.secondary).transform(next);
            default:
                // Depth-first walk: descend into child views, resume parent iterators once a level is exhausted.
                View view = (View) this.delegate.next();
                ArrayList stack = (ArrayList) this.source;
                Iterator iterator = null;
                ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                if (viewGroup != null) {
                    iterator = new UniversalIterator(9, viewGroup);
                }
                // Only a group whose child iterator has items is entered. The current iterator is
                // pushed so its remaining siblings come after the subtree.
                if (iterator != null && iterator.hasNext()) {
                    stack.add(this.delegate);
                    this.delegate = iterator;
                } else {
                    // Levels that are used up are popped until one still has items. For example,
                    // root R with children A (holding B) and C yields R, A, B, C, and after C both
                    // levels are empty, so hasNext turns false.
                    while (!this.delegate.hasNext() && !stack.isEmpty()) {
                        this.delegate = (Iterator) CollectionJoiner.takeLast(stack);
                        CollectionUtils.removeLast(stack);
                    }
                }
                return view;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
