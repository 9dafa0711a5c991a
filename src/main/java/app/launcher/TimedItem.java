/*
 * Holds a start and end span with entity scores wrapped in EntityConfidence, and toString renders
 * it as TextLink{start=..., end=..., entityScores=...}.
 */
package app.launcher;

import java.util.Locale;
import java.util.Map;

public final class TimedItem {
    public final int end;
    public final EntityConfidence entityScores;
    public final int start;

    public TimedItem(int start, int end, Map entityScores) {
        // The map must be non-null, since getClass throws on null, and non-empty; start may equal
        // end but must not exceed it.
        entityScores.getClass();
        Checks.checkArgument(!entityScores.isEmpty());
        Checks.checkArgument(start <= end);
        this.start = start;
        this.end = end;
        this.entityScores = new EntityConfidence(entityScores);
    }

    @Override
    public final String toString() {
        Locale locale = Locale.US;
        return CoroutineLauncher.joinWithNumbers(start, end, "TextLink{start=", ", end=", ", entityScores=") + entityScores + "}";
    }
}
