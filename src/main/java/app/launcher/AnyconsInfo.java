package app.launcher;

/**
 * What the Anycons explanation sheet (ThicknessOperation kind 26) needs: the player components
 * its preview video is played with.
 */
public final class AnyconsInfo {
    public final ComponentBundle captions;

    public AnyconsInfo(ComponentBundle captions) {
        this.captions = captions;
    }
}
