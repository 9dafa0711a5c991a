package app.launcher;

/**
 * The two view-tag keys SwitchRunnable kind 17 writes on a batch of views: tagKey gets the time
 * the views were touched, nullTagKey is cleared; -1 skips a key.
 */
public final class ViewTagHolder {
    public final int tagKey;
    public final int nullTagKey;

    public ViewTagHolder(int tagKey, int nullTagKey) {
        this.tagKey = tagKey;
        this.nullTagKey = nullTagKey;
    }
}
