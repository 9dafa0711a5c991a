package app.launcher;

/**
 * What the home screen's alphabet scroll bar is built with, resolved together from the container:
 * the list's scroll controller, the favourites' padding metrics, the animation effects, the
 * agenda configuration, the fonts and the theme symbols that serve as its gesture dependencies.
 */
public final class ListHolder {
    public final HomeScrollController scrollController;
    public final Network2 sectionModel;
    public final AnimationEffect animationEffect;
    public final AgendaConfig fourth;
    public final Glyphs fontManager;
    public final Object gestureDeps;

    public ListHolder(HomeScrollController scrollController, Network2 sectionModel,
            AnimationEffect animationEffect, AgendaConfig fourth, Glyphs fontManager, Object gestureDeps) {
        this.scrollController = scrollController;
        this.sectionModel = sectionModel;
        this.animationEffect = animationEffect;
        this.fourth = fourth;
        this.fontManager = fontManager;
        this.gestureDeps = gestureDeps;
    }
}
