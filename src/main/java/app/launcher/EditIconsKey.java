package app.launcher;

/**
 * Stateless singleton key of a row of the icon-pack settings sheet; every instance compares equal.
 */
public final class EditIconsKey extends AssistantType {
    public static final EditIconsKey INSTANCE = new EditIconsKey();

    public EditIconsKey() {
        super(1);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EditIconsKey;
    }

    @Override
    public final int hashCode() {
        return "EditIconsKey".hashCode();
    }

    @Override
    public final String toString() {
        return "EditIconsKey";
    }
}
