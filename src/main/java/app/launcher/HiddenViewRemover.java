/*
 * Removes and recycles RecyclerView item views by reading and calling package-private RecyclerView
 * members through LibraryInternals. removeViewIfHidden works only while recycler is set: it clears
 * the holder's shadow links, pulls the view out of the ChildHelper bookkeeping, and recycles the
 * holder. removeIfHidden only adjusts a holder's flags. clearPendingViews notifies and then
 * empties the pending listeners. Subclasses supply prepare, removeItem, canRemove and finish, and
 * the public timing fields hold shared state for them.
 */
package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.Objects;

import java.util.ArrayList;

public abstract class HiddenViewRemover {
    /**
     * mFlags is read before isInvalid is called; flag 8 is added only when the holder is not
     * invalid and bit 4 is clear. For example, mFlags 0 gains flag 8, while mFlags 4 is left
     * unchanged.
     */
    public static void removeIfHidden(ViewHolder viewHolder) {
        int i = LibraryInternals.<Integer>get(viewHolder, ViewHolder.class, "mFlags");
        if (!LibraryInternals.<Boolean>call(viewHolder, ViewHolder.class, "isInvalid", new Class<?>[0]) && (4 & i) == 0) {
            LibraryInternals.call(viewHolder, ViewHolder.class, "addFlags", new Class<?>[]{int.class}, 8);
        }
    }

    public abstract boolean canRemove();

    public abstract void finish();

    public abstract void prepare();

    public abstract void removeItem(ViewHolder viewHolder);

    public long startTime;
    /**
     * Raw list; clearPendingViews casts every entry to ItemAnimatorFinishedListener.
     */
    public ArrayList pendingViews;
    public long duration;
    public long endTime;
    /**
     * When null, removeViewIfHidden does nothing; otherwise it must be an
     * ItemAnimatorRestoreListener whose this$0 field is the owning RecyclerView.
     */
    public Object recycler;
    public long delay;

