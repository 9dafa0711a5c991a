/*
 * Stateless singleton variant of AssistantType, constructed with 0. Equality depends on type
 * alone, so every IconAssistant is equal to every other and they all share one fixed hash code.
 */
package app.launcher;

public final class IconAssistant extends AssistantType {
    public static final IconAssistant INSTANCE = new IconAssistant();

    public IconAssistant() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconAssistant)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -878675080;
    }

    @Override
    public final String toString() {
        return "IconAssistant";
    }
}
