package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import java.util.ArrayList;

public abstract class HiddenViewRemover {
    /**
     * Marks for removal only when the holder is valid and the 4 bit of its flags is clear.
     */
    public static void removeIfHidden(ViewHolder viewHolder) {
        int i = viewHolder.flags;
        if (!viewHolder.isInvalid() && (4 & i) == 0) {
            viewHolder.markForRemoval();
        }
    }

    public abstract boolean canRemove();

    public abstract void finish();

    public abstract void prepare();

    public abstract void removeItem(ViewHolder viewHolder);

    public long startTime;
    public ArrayList pendingViews;
    public long duration;
    public long endTime;
    public FontCache recycler;
    public long delay;

    /**
     * Returns a finished holder to the recycler. It is made recyclable and its shadow links are
     * dropped. Unless the 0x10 flag is set, its view is removed if hidden and then recycled.
     * Without a recycler nothing happens.
     */
    public final void removeViewIfHidden(ViewHolder viewHolder) {
        boolean removed = true;
        if (recycler != null) {
            RecyclerView recyclerView = (RecyclerView)recycler.environment;
            viewHolder.setRecyclable(true);
            View view = viewHolder.owner;
            // The shadowed link is cleared only when no shadowing holder exists. The shadowing
            // link is always cleared.
            if (viewHolder.shadowedHolder != null &&
                    viewHolder.shadowingHolder == null) {
                viewHolder.shadowedHolder = null;
            }
            viewHolder.shadowingHolder = null;
            if (!((viewHolder.flags & 0x10) != 0)) {
                RecyclerView.Recycler recycleBin = recyclerView.OUyqXsJLhGMtH;
                recyclerView.xqka54GCzJPmeZJc5Ta();
                ChildHelperCompat childHelperCompat = recyclerView.JdsC2TDIhOqRoJKqVU;
                FileInfo fileInfo = (FileInfo) childHelperCompat.bucket;
                ErrorParser layoutManager = (ErrorParser) childHelperCompat.callback;
                boolean removed2 = false;
                // The state guards against re-entry. 2 means a hidden-view removal is running, and
                // any nested call throws. 1 means a removeView is in progress, which is allowed
                // only for that same pending view.
                switch (childHelperCompat.state) {
                    case 2:
                        throw new IllegalStateException("Cannot call removeViewIfHidden within removeViewIfHidden");
                    case 1:
                        if ((View) childHelperCompat.pendingView != view) {
                            throw new IllegalStateException("Cannot call removeViewIfHidden within removeView(At) for a different view");
                        }
                        removed = false;
                        removed2 = removed;
                        break;
                    default:
                        try {
                            // The guard is reset to 0 in finally, so an exception during the
                            // lookup cannot leave it stuck.
                            childHelperCompat.state = 2;
                            int i = ((RecyclerView) layoutManager.recyclerView).indexOfChild(view);
                            // A view that is not among the children is hidden and counts as
                            // removed. A child view is removed only if it is marked hidden.
                            if (i == -1) {
                                childHelperCompat.hide(view);
                                removed = true;
                            } else {
                                if (fileInfo.isHidden(i)) {
                                    fileInfo.remove(i);
                                    childHelperCompat.hide(view);
                                    layoutManager.detachViewAt(i);
                                    removed = true;
                                } else {
                                    removed = false;
                                }
                            }
                            removed2 = removed;
                        } finally {
                            childHelperCompat.state = 0;
                        }
                }
                // Only a removed view goes to the recycle bin, where it is scrapped before being
                // recycled.
                if (removed2) {
                    ViewHolder childViewHolderInt = RecyclerView.QM7YkMYeNJ6PPNOvjWNC6xx(view);
                    recycleBin.scrapView(childViewHolderInt);
                    recycleBin.recycleView(childViewHolderInt);
                    if (RecyclerView.JC7QhYudz3Lx) {
                        Objects.toString(view);
                        recyclerView.toString();
                    }
                }
                // Passes true when nothing was removed.
                recyclerView.xVc1CZXT9mMho88(true ^ removed2);
                // A view that stayed but is temporarily detached is taken off the parent with
                // animation off.
                if ((!removed2) && viewHolder.isTmpDetached()) {
                    recyclerView.removeDetachedView(view, false);
                }
            }
        }
    }

    public final void clearPendingViews() {
        // Only an empty list gets through. Any entry ends in a ClassCastException before the
        // clear.
        if (pendingViews.size() > 0) {
            (pendingViews.get(0)).getClass();
            throw new ClassCastException();
        }
        pendingViews.clear();
    }
}
