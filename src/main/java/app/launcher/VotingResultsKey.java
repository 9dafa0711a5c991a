package app.launcher;

/**
 * Stateless singleton key of a row of the icon-pack settings sheet; every instance compares equal.
 */
public final class VotingResultsKey extends AssistantType {
    public static final VotingResultsKey INSTANCE = new VotingResultsKey();

    public VotingResultsKey() {
        super(3);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof VotingResultsKey;
    }

    @Override
    public final int hashCode() {
        return "VotingResultsKey".hashCode();
    }

    @Override
    public final String toString() {
        return "VotingResultsKey";
    }
}
