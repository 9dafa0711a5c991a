package app.launcher;

/** The companion object of NowPlayingItem; nothing is called on it. */
public final class NowPlayingItemCompanion {

    public NowPlayingItemCompanion() {
    }
}
