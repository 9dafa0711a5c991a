/*
 * One-shot layout listener whose behavior is picked by kind, and every branch unregisters itself
 * before acting. Kinds 0 and 2, and any other value, push a RecyclerView's content below a header
 * view. The header's height is added to the list's top padding, the list is clipped from half that
 * height downward, and it scrolls to the top. Kind 1 instead sizes a radial GradientDrawable to
 * the PurchaseLockedView's content height.
 */
package app.launcher;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public final class LayoutChangeListener implements android.view.View.OnLayoutChangeListener
{
    /**
     * Selects the branch in onLayoutChange: 0, 1 and 2 have their own cases, and other values use
     * the default.
     */
    public final int kind;
    public final Object target;
    public final Object owner;

    @Override
    public final void onLayoutChange(View view, int i, int j, int k, int l, int i1, int j1, int k1, int l1)
    {
        switch(kind)
        {
        case 0:
        {
            // Removing the listener first keeps later layouts from adding the header height to the
            // top padding again.
            view.removeOnLayoutChangeListener(this);
            PurchaseLockedView purchaselockedview = (PurchaseLockedView)owner;
            RecyclerView recyclerview = (RecyclerView)target;
            // Saves the bottom padding before the top padding changes; the bottom padding itself
            // is left as it is.
            purchaselockedview.listPaddingBottom = recyclerview.getPaddingBottom();
            int height = purchaselockedview.getContentView().findViewById(R.id.toolbar_background).getHeight();
            // Example: a 120px header with 16px of top padding clips from y=60 and sets the top
            // padding to 136. The bottom edge is Integer.MAX_VALUE, so nothing below is clipped.
            Rect rect = new Rect(0, height / 2, recyclerview.getWidth(), 0x7fffffff);
            recyclerview.setClipBounds(rect);
            recyclerview.setPadding(recyclerview.getPaddingLeft(), height + recyclerview.getPaddingTop(), recyclerview.getPaddingRight(), recyclerview.getPaddingBottom());
            recyclerview.scrollToPosition(0);
            return;
        }

        case 1:
        {
            view.removeOnLayoutChangeListener(this);
            GradientDrawable gradientdrawable = (GradientDrawable)target;
            // Centers the gradient horizontally at the bottom edge, with a radius equal to the
            // content height.
            gradientdrawable.setGradientCenter(0.5F, 1.0F);
            gradientdrawable.setGradientRadius((float)((PurchaseLockedView)owner).getContentView().getHeight());
            return;
        }

        case 2:
        {
            view.removeOnLayoutChangeListener(this);
            InsetHolder insetholder = (InsetHolder)owner;
            android.view.View view1 = insetholder.statusBarContainer;
            int height = view1.getHeight();
            RecyclerView recyclerview = (RecyclerView)target;
            Rect rect1 = new Rect(0, height / 2, recyclerview.getWidth(), 0x7fffffff);
            recyclerview.setClipBounds(rect1);
            recyclerview.setPadding(recyclerview.getPaddingLeft(), height + recyclerview.getPaddingTop(), recyclerview.getPaddingRight(), recyclerview.getPaddingBottom());
            recyclerview.scrollToPosition(0);
            return;
        }

        default:
        {
            RecyclerView recyclerview = (RecyclerView)target;
            view.removeOnLayoutChangeListener(this);
            // Owner is treated as the header view; when it is null the listener is still removed
            // but the list is left unchanged.
            View header = (View)owner;
            if(header != null)
            {
                int height = header.getHeight();
                Rect rect2 = new Rect(0, height / 2, recyclerview.getWidth(), 0x7fffffff);
                recyclerview.setClipBounds(rect2);
                recyclerview.setPadding(recyclerview.getPaddingLeft(), height + recyclerview.getPaddingTop(), recyclerview.getPaddingRight(), recyclerview.getPaddingBottom());
                recyclerview.scrollToPosition(0);
            }
            return;
        }
        }
    }

    public LayoutChangeListener(GradientDrawable gradientdrawable, PurchaseLockedView purchaselockedview)
    {
        kind = 1;
        target = gradientdrawable;
        owner = purchaselockedview;
    }

    /**
     * The owner's expected type depends on kind: PurchaseLockedView for 0 and 1, InsetHolder for
     * 2, and a View or null otherwise.
     */
    public LayoutChangeListener(Object obj, RecyclerView recyclerview, int i)
    {
        kind = i;
        owner = obj;
        target = recyclerview;
    }
}
