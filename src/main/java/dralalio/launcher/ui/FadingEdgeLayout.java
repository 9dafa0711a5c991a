/*
 * Fades the children out toward any of the four edges whose fade length is positive. Each edge has
 * an EdgeState holding its length, enabled and dirty flags, a rect and a paint. setFadeLength,
 * size changes and padding changes only mark states dirty; dispatchDraw later rebuilds the rect
 * and gradient shader of each dirty, enabled edge from the current size and padding. Drawing
 * renders the children into an offscreen layer, paints each enabled edge's rect over it, then
 * composites the layer back. When no edge fades, or the view is hidden or has no size, the layer
 * is skipped and the children draw normally.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Pair;
import app.launcher.Edge;
import app.launcher.EdgeState;
import app.launcher.FadingEdgeCompanion;
import app.launcher.MapUtils;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * A layout that fades its content out along each edge with a positive fade length. The children
 * are drawn into a layer and a gradient is drawn over every fading edge, inside the padding.
 */
public final class FadingEdgeLayout
        extends FrameLayout {
    public static final FadingEdgeCompanion Companion = new FadingEdgeCompanion();

    /**
     * Used for top and left edges: alpha rises from zero at the outer edge to full at the inner
     * end of the strip, with a partial stop in between.
     */
    public static final int[] leadingColors =
            new int[]{
                    0x0000_0000,
                    0x5000_0000,
                    0xff00_0000
            };

    public static final float[] leadingPositions =
            new float[]{
                    0.0f,
                    0.66f,
                    1.0f
            };

    /**
     * Reverse of leadingColors for bottom and right edges, whose gradients run from the inner end
     * out to the edge.
     */
    public static final int[] trailingColors =
            new int[]{
                    0xff00_0000,
                    0x5000_0000,
                    0x0000_0000
            };

    /**
     * The partial stop at 0.33 here mirrors 0.66 in leadingPositions, so it lies at about the same
     * distance from the outer edge on every side.
     */
    public static final float[] trailingPositions =
            new float[]{
                    0.0f,
                    0.33f,
                    1.0f
            };

    /**
     * Maps each Edge to its EdgeState in insertion order TOP, BOTTOM, LEFT, RIGHT, which is also
     * the order shaders are rebuilt and rects are drawn; it holds exactly these four keys, so
     * lookups fail only for other values such as null.
     */
    public final LinkedHashMap edges;

    public FadingEdgeLayout(
        Context context,
        AttributeSet attrs
    ) {
        super(context, attrs, 0);

        EdgeState topState = new EdgeState();
        Pair fillDown =
                new Pair(Edge.TOP, topState);

        EdgeState bottomState = new EdgeState();
        Pair fillUp =
                new Pair(Edge.BOTTOM, bottomState);

        EdgeState leftState = new EdgeState();
        Pair fillLeft =
                new Pair(Edge.LEFT, leftState);

        EdgeState rightState = new EdgeState();
        Pair[] fills = {fillDown, fillUp, fillLeft,
                new Pair(Edge.RIGHT, rightState)};

        // Sized through MapUtils.mapCapacity for the four entries added next.
        LinkedHashMap map = new LinkedHashMap<>(MapUtils.mapCapacity(4));
        MapUtils.putAll(map, fills);
        edges = map;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // render the fades only if visible, laid out and at least one edge fades
        boolean anyEdgeVisible = false;
        // Hidden or zero-sized views skip the offscreen layer, which is only worth its cost when
        // something fades.
        if (
            getVisibility() == View.VISIBLE &&
            getWidth() != 0 &&
            getHeight() != 0
        ) {
            for (EdgeState state : (Collection<EdgeState>) edges.values()) {
                if (state.enabled && state.size > 0) {
                    anyEdgeVisible = true;
                    break;
                }
            }
        }

        if (anyEdgeVisible) {
            EdgeState it;

            // any edges dirtied? (if so create fade out shaders for them & mark clean)
            for (
                Map.Entry f : (Set<Map.Entry>) edges.entrySet()
            ) {
                // The state fetched by key into it is the same object as edgeState, the entry's
                // value.
                Edge key = (Edge) f.getKey();
                it = (EdgeState) edges.get(key);
                EdgeState edgeState = (EdgeState) f.getValue();
                // Only dirty states are rebuilt; clean ones reuse the rect and shader from an
                // earlier frame.
                boolean edgeDrawable =
                        edgeState.dirty && edgeState.enabled && edgeState.size > 0;
                if (edgeDrawable) {
                    int width = getWidth();
                    int height = getHeight();
                    int left;
                    int top;
                    int right;
                    int bottom;
                    int length;
                    LinearGradient shader;
                    switch (key) {
                        case TOP:
                            length = it.size;
                            // The strip never extends past the content height; with height 300,
                            // top and bottom padding of 20 each and a fade length of 400, length
                            // becomes 260 and the rect spans y 20 to 280.
                            if (length > height - getPaddingTop() - getPaddingBottom()) {
                                length = height - getPaddingTop() - getPaddingBottom();
                            }
                            left = getPaddingLeft();
                            top = getPaddingTop();
                            right = width - getPaddingRight();
                            bottom = length + top;
                            // The gradient runs along y only, in view coordinates, so it lines up
                            // with the rect drawn later.
                            shader = new LinearGradient(0.0F, top, 0.0F, bottom, leadingColors, leadingPositions,
                                    Shader.TileMode.CLAMP);
                            break;
                        case BOTTOM:
                            length = it.size;
                            if (length > height - getPaddingTop() - getPaddingBottom()) {
                                length = height - getPaddingTop() - getPaddingBottom();
                            }
                            bottom = height - getPaddingBottom();
                            // Anchored at the inner edge of the bottom padding and growing upward
                            // by the clamped length.
                            top = bottom - length;
                            left = getPaddingLeft();
                            right = width - getPaddingRight();
                            shader = new LinearGradient(0.0F, top, 0.0F, bottom, trailingColors, trailingPositions,
                                    Shader.TileMode.CLAMP);
                            break;
                        case LEFT:
                            length = it.size;
                            // Same clamp as above, against the content width instead.
                            if (length > width - getPaddingLeft() - getPaddingRight()) {
                                length = width - getPaddingLeft() - getPaddingRight();
                            }
                            left = getPaddingLeft();
                            right = length + left;
                            top = getPaddingTop();
                            bottom = height - getPaddingBottom();
                            shader = new LinearGradient(left, 0.0F, right, 0.0F, leadingColors, leadingPositions,
                                    Shader.TileMode.CLAMP);
                            break;
                        case RIGHT:
                            length = it.size;
                            if (length > width - getPaddingLeft() - getPaddingRight()) {
                                length = width - getPaddingLeft() - getPaddingRight();
                            }
                            right = width - getPaddingRight();
                            left = right - length;
                            top = getPaddingTop();
                            bottom = height - getPaddingBottom();
                            shader = new LinearGradient(left, 0.0F, right, 0.0F, trailingColors, trailingPositions,
                                    Shader.TileMode.CLAMP);
                            break;
                        default:
                            // Reached only for an Edge value other than these four.
                            throw new NoWhenBranchMatchedException();
                    }
                    // Storing the rect and shader and clearing dirty lets later frames reuse them
                    // until the edge is invalidated again.
                    it.rect.set(left, top, right, bottom);
                    it.paint.setShader(shader);
                    it.dirty = false;
                }
            }

            // render children to an offscreen layer so the edges can be faded
            int layerId = canvas.saveLayer(0.0F, 0.0F, (float) getWidth(), (float) getHeight(), null);

            // Children draw into the layer opened just above, so the edge rects drawn next are
            // combined with them before the layer is restored.
            super.dispatchDraw(canvas);

            // draw each fading edge over the children
            for (EdgeState state : (Collection<EdgeState>) edges.values()) {
                if (state.enabled && state.size > 0) {
                    // Rects lie inside the padded content area, so padding regions are never
                    // covered by a fade.
                    canvas.drawRect(state.rect, state.paint);
                }
            }

            // composite the layer back onto the canvas
            canvas.restoreToCount(layerId);
        } else {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public final void onSizeChanged(
            int w,
            int h,
            int oldw,
            int oldh
    ) {
        // horizontal size changed, ensure all edges dirtied
        if (w != oldw) {
            // Every rect depends on both width and height, so either change dirties all four
            // edges; the rebuild waits for the next dispatchDraw.
            this.invalidateEdges(Edge.LEFT, Edge.RIGHT);
            // The top and bottom rects span the width as well.
            this.invalidateEdges(Edge.TOP, Edge.BOTTOM);
        }

        // vertical size changed, ensure all edges dirtied
        if (h != oldh) {
            this.invalidateEdges(Edge.TOP, Edge.BOTTOM);
            // The left and right rects span the height as well.
            this.invalidateEdges(Edge.LEFT, Edge.RIGHT);
        }
    }

    /**
     * Sets one edge's fade length in pixels, where zero or less disables the edge; an unchanged
     * length keeps the current shader, a changed one marks the edge for rebuild, and no redraw is
     * requested here.
     */
    public final void setFadeLength(Edge edge, int length) {
        EdgeState state = (EdgeState) edges.get(edge);
        // Only an edge missing from the map, such as null, ends up here.
        if (state == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        if (state.size != length) {
            state.size = length;
            state.enabled = length > 0;
            state.dirty = true;
        }
    }

    /**
     * Compares against the old padding, which is why invalidation runs before super.setPadding;
     * the rebuild in dispatchDraw then reads the new values, so changing only the top padding from
     * 0 to 16 still dirties all four edges.
     */
    @Override
    public final void setPadding(
            int left,
            int top,
            int right,
            int bottom
    ) {
        // if paddings has changed...
        if (this.getPaddingTop() != top) {
            this.invalidateEdges(Edge.TOP);
            // Every edge's rect lies inside all four paddings, so the other edges move too.
            this.invalidateEdges(Edge.BOTTOM, Edge.LEFT, Edge.RIGHT);
        }

        if (this.getPaddingBottom() != bottom) {
            this.invalidateEdges(Edge.BOTTOM);
            this.invalidateEdges(Edge.TOP, Edge.LEFT, Edge.RIGHT);
        }

        if (this.getPaddingLeft() != left) {
            this.invalidateEdges(Edge.LEFT);
            this.invalidateEdges(Edge.TOP, Edge.BOTTOM, Edge.RIGHT);
        }

        if (this.getPaddingRight() != right) {
            this.invalidateEdges(Edge.RIGHT);
            this.invalidateEdges(Edge.TOP, Edge.BOTTOM, Edge.LEFT);
        }

        // also normal behaviour
        super.setPadding(left, top, right, bottom);
    }

    /**
     * Marks the given edges dirty without rebuilding anything; an empty call does nothing, and a
     * null or unknown edge throws after any earlier edges in the array were already marked.
     */
    public final void invalidateEdges(Edge... edgeArr) {
        for (Edge edge : edgeArr) {
            EdgeState state = (EdgeState) edges.get(edge);
            if (state == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            state.dirty = true;
        }

    }

}
