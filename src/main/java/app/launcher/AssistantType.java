package app.launcher;

/**
 * Key of one row of the icon-pack settings sheet (IconPackSettingsAction): each row kind is a
 * singleton subclass, and id tells the kinds apart.
 */
public abstract class AssistantType {
    public final int id;

    public AssistantType(int id) {
        this.id = id;
    }
}
