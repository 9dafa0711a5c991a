package app.launcher;

/**
 * What the purchase screen's go-back dialog needs: the config.
 */
public final class GoBackModel {
    public final Source2 payload;

    public GoBackModel(Source2 payload) {
        this.payload = payload;
    }
}
