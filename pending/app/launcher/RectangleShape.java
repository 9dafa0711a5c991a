/*
 * Holds one of two shape descriptions, chosen by which constructor ran, and turns it into
 * animation content through apply. The kind field, 0 for the first constructor and 1 for the
 * second, drives both toString and apply, so what payload holds depends on kind.
 */
package app.launcher;

import com.airbnb.lottie.animation.content.RectangleContent;

public final class RectangleShape implements TransitionFactory {
    /**
     * Set to 0 when built with an AnimationResource payload and 1 when built with a RouteConfig
     * payload; no other value is ever assigned.
     */
    public final int kind;
    public final String name;
    public final Vec2 position;
    public final Object payload;
    public final InterpolatorSpec interpolator;
    public final boolean flag;

    public RectangleShape(String name, Vec2 position, AnimationResource resource, InterpolatorSpec interpolator, boolean flag) {
        this.kind = 0;
        this.name = name;
        this.position = position;
        this.payload = resource;
        this.interpolator = interpolator;
        this.flag = flag;
    }

    public RectangleShape(String name, InterpolatorSpec interpolator, InterpolatorSpec position, RouteConfig route, boolean flag) {
        this.kind = 1;
        this.name = name;
        this.interpolator = interpolator;
        this.position = position;
        this.payload = route;
        this.flag = flag;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // Kind 0 prints position and the payload as its size; any other kind falls back to
                // Object's default text.
                return "RectangleShape{position=" + this.position + ", size=" + ((Vec2) this.payload) + '}';
            default:
                return super.toString();
        }
    }

    @Override
    public final TransitionResult apply(TransitionOwner2 host, TransitionParams params, TransitionOwner owner) {
        // Kind 0 yields a RectangleContent and any other kind a ShapeRepeater; params is not used
        // by either branch.
        switch (this.kind) {
            case 0:
                return new RectangleContent(host, owner, this);
            default:
                return new ShapeRepeater(host, owner, this);
        }
    }
}
