package app.launcher;

/** Told that the value it listens to has changed; it reads the new value itself. */
public interface ChangeListener {
    void onChanged();
}
