package app.launcher;

/** The home model's editor the widget restore step hands each changed widget item to. */
public interface ItemEditor {
    void update(WidgetItemBuilder builder);
}