    public final void removeViewIfHidden(ViewHolder viewHolder) {
        boolean removed = true;
        if (recycler != null) {
            RecyclerView recyclerView = LibraryInternals.get(recycler, LibraryInternals.type("androidx.recyclerview.widget.RecyclerView$ItemAnimatorRestoreListener"), "this$0");
            viewHolder.setIsRecyclable(true);
            View view = viewHolder.itemView;
            // The shadowed link is dropped only when no shadowing holder is set; after that the
            // shadowing link is cleared in every case.
            if (LibraryInternals.get(viewHolder, ViewHolder.class, "mShadowedHolder") != null &&
                    LibraryInternals.get(viewHolder, ViewHolder.class, "mShadowingHolder") == null) {
                LibraryInternals.set(viewHolder, ViewHolder.class, "mShadowedHolder", null);
            }
            LibraryInternals.set(viewHolder, ViewHolder.class, "mShadowingHolder", null);
            // When flag 0x10 is set, removal and recycling are skipped, although the holder has
            // already been made recyclable above.
            if (!((LibraryInternals.<Integer>get(viewHolder, ViewHolder.class, "mFlags") & 0x10) != 0)) {
                RecyclerView.Recycler recycleBin = LibraryInternals.get(recyclerView, RecyclerView.class, "mRecycler");
                // Paired with the stopInterceptRequestLayout call further down, which runs after
                // the removal attempt.
                LibraryInternals.call(recyclerView, RecyclerView.class, "startInterceptRequestLayout", new Class<?>[0]);
                Object childHelperCompat = LibraryInternals.get(recyclerView, RecyclerView.class, "mChildHelper");
                Object fileInfo = LibraryInternals.get(childHelperCompat, LibraryInternals.type("androidx.recyclerview.widget.ChildHelper"), "mBucket");
                Object layoutManager = LibraryInternals.get(childHelperCompat, LibraryInternals.type("androidx.recyclerview.widget.ChildHelper"), "mCallback");
                boolean removed2 = false;
                // Status 2 means this removal is already in progress, so re-entry throws. Status 1
                // means a removeView call is running: it throws for a different view and reports
                // not removed for the same view.
                switch (LibraryInternals.<Integer>get(childHelperCompat, LibraryInternals.type("androidx.recyclerview.widget.ChildHelper"), "mRemoveStatus")) {
                    case 2:
                        throw new IllegalStateException("Cannot call removeViewIfHidden within removeViewIfHidden");
                    case 1:
                        if ((View) LibraryInternals.get(childHelperCompat, LibraryInternals.type("androidx.recyclerview.widget.ChildHelper"), "mViewInRemoveView") != view) {
                            throw new IllegalStateException("Cannot call removeViewIfHidden within removeView(At) for a different view");
                        }
                        removed = false;
                        removed2 = removed;
                        break;
                    default:
                        // Status is set to 2 for the attempt and reset to 0 in finally, so an
                        // exception from a callback still clears it.
                        try {
                            LibraryInternals.set(childHelperCompat, LibraryInternals.type("androidx.recyclerview.widget.ChildHelper"), "mRemoveStatus", 2);
                            int i = LibraryInternals.<Integer>call(layoutManager, LibraryInternals.type("androidx.recyclerview.widget.ChildHelper$Callback"), "indexOfChild", new Class<?>[]{View.class}, view);
                            // At index -1 the view is not a current child, so it is only unhidden
                            // and counts as removed. Otherwise it is removed only if the bucket
                            // bit at its index is set: the bit is cleared, the view is unhidden,
                            // and the view is then removed at that index.
                            if (i == -1) {
                                LibraryInternals.call(childHelperCompat, LibraryInternals.type("androidx.recyclerview.widget.ChildHelper"), "unhideViewInternal", new Class<?>[]{View.class}, view);
                                removed = true;
                            } else {
                                if (LibraryInternals.<Boolean>call(fileInfo, LibraryInternals.type("androidx.recyclerview.widget.ChildHelper$Bucket"), "get", new Class<?>[]{int.class}, i)) {
                                    LibraryInternals.call(fileInfo, LibraryInternals.type("androidx.recyclerview.widget.ChildHelper$Bucket"), "remove", new Class<?>[]{int.class}, i);
                                    LibraryInternals.call(childHelperCompat, LibraryInternals.type("androidx.recyclerview.widget.ChildHelper"), "unhideViewInternal", new Class<?>[]{View.class}, view);
                                    LibraryInternals.call(layoutManager, LibraryInternals.type("androidx.recyclerview.widget.ChildHelper$Callback"), "removeViewAt", new Class<?>[]{int.class}, i);
                                    removed = true;
                                } else {
                                    removed = false;
                                }
                            }
                            removed2 = removed;
                        } finally {
                            LibraryInternals.set(childHelperCompat, LibraryInternals.type("androidx.recyclerview.widget.ChildHelper"), "mRemoveStatus", 0);
                        }
                }
                // After a removal, the holder found for the view is taken out of scrap and passed
                // to recycleViewHolderInternal. The DEBUG branch only builds strings and discards
                // them.
                if (removed2) {
                    ViewHolder childViewHolderInt = LibraryInternals.call(null, RecyclerView.class, "getChildViewHolderInt", new Class<?>[]{View.class}, view);
                    LibraryInternals.call(recycleBin, RecyclerView.Recycler.class, "unscrapView", new Class<?>[]{ViewHolder.class}, childViewHolderInt);
                    LibraryInternals.call(recycleBin, RecyclerView.Recycler.class, "recycleViewHolderInternal", new Class<?>[]{ViewHolder.class}, childViewHolderInt);
                    if (LibraryInternals.<Boolean>get(null, RecyclerView.class, "DEBUG")) {
                        Objects.toString(view);
                        recyclerView.toString();
                    }
                }
                // The argument is true only when nothing was removed.
                LibraryInternals.call(recyclerView, RecyclerView.class, "stopInterceptRequestLayout", new Class<?>[]{boolean.class}, true ^ removed2);
                // A holder that was not removed but is temporarily detached has its view removed
                // as a detached view, with false as the second argument.
                if ((!removed2) && LibraryInternals.<Boolean>call(viewHolder, ViewHolder.class, "isTmpDetached", new Class<?>[0])) {
                    LibraryInternals.call(recyclerView, RecyclerView.class, "removeDetachedView", new Class<?>[]{View.class, boolean.class}, view, false);
                }
            }
        }
    }

    public final void clearPendingViews() {
        // Each entry, an ItemAnimatorFinishedListener, is told the animations finished before the
        // clear.
        if (pendingViews.size() > 0) {
            (pendingViews.get(0)).getClass();
            for (int i = 0; i < pendingViews.size(); i++) {
                ((RecyclerView.ItemAnimator.ItemAnimatorFinishedListener) pendingViews.get(i)).onAnimationsFinished();
            }
        }
        // Runs even when the list is already empty.
        pendingViews.clear();
    }
}
