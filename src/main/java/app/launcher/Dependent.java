package app.launcher;

/**
 * A solver row that depends on a RenderItem (a solver variable): when the variable is defined by
 * another row, or gets its final value, the row takes that in (ConstraintLayout's ArrayRow
 * updateFromRow / updateFromFinalVariable).
 */
public interface Dependent {

    /** Replaces the variable in this row by the definition {@code source} gives it. */
    void mergeDependent(LayerContext context, Dependent source, boolean removeFromDefinition);

    /** Replaces the variable in this row by its final value. */
    void applyFinalValue(LayerContext context, RenderItem variable, boolean removeFromDefinition);
}
