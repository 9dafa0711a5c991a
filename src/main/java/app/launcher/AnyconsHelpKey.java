package app.launcher;

/**
 * Stateless singleton key of a row of the icon-pack settings sheet; every instance compares equal.
 */
public final class AnyconsHelpKey extends AssistantType {
    public static final AnyconsHelpKey INSTANCE = new AnyconsHelpKey();

    public AnyconsHelpKey() {
        super(4);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AnyconsHelpKey;
    }

    @Override
    public final int hashCode() {
        return "AnyconsHelpKey".hashCode();
    }

    @Override
    public final String toString() {
        return "AnyconsHelpKey";
    }
}
