/*
 * Holds a named, indexed shape path and its closed flag. As a TransitionFactory, it builds a
 * ShapeContent from the given graph, the next owner and itself. toString reports only the name and
 * index.
 */
package app.launcher;

import com.airbnb.lottie.animation.content.ShapeContent;

public final class ShapePath implements TransitionFactory {
    public final boolean closed;
    public final int index;
    public final AnimationResource kind;
    public final String name;

    public ShapePath(String name, int index, AnimationResource kind, boolean closed) {
        this.name = name;
        this.index = index;
        this.kind = kind;
        this.closed = closed;
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder("ShapePath{name=");
        buf.append(this.name);
        buf.append(", index=");
        buf.append(this.index);
        buf.append('}');
        return buf.toString();
    }

    @Override
    public final TransitionResult apply(TransitionOwner2 graph, TransitionParams params, TransitionOwner next) {
        // params is not used, and this ShapePath is passed to the new content.
        return new ShapeContent(graph, next, this);
    }
}
