package app.launcher;

/**
 * One prepared step of an icon layer (ListenerCallbacks): requestValue yields it, dispatchEvent
 * paints the renderer's whole canvas with its colour.
 */
public final class DrawEvent {
    public final int color;

    public DrawEvent(int color) {
        this.color = color;
    }
}
