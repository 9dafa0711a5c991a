package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A text link's entity scores (the framework's TextClassifier EntityConfidence): its own copy of
 * the entity type to confidence map, printed as that map.
 */
public final class EntityConfidence {
    public final Map scores;

    public EntityConfidence(Map scores) {
        this.scores = new LinkedHashMap(scores);
    }

    @Override
    public String toString() {
        return scores.toString();
    }
}
