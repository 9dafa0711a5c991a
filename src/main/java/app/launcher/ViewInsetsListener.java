/*
 * Keeps a view clear of the top system inset. It adds the inset to a stored base top padding and,
 * when fixedHeight is not negative, to a stored base height.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

public
final class ViewInsetsListener implements
        OnApplyWindowInsetsListener {
    public final View view;

    public int fixedHeight, paddingTop;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(
            View      view_,
            WindowInsetsCompat insets
    ) {
        // Top inset for type mask 7.
        final int bars = insets.impl.getInsets( 7 ).top;

        View      view = this.view;

        final int fixedHeight = this.  fixedHeight;

        // A negative fixedHeight leaves the layout height alone. The one-argument constructor
        // leaves fixedHeight at 0, so the height becomes just the inset.
        if ( fixedHeight >= 0 ) {
            final ViewGroup.LayoutParams layoutParams =
                    view.getLayoutParams();

            layoutParams.height = fixedHeight + bars;

            view.setLayoutParams( layoutParams );
        }

        // Padding is built from the stored base, not the current padding, so repeated inset passes
        // do not add up. A base of 8 and an inset of 24 give 32 every time.
        view.setPadding(
                view.getPaddingLeft(),
                paddingTop + bars,

                view.getPaddingRight(),
                view.getPaddingBottom()
        );

        // Returns the same insets it received.
        return insets;
    }

    public ViewInsetsListener(
              View view,
             int fixedHeight,
             int paddingTop
     ) {
        this.fixedHeight = fixedHeight;
        this.view        = view;
        this.paddingTop  = paddingTop;
    }

    public ViewInsetsListener(View view) {
        this.view = view;
    }
}
