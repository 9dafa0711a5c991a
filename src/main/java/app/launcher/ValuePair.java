package app.launcher;

/**
 * Immutable pair of a payload and its resolver.
 */
public final class ValuePair {

    public final LauncherPayload first;

    public final PathResolver second;

    public ValuePair(LauncherPayload launcherPayload, PathResolver iconPackItem) {
        this.first = launcherPayload;
        this.second = iconPackItem;
    }

}
