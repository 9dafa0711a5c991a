/*
 * Supplies edge effects for a RecyclerView. Directions 0 and 1 get a RubberBandEdgeEffect with
 * factor 1.0F, and 2 and 3 get one with -1.0F, all tied to the same RubberBandLayout.
 */
package app.launcher;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.RubberBandLayout;

public final class EdgeEffectFactory extends EdgeEffectFactory2 {
    public final RubberBandLayout layout;

    public EdgeEffectFactory(RubberBandLayout layout) {
        this.layout = layout;
    }

    @Override
    public final EdgeEffect createEdgeEffect(
             RecyclerView recycler,
            int direction
    ) {
        RubberBandLayout layout = this.layout;

        switch (direction) {
            // Any other direction gets the platform EdgeEffect, built from the recycler's context
            // rather than the layout's.
            default:
                return new EdgeEffect(recycler.getContext());

            case 0:
                return new RubberBandEdgeEffect(
                    layout,
                    layout.getContext(),
                    1.0F
                );

            case 1:
                return new RubberBandEdgeEffect(
                    layout,
                    layout.getContext(),
                    1.0F
                );

            // The opposite sign of the factor is the only difference from directions 0 and 1.
            case 2:
            case 3:
                return new RubberBandEdgeEffect(
                    layout,
                    layout.getContext(),
                    -1.0F
                );
        }
    }
}
