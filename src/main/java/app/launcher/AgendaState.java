package app.launcher;

import java.util.Objects;

/**
 * The font state the home agenda item is built with: the clock's current theme. Two agenda items
 * with equal states need no rebinding of the clock's typeface and text size.
 */
public final class AgendaState {
    public final Theme theme;

    public AgendaState(Theme theme) {
        this.theme = theme;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AgendaState && Objects.equals(this.theme, ((AgendaState) other).theme);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.theme);
    }

    @Override
    public String toString() {
        return "AgendaState(theme=" + this.theme + ')';
    }
}
