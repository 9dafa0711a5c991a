package app.launcher;

import java.util.Objects;

/**
 * What the status line shows at one moment: a weather icon, the battery label and the upcoming
 * calendar event, each null when there is nothing to show. Compared by value so the view only
 * redraws what changed.
 */
public final class Agenda {
    public final Icon2 icon;
    public final Label label;
    public final Event event;

    public Agenda(Icon2 icon, Label label, Event event) {
        this.icon = icon;
        this.label = label;
        this.event = event;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Agenda)) {
            return false;
        }
        Agenda that = (Agenda) other;
        return Objects.equals(this.icon, that.icon) && Objects.equals(this.label, that.label)
                && Objects.equals(this.event, that.event);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.icon, this.label, this.event);
    }
}
