package app.launcher;

/** Scores how well an item matches; 0 means no match. */
public interface MatchScorer {
    int measure(Object item);
}
