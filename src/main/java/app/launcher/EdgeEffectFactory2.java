/*
 * Makes RecyclerView's edge-effect hook abstract, so every concrete subclass must build its own
 * EdgeEffect.
 */
package app.launcher;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EdgeEffectFactory2 extends RecyclerView.EdgeEffectFactory
{
    public abstract EdgeEffect createEdgeEffect(final RecyclerView p0, final int p1);
}
