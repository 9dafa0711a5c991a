package app.launcher;

/**
 * Stateless singleton key of a row of the icon-pack settings sheet; every instance compares equal.
 */
public final class VotingKey extends AssistantType {
    public static final VotingKey INSTANCE = new VotingKey();

    public VotingKey() {
        super(2);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof VotingKey;
    }

    @Override
    public final int hashCode() {
        return "VotingKey".hashCode();
    }

    @Override
    public final String toString() {
        return "VotingKey";
    }
}
