/*
 * Immutable pair of a LauncherPayload and a Formatter, both fixed at construction.
 */
package app.launcher;

public final class ValuePair {

    public final LauncherPayload first;

    public final Formatter second;

    public ValuePair(LauncherPayload launcherPayload, Formatter iconPackItem) {
        this.first = launcherPayload;
        this.second = iconPackItem;
    }

}
