/*
 * Describes one shape-fill layer for the Lottie animation library: its name, fill flags, fill type
 * and two animation resources. The constructor only stores these values, and apply turns the
 * description into Lottie's drawable FillContent.
 */
package app.launcher;

import com.airbnb.lottie.animation.content.FillContent;

import android.graphics.Path;

public final class ShapeFill implements TransitionFactory {
    public final String name;
    public final boolean fillEnabled;
    public final AnimationResource primaryColor;
    public final AnimationResource secondaryColor;
    public final Path.FillType fillType;
    public final boolean enabled;

    /**
     * The parameter order differs from the field order: fillType comes third and the two colors
     * after it.
     */
    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimationResource primaryColor, AnimationResource secondaryColor, boolean enabled) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.fillType = fillType;
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return "ShapeFill{color=, fillEnabled=" + fillEnabled + "}";
    }

    @Override
    public final TransitionResult apply(TransitionOwner2 transition, TransitionParams params, TransitionOwner owner) {
        // The FillContent receives this object as its configuration, along with the transition and
        // owner it was given.
        return new FillContent(transition, owner, this);
    }
}
