package app.launcher;

/** Something that reloads what it shows (ActionHandler2's default kind runs it). */
public interface Refresher {
    void refresh();
}
